/*
 * Sets FirstScreenRecoveryFragment's router and view model factory fields from Dagger providers.
 * injectMembers reads each provider once per call, router first, and passes the values to static
 * setters that can also be used one field at a time. The fields must be package-visible for the
 * direct assignments.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class FirstScreenRecoveryFragment_MembersInjector implements MembersInjector<FirstScreenRecoveryFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public FirstScreenRecoveryFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory mirroring the constructor; it holds the providers rather than their values.
   */
  public static MembersInjector<FirstScreenRecoveryFragment> create(
      Provider<Router> mRouterProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new FirstScreenRecoveryFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FirstScreenRecoveryFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMRouter(FirstScreenRecoveryFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(FirstScreenRecoveryFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
