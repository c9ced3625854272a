package com.fenmetor.livia.utils;

/**
 * Debug log under the name of an object's class.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logInfoForObject(Object object, String message) {
        DebugLog.logInfoForObject(object, message);
    }
}
