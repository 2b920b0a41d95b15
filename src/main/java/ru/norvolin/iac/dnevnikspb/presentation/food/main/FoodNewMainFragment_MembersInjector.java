/*
 * Fills the view model factory field and the router field of a FoodNewMainFragment from two
 * providers. injectMembers asks each provider once per call and passes the result to a static
 * setter that writes the field directly. The fields must therefore be reachable from this package,
 * and they are set only when injection runs.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class FoodNewMainFragment_MembersInjector implements MembersInjector<FoodNewMainFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<Router> mRouterProvider;

  public FoodNewMainFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<FoodNewMainFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<Router> mRouterProvider) {
    return new FoodNewMainFragment_MembersInjector(mViewModelFactoryProvider, mRouterProvider);
  }

  /**
   * The factory is assigned before the router. Each provider is asked once per injection, so
   * injecting the same fragment twice replaces both fields.
   */
  @Override
  public void injectMembers(FoodNewMainFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Static setters let other injection code assign a single field without building a
   * MembersInjector.
   */
  public static void injectMViewModelFactory(FoodNewMainFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMRouter(FoodNewMainFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
