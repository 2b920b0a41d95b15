/*
 * Builds FoodMainViewModel instances for Dagger. The factory keeps four providers, and each get
 * call pulls one value from each provider in a fixed order and passes them to newInstance, which
 * calls the view model constructor. The create method only wraps the providers, so no interactor
 * or router is built until get runs.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodRouter;

public final class FoodMainViewModel_Factory implements Factory<FoodMainViewModel> {
  private final Provider<FoodlInteractor> interactorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<RequisitesPopupInteractor> requisitesInteractorProvider;

  private final Provider<FoodRouter> routerProvider;

  public FoodMainViewModel_Factory(Provider<FoodlInteractor> interactorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider,
      Provider<FoodRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.requisitesInteractorProvider = requisitesInteractorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call asks every provider again, so whether two view models share an interactor or router
   * depends on how those providers are scoped. The argument order must match the parameter order
   * of the FoodMainViewModel constructor.
   */
  @Override
  public FoodMainViewModel get() {
    return newInstance(interactorProvider.get(), usersInteractorProvider.get(), requisitesInteractorProvider.get(), routerProvider.get());
  }

  public static FoodMainViewModel_Factory create(Provider<FoodlInteractor> interactorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider,
      Provider<FoodRouter> routerProvider) {
    return new FoodMainViewModel_Factory(interactorProvider, usersInteractorProvider, requisitesInteractorProvider, routerProvider);
  }

  /**
   * This method is static, so code that already holds the four dependencies can build the view
   * model without any providers.
   */
  public static FoodMainViewModel newInstance(FoodlInteractor interactor,
      UsersInteractor usersInteractor, RequisitesPopupInteractor requisitesInteractor,
      FoodRouter router) {
    return new FoodMainViewModel(interactor, usersInteractor, requisitesInteractor, router);
  }
}
