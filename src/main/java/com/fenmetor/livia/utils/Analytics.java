/*
 * Static logging facade. Each method formats one line and passes it to DebugLog under the tag
 * "Analytics": logError goes to DebugLog.logError and every other method goes to logInfo. The
 * Context parameters are accepted but never read.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Screen, event and error logging. Entries go to the app log (see DebugLog).
 */
public final class Analytics {

    /**
     * This is used as the prefix of screen lines, so logScreen(ctx, "Home") logs "screen_name:
     * Home".
     */
    public static final String SCREEN_NAME = "screen_name";

    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void track(Context context, String message) {
        DebugLog.logInfo(TAG, message);
    }

    public static void logEvent(Context context, String event) {
        DebugLog.logInfo(TAG, "event: " + event);
    }

    /**
     * The fragment must be non-null, since getClass() on null throws NullPointerException. A call
     * from HomeFragment logs "event: open in HomeFragment".
     */
    public static void logEvent(Context context, String event, Fragment fragment) {
        DebugLog.logInfo(TAG, "event: " + event + " in " + fragment.getClass().getSimpleName());
    }

    /**
     * This is the same as the three-argument logEvent and logs the same line.
     */
    public static void logFragmentEvent(Context context, String event, Fragment fragment) {
        logEvent(context, event, fragment);
    }

    public static void logError(Context context, String message) {
        DebugLog.logError(TAG, "error: " + message);
    }

    public static void logScreen(Context context, String screenName) {
        DebugLog.logInfo(TAG, SCREEN_NAME + ": " + screenName);
    }

    /**
     * This appends the fragment's simple class name in parentheses, for example "screen_name: Home
     * (HomeFragment)". A null fragment throws NullPointerException.
     */
    public static void trackScreen(Context context, String screenName, Fragment fragment) {
        DebugLog.logInfo(TAG, SCREEN_NAME + ": " + screenName + " (" + fragment.getClass().getSimpleName() + ")");
    }
}
