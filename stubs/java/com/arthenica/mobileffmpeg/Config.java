// Stand-in for the mobile-ffmpeg library (com.arthenica:mobile-ffmpeg), not the real library:
// only the members the app calls, written from its callers.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class Config {

    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static final String TAG = "mobile-ffmpeg";

    static volatile LogCallback logCallback;
    static volatile StatisticsCallback statisticsCallback;
    static volatile String lastCommandOutput = "";

    private Config() {
    }

    /** Replaces the one process-wide log callback (null turns it off). */
    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    /** Replaces the one process-wide statistics callback (null turns it off). */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** Writes the output of the last run to logcat at the given android.util.Log priority. */
    public static void printLastCommandOutput(int logPriority) {
        Log.println(logPriority, TAG, lastCommandOutput);
    }

    static void log(long executionId, int level, String text) {
        lastCommandOutput = lastCommandOutput + text + "\n";
        LogCallback callback = logCallback;
        if (callback != null) {
            callback.apply(new LogMessage(executionId, level, text));
        }
    }
}
