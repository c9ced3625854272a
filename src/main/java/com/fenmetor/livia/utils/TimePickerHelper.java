package com.fenmetor.livia.utils;

import java.util.Locale;

public final class TimePickerHelper {

    private TimePickerHelper() {
    }

    /**
     * Formats a count of minutes as "HH:mm" (for example 545 gives "09:05"); null gives null.
     */
    public static String formatMinutes(Integer minutes) {
        if (minutes == null) {
            return null;
        }
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
