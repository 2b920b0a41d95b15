// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

/**
 * A screen shown either as an activity (getActivityIntent gives an intent) or as a fragment.
 */
public abstract class SupportAppScreen extends Screen {
    public Fragment getFragment() {
        return null;
    }

    public Intent getActivityIntent(Context context) {
        return null;
    }
}
