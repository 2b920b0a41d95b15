/*
 * Opens a named asset as UTF-8 text and parses it with Gson into the requested class. When the
 * asset cannot be opened or read, it logs the error and returns null.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.local;

import android.app.Application;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Reads JSON files from the app's assets with Gson.
 */
public class AssetReader implements IAssetReader {

    private final Application mApplication;

    public AssetReader(Application application) {
        mApplication = application;
    }

    @Override
    public <T> T getFile(Class<T> file, String assetFileName) {
        // Try-with-resources closes the reader, and with it the asset stream, both after a parse
        // and after a failure.
        try (Reader reader = new InputStreamReader(mApplication.getAssets().open(assetFileName), StandardCharsets.UTF_8)) {
            // A malformed file makes Gson throw an unchecked exception, which is not caught here.
            return new Gson().fromJson(reader, file);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }
}
