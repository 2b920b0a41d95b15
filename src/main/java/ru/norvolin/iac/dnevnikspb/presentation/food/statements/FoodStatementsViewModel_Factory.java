/*
 * Builds FoodStatementsViewModel instances for Dagger from two providers, one for the interactor
 * and one for the users interactor. get resolves both providers on every call and passes the
 * values to newInstance, which calls the constructor. create stores the providers without
 * resolving them.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor;

public final class FoodStatementsViewModel_Factory implements Factory<FoodStatementsViewModel> {
  private final Provider<FoodlInteractor> interactorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public FoodStatementsViewModel_Factory(Provider<FoodlInteractor> interactorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  /**
   * The interactor is resolved before the users interactor. This order matches the constructor's
   * parameter order, which newInstance relies on.
   */
  @Override
  public FoodStatementsViewModel get() {
    return newInstance(interactorProvider.get(), usersInteractorProvider.get());
  }

  public static FoodStatementsViewModel_Factory create(
      Provider<FoodlInteractor> interactorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new FoodStatementsViewModel_Factory(interactorProvider, usersInteractorProvider);
  }

  /**
   * Static entry point for building the view model from dependencies that are already resolved,
   * with no providers involved.
   */
  public static FoodStatementsViewModel newInstance(FoodlInteractor interactor,
      UsersInteractor usersInteractor) {
    return new FoodStatementsViewModel(interactor, usersInteractor);
  }
}
