/*
 * Dagger module that wires the app's storage, data and domain layers together. Static providers
 * build prefs, session, asset-reader, security and interactor objects. Instance providers build
 * the database, connectivity manager, local and network data sources and the repository, which
 * combines them. Marking every binding @Singleton means one shared ISharedPrefs and
 * ISessionManager per component feed the repository, the interactors and ViewModelFactory.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.Repository;
import ru.norvolin.iac.dnevnikspb.data.api.FoodApi;
import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi;
import ru.norvolin.iac.dnevnikspb.data.api.SiluetApi;
import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;
import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel;
import ru.norvolin.iac.dnevnikspb.data.sources.IDataSource;
import ru.norvolin.iac.dnevnikspb.data.sources.local.AssetReader;
import ru.norvolin.iac.dnevnikspb.data.sources.local.IAssetReader;
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider;
import ru.norvolin.iac.dnevnikspb.data.sources.local.LocalDataProvider;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.Cacher;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.DataSourceNet;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.TimeType;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.events.main.EventsInteractor;
import ru.norvolin.iac.dnevnikspb.domain.main.MainInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pincode.IFingerPrintInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pincode.ISecurityManager;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.norvolin.iac.dnevnikspb.utils.IConnectivityManager;
import ru.norvolin.iac.dnevnikspb.utils.MyConnectivityManager;

@dagger.Module
public class StorageModule {
    /**
     * Qualifier that pairs provideNetDataSource with the IDataSource parameter of
     * provideRepository. Both sides must use the same string, or Dagger cannot match the binding.
     */
    private static final String NET = "net";
    private static final String LOCAL = "local";

    /**
     * ColorManager reads from the same singleton ISharedPrefs that the other providers here
     * receive.
     */
    @Provides
    @Singleton
    static IColorManager provideIColorManager(
            ISharedPrefs sharedPrefs,
            Context context
    ) {
        return new ColorManager(sharedPrefs, context);
    }

    @Provides
    @Singleton
    static LocalInfoHelper provideLocalInfoHelper(
            Context context,
            IAssetReader assetReader) {
        return new LocalInfoHelper(context, assetReader);
    }


    @Provides
    @Singleton
    static ISessionManager provideSessionManager(Application application) {
        // The Application parameter is passed straight through. Every instance works on the shared
        // Hawk keys regardless of which Application it gets.
        return new SessionManager(application);
    }

    @Provides
    @Singleton
    static IAssetReader provideAssetReader(
            Application application) {
        return new AssetReader(application);
    }

    @Provides
    @Singleton
    static ISharedPrefs provideSharedPrefs() {
        // Created with no arguments, because it reaches storage only through Hawk's static
        // methods.
        return new SharedPreferenceWrapper();
    }

    @Provides
    @Singleton
    static ISecurityManager provideISecurityManager(
            ISharedPrefs sharedPrefs) {
        // The fully qualified name is required because SecurityManager would otherwise resolve to
        // java.lang.SecurityManager, which every Java file imports implicitly.
        return new ru.norvolin.iac.dnevnikspb.domain.pincode.SecurityManager(sharedPrefs);
    }

    @Provides
    @Singleton
    static IFingerPrintInteractor provideIFingerPrintInteractor(Application context) {
        return new FingerPrintInteractor();
    }

    @Provides
    @Singleton
    static UsersInteractor provideUsersInteractor(
            ISharedPrefs mSharedPrefs,
            ILocalDataProvider localDataProvider,
            IRepository repository
    ) {
        return new UsersInteractor(mSharedPrefs, localDataProvider, repository);
    }

    @Provides
    @Singleton
    static MainInteractor provideMainInteractor(
            IRepository mRepository,
            ISharedPrefs sharedPrefs
    ) {
        return new MainInteractor(mRepository, sharedPrefs);
    }

    @Provides
    @Singleton
    static EventsInteractor provideEventsInteractor(
            Application mApplication,
            IRepository mRepository,
            ISharedPrefs mSharedPrefs,
            ISessionManager mSessionManager
    ) {
        return new EventsInteractor(mRepository);
    }

    @Provides
    @Singleton
    static ViewModelFactory provideFactory(
            Application application,
            IRepository repository,
            ISharedPrefs sharedPrefs,
            ISessionManager sessionManager,
            ILocalDataProvider localDataProvider,
            UsersInteractor usersInteractor,
            ISecurityManager computationalModelInteractor,
            MainInteractor mainInteractor,
            EventsInteractor eventsInteractor,
            IFingerPrintInteractor fingerPrintInteractor) {
        // The arguments are passed in a different order from the method's parameters:
        // mainInteractor comes before the ISecurityManager, and eventsInteractor comes last. The
        // order must follow the ViewModelFactory constructor, not this parameter list.
        return new ViewModelFactory(
                application,
                repository,
                sharedPrefs,
                sessionManager,
                localDataProvider,
                usersInteractor,
                mainInteractor,
                computationalModelInteractor,
                fingerPrintInteractor,
                eventsInteractor);
    }

    /**
     * The providers from here down are instance methods, so the component needs a StorageModule
     * object to call them, which its factories keep as a module field.
     */
    @Provides
    @Singleton
    MainDataBase provideBDSource(Context context) {
        // The database comes from MainDataBase.getInstance rather than a constructor, and
        // @Singleton keeps the graph to one reference.
        return MainDataBase.getInstance(context);
    }

    @Provides
    @Singleton
    IConnectivityManager provideIConnectivityManager(Context context) {
        return new MyConnectivityManager(context);
    }

    @Provides
    @Singleton
    ILocalDataProvider provideLocalDataSource(MainDataBase dataBase) {
        // The local provider and the network source receive the same MainDataBase singleton, so
        // they share one database.
        return new LocalDataProvider(dataBase);
    }

    @Provides
    @Singleton
    @Named(NET)
    IDataSource provideNetDataSource(
            MainDataBase dataBase,
            GlobalApi globalApi,
            FoodApi glolimeApi,
            SiluetApi siluetApi,
            ISessionManager sessionManager) {
        // The Cacher is built inside this singleton provider, so the one DataSourceNet owns the
        // only instance made here, with the arguments "getEnterExitEvents", TimeType.HOUR and 1.
        Cacher<List<EnterEventDBModel>> enterEventDBModelCacher = new Cacher<>("getEnterExitEvents", TimeType.HOUR, 1);
        // The order is the database, GlobalApi, the session manager and then the two other APIs,
        // which differs from the parameter order and must match the DataSourceNet constructor.
        return new DataSourceNet(dataBase, globalApi, sessionManager, glolimeApi, siluetApi,
                enterEventDBModelCacher);
    }

    @Provides
    @Singleton
    IRepository provideRepository(
            @Named(StorageModule.NET) IDataSource iNetDataSource,
            IConnectivityManager connectivityManager,
            ISessionManager sessionManager,
            ILocalDataProvider localDataProvider,
            ISecurityManager securityManager,
            ISharedPrefs sharedPrefs,
            IAssetReader assetReader) {
        // sharedPrefs is passed before securityManager, the reverse of the parameter list. The
        // Repository constructor's order governs.
        return new Repository(
                iNetDataSource,
                connectivityManager,
                sessionManager,
                localDataProvider,
                sharedPrefs,
                securityManager,
                assetReader);
    }

}
