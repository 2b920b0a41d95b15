/*
 * Builds FoodTransferViewModel instances for Dagger. create only wraps the two providers, so no
 * interactor is built until get runs. get resolves a UsersInteractor and a
 * RequisitesPopupInteractor at call time and hands them to newInstance. newInstance calls the view
 * model's constructor with the arguments in that order, and callers that already hold both
 * interactors can use it to skip the providers.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor;

public final class FoodTransferViewModel_Factory implements Factory<FoodTransferViewModel> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<RequisitesPopupInteractor> requisitesInteractorProvider;

  public FoodTransferViewModel_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.requisitesInteractorProvider = requisitesInteractorProvider;
  }

  @Override
  public FoodTransferViewModel get() {
    // Each call builds a new view model; keeping one instance per screen is left to the view-model
    // store that calls this.
    return newInstance(usersInteractorProvider.get(), requisitesInteractorProvider.get());
  }

  public static FoodTransferViewModel_Factory create(
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider) {
    return new FoodTransferViewModel_Factory(usersInteractorProvider, requisitesInteractorProvider);
  }

  public static FoodTransferViewModel newInstance(UsersInteractor usersInteractor,
      RequisitesPopupInteractor requisitesInteractor) {
    return new FoodTransferViewModel(usersInteractor, requisitesInteractor);
  }
}
