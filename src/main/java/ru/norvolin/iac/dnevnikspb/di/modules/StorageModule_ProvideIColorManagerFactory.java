/*
 * Builds an IColorManager by passing the shared preferences and an Android Context to the static
 * StorageModule.provideIColorManager, and rejects a null result with a NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;

public final class StorageModule_ProvideIColorManagerFactory implements Factory<IColorManager> {
    private final Provider<ISharedPrefs> sharedPrefsProvider;

    private final Provider<Context> contextProvider;

    public StorageModule_ProvideIColorManagerFactory(Provider<ISharedPrefs> sharedPrefsProvider, Provider<Context> contextProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public IColorManager get() {
        // Fetches the preferences before the context. Every call asks both providers again and
        // runs the module method again, so this class never reuses a color manager itself.
        return
                provideIColorManager(
                        sharedPrefsProvider.get(),
                        contextProvider.get());
    }

    public static StorageModule_ProvideIColorManagerFactory create(Provider<ISharedPrefs> sharedPrefsProvider,
                                                                   Provider<Context> contextProvider) {
        return new StorageModule_ProvideIColorManagerFactory(sharedPrefsProvider, contextProvider);
    }

    /**
     * Static form for callers that already hold both objects. The prefs-then-context order must
     * match the module method's parameters.
     */
    public static IColorManager provideIColorManager(ISharedPrefs prefs, Context context) {
        return
                Preconditions.checkNotNullFromProvides(
                        StorageModule.provideIColorManager(prefs, context));
    }
}
