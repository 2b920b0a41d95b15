package ru.norvolin.iac.dnevnikspb.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import ru.norvolin.iac.dnevnikspb.BuildConfig;

import timber.log.Timber;

/**
 * Crash-report wrapper: logs, keys, user and caught exceptions for the report. No crash-report
 * service is bundled, so everything is recorded through Timber.
 */
public class DebugUtils {

    /**
     * True for a debug build running on an emulator.
     */
    public static boolean isDebugOnEmulator() {
        return BuildConfig.DEBUG && (Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for"));
    }

    public static void addLog(String message) {
        Timber.d(message);
    }

    public static void addLog(Throwable throwable) {
        Timber.d(throwable);
    }

    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void setString(String key, String value) {
        Timber.d("%s = %s", key, value);
    }

    public static void setUserEmail(String email) {
        Timber.d("user email = %s", email);
    }

    public static void setUserIdentifier(String identifier) {
        Timber.d("user identifier = %s", identifier);
    }

    public static void requestError(String message) {
        Timber.e("request error: %s", message);
    }

    /**
     * A list dialog of test actions; the listener gets the index of the item picked.
     */
    public static AlertDialog.Builder showTestDialog(Context context, DialogInterface.OnClickListener listener, String[] items) {
        return new AlertDialog.Builder(context).setItems(items, listener);
    }
}
