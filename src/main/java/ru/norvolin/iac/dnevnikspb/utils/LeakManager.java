package ru.norvolin.iac.dnevnikspb.utils;

import timber.log.Timber;

/**
 * Hook for memory-leak detection at start-up. No leak detector is bundled, so it only records
 * that it ran.
 */
public class LeakManager {

    public static void init() {
        Timber.d("LeakManager: no leak detector bundled");
    }
}
