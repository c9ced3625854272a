// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.utils.logger;

import android.util.Log;

/** Writes to logcat. */
public class ConsoleLogger implements Logger {

    public ConsoleLogger(LogLevel level) {
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
