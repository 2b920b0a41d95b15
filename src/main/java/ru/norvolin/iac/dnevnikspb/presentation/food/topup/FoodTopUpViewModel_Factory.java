/*
 * Builds FoodTopUpViewModel instances for Dagger from a users interactor and a requisites
 * interactor. The factory keeps one provider for each. get resolves both providers on every call
 * and passes the values to newInstance, which calls the view model constructor. create only wraps
 * the providers, so nothing is resolved before the first get.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor;

public final class FoodTopUpViewModel_Factory implements Factory<FoodTopUpViewModel> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<RequisitesPopupInteractor> requisitesInteractorProvider;

  public FoodTopUpViewModel_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.requisitesInteractorProvider = requisitesInteractorProvider;
  }

  /**
   * The users interactor is resolved before the requisites interactor, matching the constructor's
   * parameter order. Whether repeated calls share these objects depends on the scope of each
   * provider.
   */
  @Override
  public FoodTopUpViewModel get() {
    return newInstance(usersInteractorProvider.get(), requisitesInteractorProvider.get());
  }

  public static FoodTopUpViewModel_Factory create(Provider<UsersInteractor> usersInteractorProvider,
      Provider<RequisitesPopupInteractor> requisitesInteractorProvider) {
    return new FoodTopUpViewModel_Factory(usersInteractorProvider, requisitesInteractorProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static FoodTopUpViewModel newInstance(UsersInteractor usersInteractor,
      RequisitesPopupInteractor requisitesInteractor) {
    return new FoodTopUpViewModel(usersInteractor, requisitesInteractor);
  }
}
