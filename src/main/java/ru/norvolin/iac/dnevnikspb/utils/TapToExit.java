/*
 * Implements tap-twice-to-exit: each tapClick shows a warning toast unless the previous tap came
 * within 800 ms, and in that case it finishes the task's activities and ends the process.
 */
package ru.norvolin.iac.dnevnikspb.utils;

import android.app.Activity;
import android.widget.Toast;

import ru.norvolin.iac.dnevnikspb.R;

public class TapToExit {
    private static final long MIN_TIME_TO_EXIT = 800;
    private final Activity mActivity;

    private long mLastExitClick;

    public TapToExit(Activity ctx) {
        mActivity = ctx;
    }

    public void tapClick() {
        // The timestamp starts at 0, so the first tap after construction always warns, as does the
        // first tap after reset sets it to -1.
        if (mLastExitClick == -1)
            Toast.makeText(mActivity, mActivity.getString(R.string.exit_warn_string), Toast.LENGTH_SHORT).show();
        else if (System.currentTimeMillis() - mLastExitClick > MIN_TIME_TO_EXIT) {
            Toast.makeText(mActivity, mActivity.getString(R.string.exit_warn_string), Toast.LENGTH_SHORT).show();
        } else {
            exitApp();
        }
        mLastExitClick = System.currentTimeMillis();
    }

    private void exitApp() {
        mActivity.finishAffinity();
        System.exit(0);
    }

    public void reset() {
        mLastExitClick = -1;
    }

}
