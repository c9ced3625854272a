package com.fenmetor.livia.utils;

import android.content.pm.PackageManager;

/**
 * Reads the result of a permission request.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when at least one permission was asked and every one was granted. */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllGranted(int[] grantResults) {
        return verifyPermissions(grantResults);
    }
}
