package com.fenmetor.livia.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;

/**
 * Sends a recorded video to a video editor to trim it. The editor returns the trimmed video in
 * the result's data (or in the extra OUTPUT_PATH).
 */
public final class VideoTrimHelper {

    public static final String OUTPUT_PATH = "OUTPUT_PATH";

    private VideoTrimHelper() {
    }

    public static Builder createBuilder(String filePath) {
        return new Builder(filePath);
    }

    /** The path of the trimmed video in an editor's result. */
    public static String getOutputPath(Intent data) {
        if (data == null) {
            return null;
        }
        if (data.hasExtra(OUTPUT_PATH)) {
            return data.getStringExtra(OUTPUT_PATH);
        }
        return data.getData() != null ? data.getData().toString() : null;
    }

    public static final class Builder {
        private final String filePath;
        private TrimType trimType = TrimType.DEFAULT;
        private long maxSeconds;

        private Builder(String filePath) {
            this.filePath = filePath;
        }

        public Builder setTrimType(TrimType trimType) {
            this.trimType = trimType;
            return this;
        }

        /** The editor shows itself in the device's language, whatever is asked here. */
        public Builder setLocale(String locale) {
            return this;
        }

        /** Only the maximum can be passed on to an editor. */
        public Builder setDurationRange(long minSeconds, long maxSeconds) {
            this.maxSeconds = maxSeconds;
            return this;
        }

        public void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
            Uri uri = filePath.contains("://") ? Uri.parse(filePath) : Uri.fromFile(new File(filePath));
            Intent intent = new Intent(Intent.ACTION_EDIT).setDataAndType(uri, "video/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (trimType == TrimType.MIN_MAX_DURATION) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) maxSeconds);
            }
            launcher.launch(intent);
        }
    }
}
