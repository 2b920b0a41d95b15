/*
 * Fills LoginActivity's three injected fields from providers. The constructor, or create, stores
 * one Provider per field, and injectMembers calls get() on each provider and writes the result
 * through the matching static setter.
 */
package ru.norvolin.iac.dnevnikspb.presentation.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<NavigatorHolder> mNavigatorHolderProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<NavigatorHolder> mNavigatorHolderProvider,
      Provider<Router> mRouterProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<NavigatorHolder> mNavigatorHolderProvider, Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(mNavigatorHolderProvider, mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection asks the providers again; whether that yields a shared object or a fresh one
    // depends on how each provider is bound.
    injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * These static setters let a caller set one field on its own. They write the package-private
   * fields directly, which is why this class sits in the activity's package.
   */
  public static void injectMNavigatorHolder(LoginActivity instance,
      NavigatorHolder mNavigatorHolder) {
    instance.mNavigatorHolder = mNavigatorHolder;
  }

  public static void injectMRouter(LoginActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(LoginActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
