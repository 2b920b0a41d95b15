/*
 * Acts as a static stopwatch for debug logs: start records the current time, and check logs the
 * milliseconds since the last start, which all callers share.
 */
package ru.norvolin.iac.dnevnikspb.utils;

import timber.log.Timber;

public class TimeChecker {

    private static final String TAG = "TimeChecker";
    private  static long startTime;

    public static void start() {
        startTime = getTime();
    }

    private static long getTime() {
        return System.currentTimeMillis();
    }

    public static void check(String s) {
        Timber.d("[%s] %s >> %d", TAG, s, (getTime() - startTime));
    }

    public static void start(String s) {
        Timber.d("[%s] %s >> ", TAG, s);
        start();
    }

}
