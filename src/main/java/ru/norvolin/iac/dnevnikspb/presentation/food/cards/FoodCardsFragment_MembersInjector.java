/*
 * Fills the view model factory and router fields of a FoodCardsFragment from two providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * Each setter writes straight into the fragment's package-visible field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodCardsFragment_MembersInjector implements MembersInjector<FoodCardsFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<Router> mRouterProvider;

  public FoodCardsFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<FoodCardsFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<Router> mRouterProvider) {
    return new FoodCardsFragment_MembersInjector(mViewModelFactoryProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(FoodCardsFragment instance) {
    // The factory is set before the router. Each call takes new values from the providers, so the
    // providers' scopes decide whether fragments share instances.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMViewModelFactory(FoodCardsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMRouter(FoodCardsFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
