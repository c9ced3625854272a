package com.fenmetor.livia.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the recorded audio answer is.
 */
public final class AudioFiles {

    private AudioFiles() {
    }

    public static File getAudioPath(Context context) {
        return RecordFileKt.getRecordFile(context);
    }
}
