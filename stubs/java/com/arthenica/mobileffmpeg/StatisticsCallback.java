// Stand-in for the mobile-ffmpeg library (com.arthenica:mobile-ffmpeg), not the real library:
// only the members the app calls, written from its callers.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {

    void apply(Statistics statistics);
}
