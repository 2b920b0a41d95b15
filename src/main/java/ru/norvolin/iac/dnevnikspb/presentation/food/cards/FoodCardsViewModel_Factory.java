/*
 * Builds FoodCardsViewModel instances from four providers: the food interactor, the users
 * interactor, the requisites popup interactor and the food router. create only wraps the
 * providers, so nothing is resolved until get() runs. get() then takes one value from each
 * provider in that order and passes them to newInstance, which calls the constructor.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodCardsViewModel_Factory implements Factory<FoodCardsViewModel> {
  private final Provider<FoodlInteractor> interactorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<RequisitesPopupInteractor> requisitesInteractorProvider;

  private final Provider<FoodRouter> routerProvider;

  public FoodCardsViewModel_Factory(Provider<FoodlInteractor> interactorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider,
      Provider<FoodRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.requisitesInteractorProvider = requisitesInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FoodCardsViewModel get() {
    // Each call builds a new view model and takes a value from every provider.
    return newInstance(interactorProvider.get(), usersInteractorProvider.get(), requisitesInteractorProvider.get(), routerProvider.get());
  }

  // Only stores the providers and fetches nothing.
  public static FoodCardsViewModel_Factory create(Provider<FoodlInteractor> interactorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider,
      Provider<FoodRouter> routerProvider) {
    return new FoodCardsViewModel_Factory(interactorProvider, usersInteractorProvider, requisitesInteractorProvider, routerProvider);
  }

  // Lets a caller that already holds all four dependencies build the view model directly, without
  // going through the providers.
  public static FoodCardsViewModel newInstance(FoodlInteractor interactor,
      UsersInteractor usersInteractor, RequisitesPopupInteractor requisitesInteractor,
      FoodRouter router) {
    return new FoodCardsViewModel(interactor, usersInteractor, requisitesInteractor, router);
  }
}
