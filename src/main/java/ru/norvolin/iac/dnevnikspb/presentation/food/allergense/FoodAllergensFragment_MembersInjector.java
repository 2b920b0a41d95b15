/*
 * Fills FoodAllergensFragment's Router and ViewModelFactory fields from their providers.
 * injectMembers calls get() on each provider on every injection and assigns the results directly.
 * Because of that, the fragment fields must stay visible within the package. The static inject
 * methods let each field be set on its own, and create is a factory for the injector.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class FoodAllergensFragment_MembersInjector implements MembersInjector<FoodAllergensFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public FoodAllergensFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FoodAllergensFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new FoodAllergensFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FoodAllergensFragment instance) {
    // The router is set before the factory; neither assignment reads the other field.
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMRouter(FoodAllergensFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(FoodAllergensFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
