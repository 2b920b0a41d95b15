/*
 * Fills SortingPopup's injected ViewModelFactory field from a Provider. create and the constructor
 * only store the provider. injectMembers asks the provider for a value on each call and hands it
 * to injectMViewModelFactory, which callers can also use directly with a ready factory.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortingPopup_MembersInjector implements MembersInjector<SortingPopup> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SortingPopup_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SortingPopup> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SortingPopup_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SortingPopup instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SortingPopup instance, ViewModelFactory mViewModelFactory) {
    // This is a plain field assignment, so mViewModelFactory must stay non-private and in this
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
