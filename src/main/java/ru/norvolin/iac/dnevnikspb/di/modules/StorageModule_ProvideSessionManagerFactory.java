/*
 * Supplies an ISessionManager by passing the Application from its provider to the static
 * StorageModule.provideSessionManager, and rejects a null result.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.ISessionManager;

public final class StorageModule_ProvideSessionManagerFactory implements Factory<ISessionManager> {
  private final Provider<Application> applicationProvider;

  public StorageModule_ProvideSessionManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ISessionManager get() {
    // Looks up the application and calls the module method on every call. This class keeps no
    // session manager between calls, so any reuse of one instance is decided by the module method
    // or by the graph.
    return provideSessionManager(applicationProvider.get());
  }

  public static StorageModule_ProvideSessionManagerFactory create(
      Provider<Application> applicationProvider) {
    return new StorageModule_ProvideSessionManagerFactory(applicationProvider);
  }

  /**
   * Static form for callers that already hold the Application, with the same null check on the
   * result.
   */
  public static ISessionManager provideSessionManager(Application application) {
    return
        Preconditions.checkNotNullFromProvides(
            StorageModule.provideSessionManager(application));
  }
}
