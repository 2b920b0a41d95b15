/*
 * Injects a view model factory and a router into a FoodTopUpFragment. injectMembers takes one
 * value from each provider and hands it to a static setter that assigns the matching field.
 * Because the setters write fields directly, those fields must be visible within this package, and
 * they stay unset until injection has run.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class FoodTopUpFragment_MembersInjector implements MembersInjector<FoodTopUpFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<Router> mRouterProvider;

  public FoodTopUpFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<FoodTopUpFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<Router> mRouterProvider) {
    return new FoodTopUpFragment_MembersInjector(mViewModelFactoryProvider, mRouterProvider);
  }

  /**
   * The two fields are set in order, factory then router. Calling this again on the same fragment
   * fetches new values and replaces both fields.
   */
  @Override
  public void injectMembers(FoodTopUpFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * These setters are public and static, so other injection code can set one field without an
   * injector object.
   */
  public static void injectMViewModelFactory(FoodTopUpFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMRouter(FoodTopUpFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
