/*
 * Fills a FoodLimitsFragment's view model factory and router fields from two providers.
 * injectMembers asks each provider for a value on every call and assigns the factory before the
 * router. The static inject methods set one field from a given value, which needs both fields to
 * be visible within this package.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class FoodLimitsFragment_MembersInjector implements MembersInjector<FoodLimitsFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<Router> mRouterProvider;

  public FoodLimitsFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<FoodLimitsFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    return new FoodLimitsFragment_MembersInjector(mViewModelFactoryProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(FoodLimitsFragment instance) {
    // A provider may hand out a new object on each get(), so each injection can receive its own
    // instance.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMViewModelFactory(FoodLimitsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMRouter(FoodLimitsFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
