// Stand-in for TedPermission 3.x core (not served by any registry): written from the app's calls, only the members it uses.
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
