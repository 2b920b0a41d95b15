/*
 * Obtains an IConnectivityManager by calling provideIConnectivityManager on a stored StorageModule
 * instance with a Context from its provider. Unlike the factories that call static module methods,
 * this one needs the module object itself. That object is fixed at create() and reused by every
 * get().
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.utils.IConnectivityManager;

public final class StorageModule_ProvideIConnectivityManagerFactory implements Factory<IConnectivityManager> {
    /**
     * Needed because provideIConnectivityManager is called on an instance, so any state held
     * inside this module is shared across calls.
     */
    private final StorageModule module;

    private final Provider<Context> contextProvider;

    public StorageModule_ProvideIConnectivityManagerFactory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IConnectivityManager get() {
        return provideIConnectivityManager(module, contextProvider.get());
    }

    public static StorageModule_ProvideIConnectivityManagerFactory create(StorageModule module,
                                                                          Provider<Context> contextProvider) {
        return new StorageModule_ProvideIConnectivityManagerFactory(module, contextProvider);
    }

    /**
     * Takes the module explicitly so the call works without a factory. A null instance fails with
     * a NullPointerException before the module method runs.
     */
    public static IConnectivityManager provideIConnectivityManager(StorageModule instance, Context context) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideIConnectivityManager(context));
    }
}
