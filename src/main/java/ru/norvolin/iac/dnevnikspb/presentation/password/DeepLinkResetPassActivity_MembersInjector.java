/*
 * Fills the three @Inject fields of DeepLinkResetPassActivity from Dagger providers. injectMembers
 * asks each provider for a value once per call, in the order navigator holder, router, view model
 * factory, and hands each value to its matching static setter. The setters can also be called
 * alone to set one field. The fields must stay package-visible for these direct assignments to
 * compile.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class DeepLinkResetPassActivity_MembersInjector implements MembersInjector<DeepLinkResetPassActivity> {
  private final Provider<NavigatorHolder> mNavigatorHolderProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  /**
   * Providers are held rather than their values, so each injectMembers call gets whatever the
   * providers return at that time.
   */
  public DeepLinkResetPassActivity_MembersInjector(
      Provider<NavigatorHolder> mNavigatorHolderProvider, Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<DeepLinkResetPassActivity> create(
      Provider<NavigatorHolder> mNavigatorHolderProvider, Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DeepLinkResetPassActivity_MembersInjector(mNavigatorHolderProvider, mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeepLinkResetPassActivity instance) {
    injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMNavigatorHolder(DeepLinkResetPassActivity instance,
      NavigatorHolder mNavigatorHolder) {
    instance.mNavigatorHolder = mNavigatorHolder;
  }

  public static void injectMRouter(DeepLinkResetPassActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(DeepLinkResetPassActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
