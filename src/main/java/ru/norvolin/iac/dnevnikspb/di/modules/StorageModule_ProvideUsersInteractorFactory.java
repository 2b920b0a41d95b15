/*
 * Builds a UsersInteractor for dependency injection from three providers: shared prefs, the local
 * data provider and the repository. get() and the static create/provide methods all lead to
 * StorageModule.provideUsersInteractor, so the interactor is built there and not in this class.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;

public final class StorageModule_ProvideUsersInteractorFactory implements Factory<UsersInteractor> {
  private final Provider<ISharedPrefs> mSharedPrefsProvider;

  private final Provider<ILocalDataProvider> localDataProvider;

  private final Provider<IRepository> repositoryProvider;

  public StorageModule_ProvideUsersInteractorFactory(Provider<ISharedPrefs> mSharedPrefsProvider,
      Provider<ILocalDataProvider> localDataProvider, Provider<IRepository> repositoryProvider) {
    this.mSharedPrefsProvider = mSharedPrefsProvider;
    this.localDataProvider = localDataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersInteractor get() {
    // No caching: every call resolves all three providers again and builds a new interactor.
    return provideUsersInteractor(mSharedPrefsProvider.get(), localDataProvider.get(), repositoryProvider.get());
  }

  public static StorageModule_ProvideUsersInteractorFactory create(
      Provider<ISharedPrefs> mSharedPrefsProvider, Provider<ILocalDataProvider> localDataProvider,
      Provider<IRepository> repositoryProvider) {
    return new StorageModule_ProvideUsersInteractorFactory(mSharedPrefsProvider, localDataProvider, repositoryProvider);
  }

  public static UsersInteractor provideUsersInteractor(ISharedPrefs mSharedPrefs,
      ILocalDataProvider localDataProvider, IRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(StorageModule.provideUsersInteractor(mSharedPrefs, localDataProvider, repository));
  }
}
