/*
 * Dagger factory for the EventsInteractor binding. It holds four providers, for the application,
 * repository, shared prefs and session manager, and each get resolves all four and passes them to
 * the static provideEventsInteractor. That method calls StorageModule's static provider and
 * rejects a null result. No module instance is kept, because the provider is static.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.domain.events.main.EventsInteractor;

public final class StorageModule_ProvideEventsInteractorFactory implements Factory<EventsInteractor> {
  /**
   * Each provider field matches one parameter of StorageModule.provideEventsInteractor, in the
   * same order, and create and the constructor take them in that order too.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepository> mRepositoryProvider;

  private final Provider<ISharedPrefs> mSharedPrefsProvider;

  private final Provider<ISessionManager> mSessionManagerProvider;

  public StorageModule_ProvideEventsInteractorFactory(Provider<Application> mApplicationProvider,
      Provider<IRepository> mRepositoryProvider, Provider<ISharedPrefs> mSharedPrefsProvider,
      Provider<ISessionManager> mSessionManagerProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSharedPrefsProvider = mSharedPrefsProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  @Override
  public EventsInteractor get() {
    // All four dependencies are resolved on every get, in this order: application, repository,
    // shared prefs, session manager. Resolving the repository can build its whole chain of
    // dependencies if nothing upstream caches it.
    return provideEventsInteractor(mApplicationProvider.get(), mRepositoryProvider.get(), mSharedPrefsProvider.get(), mSessionManagerProvider.get());
  }

  public static StorageModule_ProvideEventsInteractorFactory create(
      Provider<Application> mApplicationProvider, Provider<IRepository> mRepositoryProvider,
      Provider<ISharedPrefs> mSharedPrefsProvider,
      Provider<ISessionManager> mSessionManagerProvider) {
    return new StorageModule_ProvideEventsInteractorFactory(mApplicationProvider, mRepositoryProvider, mSharedPrefsProvider, mSessionManagerProvider);
  }

  public static EventsInteractor provideEventsInteractor(Application mApplication,
      IRepository mRepository, ISharedPrefs mSharedPrefs, ISessionManager mSessionManager) {
    // The four arguments are passed in the declared order. checkNotNullFromProvides throws a
    // NullPointerException if the module returns a null interactor.
    return Preconditions.checkNotNullFromProvides(StorageModule.provideEventsInteractor(mApplication, mRepository, mSharedPrefs, mSessionManager));
  }
}
