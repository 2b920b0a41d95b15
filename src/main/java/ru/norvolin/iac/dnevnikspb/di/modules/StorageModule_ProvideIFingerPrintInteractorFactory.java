/*
 * Supplies an IFingerPrintInteractor by passing the Application from its provider to the static
 * StorageModule.provideIFingerPrintInteractor, then null-checking the result.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.pincode.IFingerPrintInteractor;

public final class StorageModule_ProvideIFingerPrintInteractorFactory implements Factory<IFingerPrintInteractor> {
  /**
   * Typed to Application rather than Context, so the graph must bind an Application for this
   * factory to be wired.
   */
  private final Provider<Application> contextProvider;

  public StorageModule_ProvideIFingerPrintInteractorFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IFingerPrintInteractor get() {
    // Each call resolves the application again and calls the module method anew. Any reuse of one
    // interactor is decided outside this class.
    return provideIFingerPrintInteractor(contextProvider.get());
  }

  public static StorageModule_ProvideIFingerPrintInteractorFactory create(
      Provider<Application> contextProvider) {
    return new StorageModule_ProvideIFingerPrintInteractorFactory(contextProvider);
  }

  public static IFingerPrintInteractor provideIFingerPrintInteractor(Application context) {
    return
        Preconditions.checkNotNullFromProvides(
            StorageModule.provideIFingerPrintInteractor(context));
  }
}
