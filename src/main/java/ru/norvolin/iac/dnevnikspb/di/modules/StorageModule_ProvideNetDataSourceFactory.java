/*
 * Assembles an IDataSource by passing the database, three API clients and the session manager to
 * provideNetDataSource on a stored StorageModule instance. create() fixes the module and the five
 * providers. Each get() resolves the five dependencies in field order, passes them with the module
 * to the static helper, and returns the module's result after a null check. Because the module
 * method is an instance method, the same module object serves every call.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.api.FoodApi;
import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi;
import ru.norvolin.iac.dnevnikspb.data.api.SiluetApi;
import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;
import ru.norvolin.iac.dnevnikspb.data.sources.IDataSource;

public final class StorageModule_ProvideNetDataSourceFactory implements Factory<IDataSource> {
    /**
     * Required because provideNetDataSource is called on a StorageModule object rather than
     * statically.
     */
    private final StorageModule module;

    private final Provider<MainDataBase> dataBaseProvider;

    private final Provider<GlobalApi> globalApiProvider;

    private final Provider<FoodApi> foodApiProvider;

    private final Provider<SiluetApi> siluetApiProvider;

    private final Provider<ISessionManager> sessionManagerProvider;

    /**
     * Stores the module and the providers exactly as given. Nothing is resolved or validated until
     * get() runs.
     */
    public StorageModule_ProvideNetDataSourceFactory(StorageModule module,
                                                     Provider<MainDataBase> dataBaseProvider,
                                                     Provider<GlobalApi> globalApiProvider,
                                                     Provider<FoodApi> foodApiProvider,
                                                     Provider<SiluetApi> siluetApiProvider,
                                                     Provider<ISessionManager> sessionManagerProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
        this.globalApiProvider = globalApiProvider;
        this.foodApiProvider = foodApiProvider;
        this.siluetApiProvider = siluetApiProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public IDataSource get() {
        // Arguments evaluate left to right: database, the three APIs, then the session manager. An
        // exception from an earlier provider stops the later ones from being called, and the
        // module method runs only after all five succeed.
        return
                provideNetDataSource(
                        module,
                        dataBaseProvider.get(),
                        globalApiProvider.get(),
                        foodApiProvider.get(),
                        siluetApiProvider.get(),
                        sessionManagerProvider.get());
    }

    public static StorageModule_ProvideNetDataSourceFactory create(StorageModule module,
                                                                   Provider<MainDataBase> dataBaseProvider,
                                                                   Provider<GlobalApi> globalApiProvider,
                                                                   Provider<FoodApi> foodApiProvider,
                                                                   Provider<SiluetApi> siluetApiProvider,
                                                                   Provider<ISessionManager> sessionManagerProvider) {
        return new StorageModule_ProvideNetDataSourceFactory(
                module,
                dataBaseProvider,
                globalApiProvider,
                foodApiProvider,
                siluetApiProvider,
                sessionManagerProvider);
    }

    /**
     * The parameter order must line up with the module method's signature. The static form lets
     * callers pass ready objects together with any StorageModule instance.
     */
    public static IDataSource provideNetDataSource(StorageModule instance,
                                                   MainDataBase dataBase,
                                                   GlobalApi globalApi,
                                                   FoodApi foodApi,
                                                   SiluetApi siluetApi,
                                                   ISessionManager sessionManager) {
        // A null from the module method becomes a NullPointerException here rather than an
        // injected null.
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideNetDataSource(
                                dataBase,
                                globalApi,
                                foodApi,
                                siluetApi,
                                sessionManager));
    }
}
