/*
 * Static helpers that turn raw values into display strings: joined list titles, UTC timestamps of
 * the form yyyy-MM-dd'T'HH:mm:ss shown as local or relative time, BigDecimal amounts and prices,
 * compact counts, minute durations and unit names. timeAgo builds on convertUtcToLocal and, for
 * times a day or more old, on formatLongDate. pluralizeUnit builds on stripPluralSuffix. Each date
 * helper creates its own SimpleDateFormat on every call. Parse failures are caught: the date
 * helpers return a fallback, and the BigDecimal helpers return zero or null.
 */
package com.fenmetor.livia.utils;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

public abstract class FormatUtils {
    /**
     * The pattern keeps up to three fraction digits and drops trailing zeros, so 2.50 formats as
     * "2.5".
     */
    public static DecimalFormat decimalFormat;
    /**
     * This is the divisor that turns a percentage into a fraction in the price helpers.
     */
    public static final BigDecimal HUNDRED = new BigDecimal(100);

    static
    {
        decimalFormat= new DecimalFormat("0.###");
    }

    /**
     * A null list counts as size 0, which yields an empty string.
     */
    public static <T> String joinItems(List<T> items, String listSeparator, Func1<T, String> selectTitle){
        int size = items != null ? items.size() : 0;
        return joinItemsUpTo(items, listSeparator, selectTitle, size);
    }


    /**
     * sizeToMax must not exceed items.size(), since get(i) is called for every index below it.
     * Null items are skipped.
     */
    public static <T> String joinItemsUpTo(List<T> items, String listSeparator, Func1<T, String> selectTitle, int sizeToMax){
        List<String> stitles = new ArrayList<>();
        if(items != null && items.size() > 0) {
            int size = sizeToMax;
            for (int i = 0; i < size; i++) {
                T item = items.get(i);
                if(item != null){
                    String title = selectTitle.call(item);

                    stitles.add(title);

                }
            }
        }

        // Each title is written as a space, the title and then the separator. substring then drops
        // the first space and the final character, which removes a one-character separator: titles
        // A and B with "," give " A, B," and then "A, B".
        StringBuilder sb = new StringBuilder();
        if(stitles.size() > 0){
            for (int i = 0; i < stitles.size(); i++) {
                sb.append(" ");
                sb.append(stitles.get(i));
                sb.append(listSeparator);
            }
        }
        if(sb.length() > 0){
            return sb.substring(1, sb.length() - 1);
        }

        return sb.toString();
    }
    /**
     * The input is read as UTC and written in the device's default zone with the same pattern, so
     * "T10:00:00" becomes "T13:00:00" in a UTC+3 zone. Unparsable input is returned unchanged.
     */
    public static String convertUtcToLocal(String utcDateTime) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        localFormat.setTimeZone(TimeZone.getDefault());
        String formattedDate = utcDateTime;
        try {
            formattedDate = localFormat.format(utcFormat.parse(utcDateTime));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }



    public static String timeAgo(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = convertUtcToLocal(date);
        Date past = null;
        String result = null;
        try {
            // This parser uses the default zone, matching the local string it reads, so the
            // difference from now is in real elapsed time.
            past = format.parse(formattedDate);
            Date now = new Date();
            long millis = now.getTime() - past.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            TimeUnit.MILLISECONDS.toDays(millis);

            // Future timestamps give a negative difference and also show "Just Now".
            if (seconds <= 0) {
                result = " Posted " + " Just Now ";
            }
            else {
                // Each bucket uses a truncated whole unit: 90 seconds gives "1 Minutes Ago", and
                // 5000 seconds gives "1 Hours Ago".
                if(seconds < 60) {
                    result =  " Posted " + seconds + " Seconds Ago";
                } else {
                    if(minutes < 60) {
                        result = " Posted " + minutes + " Minutes Ago";
                    } else {
                        if(hours < 24) {
                            result = " Posted " + hours + " Hours Ago";
                        } else {
                            result = " Posted " + formatLongDate(formattedDate);
                        }
                    }
                }
            }
        } catch (ParseException e) {
            // On failure the result stays null and null is returned.
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }

        return result;
    }

    /**
     * The date is read in the default zone and rendered as a short month name, the day, a comma
     * and the year. An empty string is returned if parsing fails.
     */
    public static String formatLongDate(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date e;
        String result = "";
        try {
            e = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(e);

            result = "" ;
            result += calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + " " + calendar.get(Calendar.DATE);
            result += ", " + calendar.get(Calendar.YEAR);
        } catch (ParseException e1) {
            e1.printStackTrace();
            Log.e("ConvTimeE", e1.getMessage());
        }

        return result;
    }


