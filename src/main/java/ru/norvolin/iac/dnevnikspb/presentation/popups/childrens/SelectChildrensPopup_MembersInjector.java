/*
 * Fills the ViewModelFactory field of SelectChildrensPopup from a provider. injectMembers asks the
 * provider on every call and assigns the result straight into the field, which is why that field
 * cannot be private. The static injectMViewModelFactory lets a caller supply a factory directly,
 * and create only wraps the provider.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.childrens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

public final class SelectChildrensPopup_MembersInjector implements MembersInjector<SelectChildrensPopup> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SelectChildrensPopup_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SelectChildrensPopup> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SelectChildrensPopup_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectChildrensPopup instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SelectChildrensPopup instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
