/*
 * Builds the IRepository by passing seven dependencies to provideRepository on a stored
 * StorageModule instance. Those inputs include the IDataSource, the local data provider, the
 * connectivity manager, the security manager, the preferences and an asset reader. Several inputs
 * have the same types as the outputs of other factories in this package. The returned repository
 * is in turn an input to the MainInteractor and ViewModelFactory factories. The module and
 * providers are fixed at create(); each get() resolves all seven in parameter order and
 * null-checks the module's result.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.sources.IDataSource;
import ru.norvolin.iac.dnevnikspb.data.sources.local.IAssetReader;
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider;
import ru.norvolin.iac.dnevnikspb.domain.pincode.ISecurityManager;
import ru.norvolin.iac.dnevnikspb.utils.IConnectivityManager;

public final class StorageModule_ProvideRepositoryFactory implements Factory<IRepository> {
    /**
     * Held because provideRepository is an instance method, so this same module object is used for
     * every get().
     */
    private final StorageModule module;

    /**
     * Supplies the IDataSource passed first to provideRepository. Its type matches the output of
     * the IDataSource factory in this package.
     */
    private final Provider<IDataSource> iNetDataSourceProvider;

    private final Provider<IConnectivityManager> connectivityManagerProvider;

    private final Provider<ISessionManager> sessionManagerProvider;

    private final Provider<ILocalDataProvider> localDataProvider;

    private final Provider<ISecurityManager> securityManagerProvider;

    private final Provider<ISharedPrefs> sharedPrefsProvider;

    private final Provider<IAssetReader> assetReaderProvider;

    /**
     * Nothing is resolved or validated here. A null provider surfaces only when get() calls it.
     */
    public StorageModule_ProvideRepositoryFactory(StorageModule module,
                                                  Provider<IDataSource> iNetDataSourceProvider,
                                                  Provider<IConnectivityManager> connectivityManagerProvider,
                                                  Provider<ISessionManager> sessionManagerProvider,
                                                  Provider<ILocalDataProvider> localDataProvider,
                                                  Provider<ISecurityManager> securityManagerProvider,
                                                  Provider<ISharedPrefs> sharedPrefsProvider,
                                                  Provider<IAssetReader> assetReaderProvider) {
        this.module = module;
        this.iNetDataSourceProvider = iNetDataSourceProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.localDataProvider = localDataProvider;
        this.securityManagerProvider = securityManagerProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.assetReaderProvider = assetReaderProvider;
    }

    @Override
    public IRepository get() {
        // Resolution order is data source, connectivity manager, session manager, local data
        // provider, security manager, shared preferences, then asset reader. The first provider to
        // throw aborts the rest, and no repository is created.
        return
                provideRepository(
                        module,
                        iNetDataSourceProvider.get(),
                        connectivityManagerProvider.get(),
                        sessionManagerProvider.get(),
                        localDataProvider.get(),
                        securityManagerProvider.get(),
                        sharedPrefsProvider.get(),
                        assetReaderProvider.get());
    }

    /**
     * Passes the module and providers through unchanged and in order, and returns a new factory on
     * every call.
     */
    public static StorageModule_ProvideRepositoryFactory create(StorageModule module,
                                                                Provider<IDataSource> iNetDataSourceProvider,
                                                                Provider<IConnectivityManager> connectivityManagerProvider,
                                                                Provider<ISessionManager> sessionManagerProvider,
                                                                Provider<ILocalDataProvider> localDataProvider,
                                                                Provider<ISecurityManager> securityManagerProvider,
                                                                Provider<ISharedPrefs> sharedPrefsProvider,
                                                                Provider<IAssetReader> assetReaderProvider) {
        return new StorageModule_ProvideRepositoryFactory(
                module,
                iNetDataSourceProvider,
                connectivityManagerProvider,
                sessionManagerProvider,
                localDataProvider,
                securityManagerProvider,
                sharedPrefsProvider,
                assetReaderProvider);
    }

    /**
     * Static form of get() for callers that already hold the seven objects. It also takes the
     * module explicitly, so a null module fails before anything is built.
     */
    public static IRepository provideRepository(StorageModule instance,
                                                IDataSource iNetDataSource,
                                                IConnectivityManager connectivityManager,
                                                ISessionManager sessionManager,
                                                ILocalDataProvider localDataProvider,
                                                ISecurityManager securityManager,
                                                ISharedPrefs sharedPrefs,
                                                IAssetReader assetReader) {
        // Throws a NullPointerException if the module returns null, so an IRepository obtained
        // through this factory is never null.
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideRepository(
                                iNetDataSource,
                                connectivityManager,
                                sessionManager,
                                localDataProvider,
                                securityManager,
                                sharedPrefs,
                                assetReader));
    }
}