    /**
     * Null, empty and unparsable input all yield zero.
     */
    public static BigDecimal toBigDecimalOrZero(String s){
        BigDecimal result = null;
        try {
            result = new BigDecimal(TextUtils.isEmpty(s) ? "0" : s);
        } catch (Exception e) {
            result = new BigDecimal("0");
        }
        return result;
    }

    /**
     * Null, empty and unparsable input all yield null rather than zero.
     */
    public static BigDecimal toBigDecimalOrNull(String s){
        BigDecimal result = null;
        try {
            result = TextUtils.isEmpty(s) ? null : new BigDecimal(s);
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Integer division truncates, and the tests require a quotient above 1: 2,500,000 gives "2m",
     * 1,999,999 gives "1999k", and 1500 stays "1500". A null argument throws on unboxing.
     */
    public static String formatCompactCount(Integer stats) {
        String result;
        if(Math.abs(stats / 1000000) > 1) {
            result = stats / 1000000 + "m";
        } else {
            if(Math.abs(stats / 1000) > 1) {
                result = stats / 1000 + "k";
            } else {
                result = stats.toString();
            }
        }
        return result;
    }

    public static String addMarkupKes(BigDecimal priceAmount, BigDecimal markupPercentage){
        // Dividing by 100 always terminates, so the exact divide cannot throw. A price of 200 with
        // a markup of 15 gives 200 + 3000/100, shown as "230 KES".
        BigDecimal resultPrice = priceAmount.add((priceAmount.multiply(markupPercentage)).divide(HUNDRED));
        return resultPrice + " KES";
    }
    public static String percentageKes(BigDecimal priceAmount, BigDecimal percentage){
        // A price of 200 with 15 percent gives "30 KES".
        BigDecimal resultPrice = (priceAmount.multiply(percentage)).divide(HUNDRED);
        return resultPrice + " KES";
    }

    public static String pluralizeUnit(String unit, Float qty) {
        // Trailing s characters are removed and the result is lowercased, so "Tablets" becomes
        // "tablet". A null unit or quantity throws.
        String singularUnit = stripPluralSuffix(unit.trim()).toLowerCase();
        if(TextUtils.isEmpty(singularUnit))
            return "";
        else {
            // "ml" stays lowercase, becoming "mls" only when qty is above 1.
            if(singularUnit.equalsIgnoreCase("ml"))
                return (qty > 1.0f) ? singularUnit + "s" : singularUnit;

            if (singularUnit.length() > 0) {
                String firstCharUpper = singularUnit.substring(0, 1).toUpperCase();
                // Three words take irregular plurals. Every other unit is capitalized and gets an
                // s when qty is above 1, so "tablet" with 2 gives "Tablets".
                if (qty > 1.0 && !singularUnit.endsWith("s")) {
                        if(singularUnit.equalsIgnoreCase("suppository"))
                            return "Suppositories";
                        else {
                            if(singularUnit.equalsIgnoreCase("patch"))
                                return "Patches";
                            else {
                                if(singularUnit.equalsIgnoreCase("pessary"))
                                    return "Pessaries";
                            }
                        }
                    return firstCharUpper + singularUnit.substring(1) + "s";
                } else{
                    // A unit that is just "s" reaches this branch and gives "S", or "Ss" when qty
                    // is above 1.
                    if(singularUnit.equalsIgnoreCase("s") && (qty > 1.0))
                        return firstCharUpper + singularUnit.substring(1) + "s";
                    else
                        return firstCharUpper + singularUnit.substring(1);
                }
            }
            else
                return singularUnit.toUpperCase();
         }
    }


    /**
     * 135 gives "2 hr  15 min" with two spaces, 120 gives "2 hr ", and values below 60, negatives
     * included, give "N min".
     */
    public static String formatMinutes(int mins) {
        if (mins >= 60) {
            int hours = mins / 60;
            mins = mins % 60;
            if (hours > 0) {
                String t = hours + " hr ";
                if (mins > 0) {
                    t += " " + mins + " min";
                }
                return t;
            }
        }
        return mins + " min";
    }

    /**
     * Every trailing s or S is stripped, so "Tablets" gives "Tablet". A lone "s" is returned as
     * is, and strings made only of s letters, such as "ss", collapse to "S".
     */
    public static String stripPluralSuffix(String unit) {
        if (unit.equalsIgnoreCase("s"))
            return unit;
        if (unit != null) {
            while (unit.length() > 1 && (unit.endsWith("s") || unit.endsWith("S"))) {
                unit = unit.substring(0, unit.length() - 1);
            }
            if(unit.length() == 1 && unit.equalsIgnoreCase("s"))
                return "S";
            while (unit.length() > 0 && (unit.endsWith("s") || unit.endsWith("S"))) {
                unit = unit.substring(0, unit.length() - 1);
            }
        } else {
            unit = "";
        }
        return unit;
    }
}
