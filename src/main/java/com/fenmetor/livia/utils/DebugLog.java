/*
 * Sends info, error and debug messages to Android's Log under a tag made of a fixed prefix plus a
 * simple class name, taken from a Class, from an object, or passed in directly. Each public method
 * ends in logInfo, logError or logDebug, and those check isLoggingEnabled before writing. Because
 * that check returns false, nothing reaches Log.
 */
package com.fenmetor.livia.utils;

import android.util.Log;

public abstract class DebugLog {

    /**
     * This is the single switch that all three writing methods read.
     */
    private static boolean isLoggingEnabled() {
        return false;
    }

    public static <T> void logInfoForClass(Class<T> clazz, String message) {
        logInfo(clazz.getSimpleName(), message);
    }

    public static void logInfoForObject(Object objectToExtractNameFrom, String message) {
        // The object must be non-null, because getClass() throws before the enabled check runs.
        logInfo(objectToExtractNameFrom.getClass().getSimpleName(), message);
    }

    public static void logInfo(String classTag, String message) {
        if (isLoggingEnabled()) {
            // The tag is the prefix plus the name, so a class Foo logs under
            // "com.example.app_Foo".
            Log.i("com.example.app_" + classTag, message);
        }
    }

    public static <T> void logErrorForClass(Class<T> clazz, String message) {
        logError(clazz.getSimpleName(), message);
    }

    public static void logErrorForObject(Object objectToExtractNameFrom, String message) {
        logError(objectToExtractNameFrom.getClass().getSimpleName(), message);
    }

    public static void logError(String classTag, String message) {
        if (isLoggingEnabled()) {
            Log.e("com.example.app_" + classTag, message);
        }
    }

    public static void logDebugForObject(Object objectToExtractNameFrom, String message) {
        logDebug(objectToExtractNameFrom.getClass().getSimpleName(), message);
    }

    public static void logDebug(String classTag, String message) {
        if (isLoggingEnabled()) {
            Log.d("com.example.app_" + classTag, message);
        }
    }
}
