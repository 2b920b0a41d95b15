// Stand-in for TedPermission 3.x core (not served by any registry): written from the app's calls; checks with Android's permission API.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class TedPermissionUtil {
    private TedPermissionUtil() {
    }

    /** The permissions among the given ones that this app does not hold. */
    public static List<String> getDeniedPermissions(String... permissions) {
        Context context = applicationContext();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static boolean isGranted(String... permissions) {
        return getDeniedPermissions(permissions).isEmpty();
    }

    /** The callers pass no Context, so the process's application is taken from the framework. */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to check permissions with", e);
        }
    }
}
