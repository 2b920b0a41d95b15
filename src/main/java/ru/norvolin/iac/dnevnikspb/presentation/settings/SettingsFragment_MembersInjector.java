/*
 * Sets SettingsFragment's router and view-model factory fields from two providers. injectMembers
 * takes one value from each provider per call, router first and then factory, and hands it to the
 * static setters. Those setters can also be called directly with a ready value. Nothing is fetched
 * from a provider until injectMembers runs.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMRouter(SettingsFragment instance, Router mRouter) {
    // Assigns the field directly, so SettingsFragment must keep mRouter and mViewModelFactory
    // visible inside this package.
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(SettingsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
