/*
 * Reads the installed package's versionName from the PackageManager. The two alias methods return
 * exactly the same value.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name (e.g. "1.4.2"), sent with token, login and version requests.
 */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no extra package details, since only versionName is read. The result
            // is null if the manifest declares no version name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This method looks up the app's own package, so the fallback "" is returned only if
            // that lookup fails.
            return "";
        }
    }

    /**
     * This alias calls getAppVersion and adds no behaviour.
     */
    public static String getVersionName(Context context) {
        return getAppVersion(context);
    }

    public static String get(Context context) {
        return getAppVersion(context);
    }
}
