/*
 * Fills the fragment's injected fields from two providers: one for Router and one for
 * ViewModelFactory. The fields are written directly, so they must stay non-private in the
 * fragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class SecondScreenRecoveryFragment_MembersInjector implements MembersInjector<SecondScreenRecoveryFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SecondScreenRecoveryFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SecondScreenRecoveryFragment> create(
      Provider<Router> mRouterProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SecondScreenRecoveryFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  /**
   * Asks each provider for a value on every call and assigns it, router first and then factory.
   */
  @Override
  public void injectMembers(SecondScreenRecoveryFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static setters let a single field be assigned without building a whole injector.
   */
  public static void injectMRouter(SecondScreenRecoveryFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(SecondScreenRecoveryFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
