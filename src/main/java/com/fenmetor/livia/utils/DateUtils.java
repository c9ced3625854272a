package com.fenmetor.livia.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them (dd.MM.yyyy, the app's date_pattern) and a date picker that fills a text view.
 */
public final class DateUtils {

    /** showDatePicker mode: no date after today. */
    public static final int MODE_PAST = 0;
    /** showDatePicker mode: no date before today. */
    public static final int MODE_FUTURE = 1;

    private static final String DATE = "dd.MM.yyyy";
    private static final String DATE_TIME = "dd.MM.yyyy HH:mm";
    private static final String LONG_DATE = "d MMMM yyyy";

    private DateUtils() {
    }

    public interface OnDateSetListener {
        void onDateSet(Date date, Calendar calendar);
    }

    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE, Locale.ENGLISH).format(date);
    }

    public static String formatDateTime(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE_TIME, Locale.ENGLISH).format(date);
    }

    public static String formatLongDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(LONG_DATE, Locale.ENGLISH).format(date);
    }

    /** The date written as formatDate writes it, or null for anything else. */
    public static Date parseDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE, Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whole years from one date to another, e.g. a birth date and today give the age. */
    public static int yearsBetween(Date from, Date to) {
        Calendar start = Calendar.getInstance();
        start.setTime(from);
        Calendar end = Calendar.getInstance();
        end.setTime(to);
        int years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        if (end.get(Calendar.MONTH) < start.get(Calendar.MONTH)
                || (end.get(Calendar.MONTH) == start.get(Calendar.MONTH)
                && end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }

    public static int getYearsBetween(Date from, Date to) {
        return yearsBetween(from, to);
    }

    /** Picks a date (MODE_PAST, MODE_FUTURE or any other value for no limit) into target. */
    public static void showDatePicker(Activity activity, TextView target, int mode) {
        DatePickerDialog dialog = createPicker(activity, target,
                (date, calendar) -> target.setText(formatDate(date)));
        if (mode == MODE_PAST) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        } else if (mode == MODE_FUTURE) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        dialog.show();
    }

    /** Picks a date, starting from the one in target, and hands it to listener. */
    public static void showDatePicker(Activity activity, TextView target, OnDateSetListener listener) {
        createPicker(activity, target, listener).show();
    }

    private static DatePickerDialog createPicker(Activity activity, TextView target, OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        Date shown = parseDate(target.getText().toString());
        if (shown != null) {
            calendar.setTime(shown);
        }
        return new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            listener.onDateSet(picked.getTime(), picked);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
