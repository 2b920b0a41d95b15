/*
 * Provides the ILocalDataProvider by calling provideLocalDataSource on a stored StorageModule
 * instance with the MainDataBase from its provider, then null-checking what comes back.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider;

public final class StorageModule_ProvideLocalDataSourceFactory implements Factory<ILocalDataProvider> {
    /**
     * Fixed at construction and shared by every get(), because the module method is an instance
     * method rather than a static one.
     */
    private final StorageModule module;

    private final Provider<MainDataBase> dataBaseProvider;

    public StorageModule_ProvideLocalDataSourceFactory(StorageModule module,
                                                       Provider<MainDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public ILocalDataProvider get() {
        // The database provider is called before the module method. If the provider throws, the
        // module is never reached and nothing is returned.
        return provideLocalDataSource(module, dataBaseProvider.get());
    }

    public static StorageModule_ProvideLocalDataSourceFactory create(StorageModule module,
                                                                     Provider<MainDataBase> dataBaseProvider) {
        return new StorageModule_ProvideLocalDataSourceFactory(module, dataBaseProvider);
    }

    /**
     * Static form taking the module and a ready database. A null instance fails before the module
     * method is called.
     */
    public static ILocalDataProvider provideLocalDataSource(StorageModule instance, MainDataBase dataBase) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideLocalDataSource(dataBase));
    }
}
