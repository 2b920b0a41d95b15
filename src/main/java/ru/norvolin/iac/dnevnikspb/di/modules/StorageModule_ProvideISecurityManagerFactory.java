/*
 * Produces an ISecurityManager from the shared preferences alone, through the static
 * StorageModule.provideISecurityManager. It throws a NullPointerException if that method returns
 * null.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.pincode.ISecurityManager;

public final class StorageModule_ProvideISecurityManagerFactory implements Factory<ISecurityManager> {
  private final Provider<ISharedPrefs> sharedPrefsProvider;

  public StorageModule_ProvideISecurityManagerFactory(Provider<ISharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ISecurityManager get() {
    // Looks up the preferences on every call instead of storing them, so the factory holds no
    // ISharedPrefs between calls and each call builds a new result.
    return provideISecurityManager(sharedPrefsProvider.get());
  }

  public static StorageModule_ProvideISecurityManagerFactory create(
      Provider<ISharedPrefs> sharedPrefsProvider) {
    return new StorageModule_ProvideISecurityManagerFactory(sharedPrefsProvider);
  }

  public static ISecurityManager provideISecurityManager(ISharedPrefs sharedPrefs) {
    return
        Preconditions.checkNotNullFromProvides(
            StorageModule.provideISecurityManager(sharedPrefs));
  }
}
