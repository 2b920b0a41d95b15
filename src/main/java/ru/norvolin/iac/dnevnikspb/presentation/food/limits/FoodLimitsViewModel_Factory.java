/*
 * Builds FoodLimitsViewModel instances from providers of a UsersInteractor and a
 * RequisitesPopupInteractor. create() wraps the providers in a factory. get() asks both providers
 * for a value and passes them to newInstance, which calls the view model constructor with the
 * users interactor first.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor;

public final class FoodLimitsViewModel_Factory implements Factory<FoodLimitsViewModel> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<RequisitesPopupInteractor> requisitesInteractorProvider;

  public FoodLimitsViewModel_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.requisitesInteractorProvider = requisitesInteractorProvider;
  }

  @Override
  public FoodLimitsViewModel get() {
    // Each get() call builds a new view model and requests values from both providers again,
    // because nothing is cached here.
    return newInstance(usersInteractorProvider.get(), requisitesInteractorProvider.get());
  }

  public static FoodLimitsViewModel_Factory create(
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider) {
    return new FoodLimitsViewModel_Factory(usersInteractorProvider, requisitesInteractorProvider);
  }

  public static FoodLimitsViewModel newInstance(UsersInteractor usersInteractor,
      RequisitesPopupInteractor requisitesInteractor) {
    return new FoodLimitsViewModel(usersInteractor, requisitesInteractor);
  }
}
