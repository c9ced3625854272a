// Stand-in for the mobile-ffmpeg library (com.arthenica:mobile-ffmpeg), not the real library:
// only the members the app calls, written from its callers.
package com.arthenica.mobileffmpeg;

/** One log line of a run; level is an android.util.Log priority. */
public class LogMessage {

    private final long executionId;
    private final int level;
    private final String text;

    public LogMessage(long executionId, int level, String text) {
        this.executionId = executionId;
        this.level = level;
        this.text = text;
    }

    public long getExecutionId() {
        return executionId;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
