/*
 * Dagger factory for the IAssetReader binding. get takes the Application from its provider and
 * passes it to the static provideAssetReader, which calls StorageModule's static provider and
 * rejects a null result. Because that provider is static, no StorageModule instance is held.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.sources.local.IAssetReader;

public final class StorageModule_ProvideAssetReaderFactory implements Factory<IAssetReader> {
  private final Provider<Application> applicationProvider;

  public StorageModule_ProvideAssetReaderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IAssetReader get() {
    // A new AssetReader is built on each call. Any singleton behaviour must come from a scoped
    // wrapper around this factory.
    return provideAssetReader(applicationProvider.get());
  }

  public static StorageModule_ProvideAssetReaderFactory create(
      Provider<Application> applicationProvider) {
    return new StorageModule_ProvideAssetReaderFactory(applicationProvider);
  }

  public static IAssetReader provideAssetReader(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if StorageModule.provideAssetReader
    // returns null.
    return Preconditions.checkNotNullFromProvides(StorageModule.provideAssetReader(application));
  }
}
