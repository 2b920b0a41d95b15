/*
 * Supplies a MainInteractor by combining the repository and the shared preferences through the
 * static StorageModule.provideMainInteractor. Both inputs are looked up anew on each get(). A null
 * return from the module method raises a NullPointerException instead of reaching an injection
 * site.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.domain.main.MainInteractor;

public final class StorageModule_ProvideMainInteractorFactory implements Factory<MainInteractor> {
    private final Provider<IRepository> mRepositoryProvider;

    private final Provider<ISharedPrefs> sharedPrefsProvider;

    public StorageModule_ProvideMainInteractorFactory(Provider<IRepository> mRepositoryProvider,
                                                      Provider<ISharedPrefs> sharedPrefsProvider) {
        this.mRepositoryProvider = mRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public MainInteractor get() {
        // The repository is resolved before the preferences. If building the repository fails, the
        // preferences provider is never asked and no interactor is created.
        return
                provideMainInteractor(
                        mRepositoryProvider.get(),
                        sharedPrefsProvider.get());
    }

    public static StorageModule_ProvideMainInteractorFactory create(Provider<IRepository> mRepositoryProvider,
                                                                    Provider<ISharedPrefs> sharedPrefsProvider) {
        return new StorageModule_ProvideMainInteractorFactory(mRepositoryProvider, sharedPrefsProvider);
    }

    /**
     * Static form for callers holding both objects. The argument order must match the module
     * method's repository-then-preferences signature.
     */
    public static MainInteractor provideMainInteractor(IRepository repository, ISharedPrefs sharedPrefs) {
        return
                Preconditions.checkNotNullFromProvides(
                        StorageModule.provideMainInteractor(repository, sharedPrefs));
    }
}
