/*
 * Fills the three injected fields of PinCodeActivity from providers: the navigator holder, the
 * router and the view-model factory. injectMembers takes one value from each provider per call and
 * assigns it through static setters, which can also be called on their own. The fields are
 * package-visible so these setters can write them directly.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class PinCodeActivity_MembersInjector implements MembersInjector<PinCodeActivity> {
  private final Provider<NavigatorHolder> mNavigatorHolderProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PinCodeActivity_MembersInjector(Provider<NavigatorHolder> mNavigatorHolderProvider,
      Provider<Router> mRouterProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PinCodeActivity> create(
      Provider<NavigatorHolder> mNavigatorHolderProvider, Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PinCodeActivity_MembersInjector(mNavigatorHolderProvider, mRouterProvider, mViewModelFactoryProvider);}

  @Override
  public void injectMembers(PinCodeActivity instance) {
    // Each provider is queried again on every call, so whether values are shared depends on the
    // providers passed in.
    injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMNavigatorHolder(PinCodeActivity instance, NavigatorHolder mNavigatorHolder) {
    instance.mNavigatorHolder = mNavigatorHolder;
  }

  public static void injectMRouter(PinCodeActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(PinCodeActivity instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
