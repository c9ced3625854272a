package com.fenmetor.livia.utils;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.widget.TextView;

import java.util.Locale;

public final class TimePickerHelper {

    private TimePickerHelper() {
    }

    public interface OnTimeSetListener {
        void onTimeSet(TextView textView, int hours, int minutes);
    }

    /**
     * Picks a time (24 h), starting from the "HH:mm" shown in textView, writes it there and hands it
     * to listener.
     */
    public static void showTimePicker(TextView textView, Activity activity, OnTimeSetListener listener) {
        int hours = 0;
        int minutes = 0;
        String shown = textView.getText().toString();
        if (shown.matches("\\d{1,2}:\\d{2}")) {
            hours = Integer.parseInt(shown.substring(0, shown.indexOf(':')));
            minutes = Integer.parseInt(shown.substring(shown.indexOf(':') + 1));
        }
        new TimePickerDialog(activity, (view, h, m) -> {
            textView.setText(formatMinutes(h * 60 + m));
            listener.onTimeSet(textView, h, m);
        }, hours, minutes, true).show();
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
