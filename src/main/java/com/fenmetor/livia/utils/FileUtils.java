package com.fenmetor.livia.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers for the video upload.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies the file at path to a new temporary file and returns the copy, or null when it cannot
     * be read or written.
     */
    public static File copyFrom(String path) {
        try {
            File copy = File.createTempFile("copy", new File(path).getName());
            Files.copy(new File(path).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
