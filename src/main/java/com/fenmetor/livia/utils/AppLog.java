/*
 * Sends debug messages to Android's Log.d under the tag "AppLog". The four public methods are
 * aliases that all call log().
 */
package com.fenmetor.livia.utils;

import android.util.Log;

/**
 * Debug log of the blog screens (tag "AppLog").
 */
public final class AppLog {

    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(String message) {
        // Log.d output can be filtered out by the device's log level, so messages here are not
        // guaranteed to be visible.
        Log.d(TAG, message);
    }

    public static void d(String message) {
        log(message);
    }

    public static void debug(String message) {
        log(message);
    }

    public static void logMessage(String message) {
        log(message);
    }
}
