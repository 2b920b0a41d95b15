// Stand-in for TedPermission 3.x normal.TedPermission (its core is not served by any registry): written from the app's calls, only the members it uses.
package com.gun0912.tedpermission.normal;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionUtil;

import java.util.List;

public class TedPermission {
    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private String[] permissions = new String[0];
        private PermissionListener listener;

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Granted when the app holds every permission. Otherwise the missing ones are reported
         * denied: create() is given no activity, so there is none to show the system request
         * from (grant them beforehand, e.g. with Robolectric's ShadowApplication.grantPermissions).
         */
        public void check() {
            List<String> denied = TedPermissionUtil.getDeniedPermissions(permissions);
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
    }
}
