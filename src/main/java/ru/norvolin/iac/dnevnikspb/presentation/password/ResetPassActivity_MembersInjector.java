/*
 * Writes ResetPassActivity's navigator holder, router and view model factory fields from Dagger
 * providers. injectMembers reads each provider once per call in that order and passes each value
 * to its static setter, and those setters can also be used to set one field alone. Direct field
 * assignment needs the fields to stay package-visible.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class ResetPassActivity_MembersInjector implements MembersInjector<ResetPassActivity> {
  private final Provider<NavigatorHolder> mNavigatorHolderProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  /**
   * Providers are kept rather than their values, so repeated injections get whatever the providers
   * give at that time.
   */
  public ResetPassActivity_MembersInjector(Provider<NavigatorHolder> mNavigatorHolderProvider,
      Provider<Router> mRouterProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory taking the constructor's arguments.
   */
  public static MembersInjector<ResetPassActivity> create(
      Provider<NavigatorHolder> mNavigatorHolderProvider, Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ResetPassActivity_MembersInjector(mNavigatorHolderProvider, mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPassActivity instance) {
    injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMNavigatorHolder(ResetPassActivity instance,
      NavigatorHolder mNavigatorHolder) {
    instance.mNavigatorHolder = mNavigatorHolder;
  }

  public static void injectMRouter(ResetPassActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(ResetPassActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
