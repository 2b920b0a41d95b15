/*
 * Builds a LocalInfoHelper from an Android Context and an IAssetReader through the static
 * StorageModule.provideLocalInfoHelper, with a null check on the value it returns.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.sources.local.IAssetReader;

public final class StorageModule_ProvideLocalInfoHelperFactory implements Factory<LocalInfoHelper> {
    private final Provider<Context> contextProvider;

    private final Provider<IAssetReader> assetReaderProvider;

    public StorageModule_ProvideLocalInfoHelperFactory(Provider<Context> contextProvider,
                                                       Provider<IAssetReader> assetReaderProvider) {
        this.contextProvider = contextProvider;
        this.assetReaderProvider = assetReaderProvider;
    }

    @Override
    public LocalInfoHelper get() {
        // Resolves the context before the asset reader, matching the parameter order of
        // provideLocalInfoHelper. Both are fetched again on every call, so each get() reaches the
        // module method anew.
        return
                provideLocalInfoHelper(
                        contextProvider.get(),
                        assetReaderProvider.get());
    }

    public static StorageModule_ProvideLocalInfoHelperFactory create(Provider<Context> contextProvider,
                                                                     Provider<IAssetReader> assetReaderProvider) {
        return new StorageModule_ProvideLocalInfoHelperFactory(contextProvider, assetReaderProvider);
    }

    /**
     * Lets callers that already hold both objects skip the providers. The result still goes
     * through the same null check, so a null helper is never returned.
     */
    public static LocalInfoHelper provideLocalInfoHelper(Context context, IAssetReader reader) {
        return
                Preconditions.checkNotNullFromProvides(
                        StorageModule.provideLocalInfoHelper(context, reader));
    }
}
