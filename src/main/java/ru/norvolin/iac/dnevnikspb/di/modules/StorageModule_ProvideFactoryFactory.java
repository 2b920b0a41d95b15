/*
 * Supplies a ViewModelFactory to the Dagger graph by collecting ten dependencies from their
 * providers and passing them to the static StorageModule.provideFactory method. The graph wires
 * the factory through create(), with one provider for each dependency. Each later get() call asks
 * every provider for its current value, in parameter order, passes the values to provideFactory,
 * and returns the result after a null check. The static provideFactory can also be called directly
 * when the caller already holds all ten objects. Apart from the providers, the class keeps no
 * state and caches no ViewModelFactory of its own.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.events.main.EventsInteractor;
import ru.norvolin.iac.dnevnikspb.domain.main.MainInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pincode.IFingerPrintInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pincode.ISecurityManager;

/**
 * Implements Dagger's Factory, which is a Provider, so anything that needs a ViewModelFactory can
 * depend on this object and call get() whenever it wants one.
 */
public final class StorageModule_ProvideFactoryFactory implements Factory<ViewModelFactory> {
    /**
     * Each field holds a provider rather than a value. Construction can therefore happen before
     * any dependency is built, and every get() sees whatever its provider returns at that moment.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<IRepository> repositoryProvider;

    private final Provider<ISharedPrefs> sharedPrefsProvider;

    private final Provider<ISessionManager> sessionManagerProvider;

    private final Provider<ILocalDataProvider> localDataProvider;

    private final Provider<UsersInteractor> userInteractorProvider;

    private final Provider<ISecurityManager> securityManagerProvider;

    private final Provider<MainInteractor> mainInteractorProvider;

    private final Provider<EventsInteractor> eventsInteractorProvider;

    private final Provider<IFingerPrintInteractor> fingerPrintProvider;

    /**
     * Stores the ten providers without calling them or checking them for null. A null provider
     * shows up only as a NullPointerException the first time get() calls it.
     */
    public StorageModule_ProvideFactoryFactory(Provider<Application> applicationProvider,
                                               Provider<IRepository> repositoryProvider,
                                               Provider<ISharedPrefs> sharedPrefsProvider,
                                               Provider<ISessionManager> sessionManagerProvider,
                                               Provider<ILocalDataProvider> localDataProvider,
                                               Provider<UsersInteractor> userInteractorProvider,
                                               Provider<ISecurityManager> securityManagerProvider,
                                               Provider<MainInteractor> mainInteractorProvider,
                                               Provider<EventsInteractor> eventsInteractorProvider,
                                               Provider<IFingerPrintInteractor> fingerPrintProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.localDataProvider = localDataProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.securityManagerProvider = securityManagerProvider;
        this.mainInteractorProvider = mainInteractorProvider;
        this.eventsInteractorProvider = eventsInteractorProvider;
        this.fingerPrintProvider = fingerPrintProvider;
    }

    @Override
    public ViewModelFactory get() {
        // Java evaluates these arguments left to right, so the application provider is asked first
        // and the fingerprint provider last. If any provider throws, the providers after it are
        // never called and no ViewModelFactory is built.
        return
                provideFactory(
                        applicationProvider.get(),
                        repositoryProvider.get(),
                        sharedPrefsProvider.get(),
                        sessionManagerProvider.get(),
                        localDataProvider.get(),
                        userInteractorProvider.get(),
                        securityManagerProvider.get(),
                        mainInteractorProvider.get(),
                        eventsInteractorProvider.get(),
                        fingerPrintProvider.get());
    }

    /**
     * Passes the providers to the constructor unchanged and in the same order, and returns a new
     * factory on every call.
     */
    public static StorageModule_ProvideFactoryFactory create(Provider<Application> applicationProvider,
                                                             Provider<IRepository> repositoryProvider,
                                                             Provider<ISharedPrefs> sharedPrefsProvider,
                                                             Provider<ISessionManager> sessionManagerProvider,
                                                             Provider<ILocalDataProvider> localDataProvider,
                                                             Provider<UsersInteractor> userInteractorProvider,
                                                             Provider<ISecurityManager> securityManagerProvider,
                                                             Provider<MainInteractor> mainInteractorProvider,
                                                             Provider<EventsInteractor> eventsInteractorProvider,
                                                             Provider<IFingerPrintInteractor> fingerPrintProvider) {
        return new StorageModule_ProvideFactoryFactory(applicationProvider,
                repositoryProvider,
                sharedPrefsProvider,
                sessionManagerProvider,
                localDataProvider,
                userInteractorProvider,
                securityManagerProvider,
                mainInteractorProvider,
                eventsInteractorProvider,
                fingerPrintProvider);
    }

    /**
     * Does the actual work behind get(). Callers that already hold the ten objects can use it
     * without a factory instance, but the parameters must stay in the same order as the module
     * method's parameters.
     */
    public static ViewModelFactory provideFactory(Application application,
                                                  IRepository repository,
                                                  ISharedPrefs sharedPreferences,
                                                  ISessionManager sessionManager,
                                                  ILocalDataProvider localDataSource,
                                                  UsersInteractor userInteractor,
                                                  ISecurityManager securityManager,
                                                  MainInteractor mainInteractor,
                                                  EventsInteractor eventsInteractor,
                                                  IFingerPrintInteractor fingerPrintInteractor) {
        // checkNotNullFromProvides returns the value unchanged when it is non-null and otherwise
        // throws a NullPointerException. A null from StorageModule.provideFactory therefore fails
        // here instead of being injected.
        return
                Preconditions.checkNotNullFromProvides(
                        StorageModule.provideFactory(
                                application,
                                repository,
                                sharedPreferences,
                                sessionManager,
                                localDataSource,
                                userInteractor,
                                securityManager,
                                mainInteractor,
                                eventsInteractor,
                                fingerPrintInteractor));
    }
}
