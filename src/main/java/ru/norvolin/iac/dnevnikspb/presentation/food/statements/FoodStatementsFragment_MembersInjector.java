/*
 * Writes a view model factory and a router into a FoodStatementsFragment. injectMembers resolves
 * the two providers in turn and passes each value to a static setter that assigns the fragment's
 * field directly. The fields therefore need package-level access and keep their earlier values
 * until injection runs.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class FoodStatementsFragment_MembersInjector implements MembersInjector<FoodStatementsFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<Router> mRouterProvider;

  public FoodStatementsFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<Router> mRouterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<FoodStatementsFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<Router> mRouterProvider) {
    return new FoodStatementsFragment_MembersInjector(mViewModelFactoryProvider, mRouterProvider);
  }

  /**
   * Every call fetches fresh values from both providers, factory first and then router, and
   * overwrites whatever the fragment held before.
   */
  @Override
  public void injectMembers(FoodStatementsFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Static setters let other injection code assign one field without creating an injector
   * instance.
   */
  public static void injectMViewModelFactory(FoodStatementsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMRouter(FoodStatementsFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
