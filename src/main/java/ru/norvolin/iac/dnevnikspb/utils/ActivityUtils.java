package ru.norvolin.iac.dnevnikspb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ActivityUtils {

    public static void showDialog(FragmentManager fragmentManager, String tag, DialogFragment dialog) {
        dialog.show(fragmentManager, tag);
    }

    /**
     * The activity behind a context, unwrapping context wrappers such as those of themed views.
     * Null when there is none.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
