/*
 * Sets SplashActivity's navigator holder, router and view-model factory fields from three
 * providers. The constructor and create only store the providers; values are fetched only when
 * injectMembers runs. Each call takes one value from each provider, in the order holder, router,
 * factory, and passes it to the matching static setter. Because the setters assign fields
 * directly, SplashActivity must keep these fields visible within this package.
 */
package ru.norvolin.iac.dnevnikspb.presentation.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NavigatorHolder> mNavigatorHolderProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<NavigatorHolder> mNavigatorHolderProvider,
      Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NavigatorHolder> mNavigatorHolderProvider, Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(mNavigatorHolderProvider, mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // SplashActivity.onCreate uses the navigator holder and the factory right away, so this must
    // finish before onCreate reaches initNavigator.
    injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMNavigatorHolder(SplashActivity instance,
      NavigatorHolder mNavigatorHolder) {
    // Can also be called on its own with a ready value; it does not touch the provider.
    instance.mNavigatorHolder = mNavigatorHolder;
  }

  public static void injectMRouter(SplashActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(SplashActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
