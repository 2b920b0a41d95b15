/*
 * Builds RequisitesPopupInteractor instances for Dagger from two providers captured at
 * construction. Each get() pulls a repository and a users interactor from them and hands both to
 * newInstance, which calls the constructor directly. create() is the static way to wire the
 * factory.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.requisites;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RequisitesPopupInteractor_Factory implements Factory<RequisitesPopupInteractor> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public RequisitesPopupInteractor_Factory(Provider<IRepository> repositoryProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public RequisitesPopupInteractor get() {
    // Both providers are queried on every call, so whether the dependencies are shared depends on
    // how they were bound, not on this factory.
    return newInstance(repositoryProvider.get(), usersInteractorProvider.get());
  }

  public static RequisitesPopupInteractor_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new RequisitesPopupInteractor_Factory(repositoryProvider, usersInteractorProvider);
  }

  public static RequisitesPopupInteractor newInstance(IRepository repository,
      UsersInteractor usersInteractor) {
    return new RequisitesPopupInteractor(repository, usersInteractor);
  }
}
