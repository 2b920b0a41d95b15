/*
 * Fills RequisitesInfoPopup's mViewModelFactory field from a Provider. The provider is stored once
 * and queried on every injectMembers call. Each injection therefore gets whatever the provider
 * returns at that moment. The static injectMViewModelFactory lets a caller set the field with an
 * explicit value.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.food.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequisitesInfoPopup_MembersInjector implements MembersInjector<RequisitesInfoPopup> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public RequisitesInfoPopup_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RequisitesInfoPopup> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new RequisitesInfoPopup_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequisitesInfoPopup instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Assigns the field directly, which works only while mViewModelFactory is not private.
  public static void injectMViewModelFactory(RequisitesInfoPopup instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
