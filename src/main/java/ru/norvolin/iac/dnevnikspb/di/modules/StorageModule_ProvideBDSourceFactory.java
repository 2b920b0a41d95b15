/*
 * Dagger factory for the MainDataBase binding. Because provideBDSource is an instance method of
 * StorageModule, this factory keeps the module given at creation. get pulls a Context from its
 * provider and calls the module through the static provideBDSource, which rejects a null database.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;

public final class StorageModule_ProvideBDSourceFactory implements Factory<MainDataBase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideBDSourceFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDataBase get() {
    // The Context is fetched on each call and passed to the module, which obtains the database
    // through MainDataBase.getInstance.
    return provideBDSource(module, contextProvider.get());
  }

  public static StorageModule_ProvideBDSourceFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideBDSourceFactory(module, contextProvider);
  }

  public static MainDataBase provideBDSource(StorageModule instance, Context context) {
    // A null from instance.provideBDSource makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBDSource(context));
  }
}
