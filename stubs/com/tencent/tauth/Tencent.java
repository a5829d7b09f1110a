// Stand-in for the QQ Open SDK's com.tencent.tauth.Tencent (a local jar, not served by the registry):
// keeps the permission flag the app sets.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
