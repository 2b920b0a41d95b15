/*
 * Provides ISharedPrefs from the no-argument static StorageModule.provideSharedPrefs. Because the
 * factory has no state, create() hands out a single shared instance.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideSharedPrefsFactory implements Factory<ISharedPrefs> {
  @Override
  public ISharedPrefs get() {
    return provideSharedPrefs();
  }

  public static StorageModule_ProvideSharedPrefsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ISharedPrefs provideSharedPrefs() {
    return
        Preconditions.checkNotNullFromProvides(
            StorageModule.provideSharedPrefs());
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, only when create() first
   * touches it. Class initialization makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StorageModule_ProvideSharedPrefsFactory INSTANCE =
        new StorageModule_ProvideSharedPrefsFactory();
  }
}
