/*
 * Fills a SettingsPopup's ViewModelFactory field. injectMembers asks the held Provider for a value
 * on each call and passes it to the static setter, which writes the package-visible field
 * directly. create is a plain factory around the constructor.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class SettingsPopup_MembersInjector implements MembersInjector<SettingsPopup> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SettingsPopup_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsPopup> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SettingsPopup_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsPopup instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SettingsPopup instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
