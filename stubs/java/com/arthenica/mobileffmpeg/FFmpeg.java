// Stand-in for the mobile-ffmpeg library (com.arthenica:mobile-ffmpeg), not the real library:
// only the members the app calls, written from its callers. It does not transcode: execute copies
// the input file (the "-i" argument) to the output file (the last argument).
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {

    private static final AtomicLong executionIds = new AtomicLong(0);

    private FFmpeg() {
    }

    /** Runs the command synchronously and returns Config.RETURN_CODE_SUCCESS or 1 on failure. */
    public static int execute(String[] arguments) {
        long executionId = executionIds.incrementAndGet();
        Config.lastCommandOutput = "";
        String input = null;
        for (int i = 0; i + 1 < arguments.length; i++) {
            if ("-i".equals(arguments[i])) {
                input = arguments[i + 1];
            }
        }
        if (input == null || arguments.length < 2) {
            Config.log(executionId, Log.ERROR, "No input or output file given");
            return 1;
        }
        File source = new File(input);
        File target = new File(arguments[arguments.length - 1]);
        long start = System.currentTimeMillis();
        long size = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                size += read;
            }
        } catch (IOException e) {
            Config.log(executionId, Log.ERROR, input + ": " + e.getMessage());
            return 1;
        }
        int time = (int) (System.currentTimeMillis() - start);
        Config.log(executionId, Log.INFO, "Copied " + input + " to " + target.getPath());
        StatisticsCallback callback = Config.statisticsCallback;
        if (callback != null) {
            callback.apply(new Statistics(executionId, 0, 0f, 0f, size, time, 0.0, 1.0));
        }
        return Config.RETURN_CODE_SUCCESS;
    }

    /** Runs are synchronous and end before execute returns, so there is nothing to stop. */
    public static void cancel() {
    }
}
