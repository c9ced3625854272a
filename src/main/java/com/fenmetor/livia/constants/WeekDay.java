/*
 * Days of the week starting with Monday at index 0, each holding that index (equal to its Gson
 * name), a full label resource and a short label resource. getType maps a stored index back to a
 * day, and getDays lists them all.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum WeekDay {
    @SerializedName("0")
    MONDAY(0, R.string.monday, R.string.monday_short),

    @SerializedName("1")
    TUESDAY(1, R.string.tuesday, R.string.tuesday_short),

    @SerializedName("2")
    WEDNESDAY(2, R.string.wednesday, R.string.wednesday_short),

    @SerializedName("3")
    THURSDAY(3, R.string.thursday, R.string.thursday_short),

    @SerializedName("4")
    FRIDAY(4, R.string.friday, R.string.friday_short),

    @SerializedName("5")
    SATURDAY(5, R.string.saturday, R.string.saturday_short),

    @SerializedName("6")
    SUNDAY(6, R.string.sunday, R.string.sunday_short)
    ;

    private int mTypeIndex;
    private int mNameResId;
    private int mShortNameResId;

    WeekDay(int typeIndex, int nameResId, int shortNameResId) {
        this.mTypeIndex = typeIndex;
        this.mNameResId = nameResId;
        this.mShortNameResId = shortNameResId;
    }

    /**
     * New modifiable list, Monday first, in declaration order.
     */
    public static List<WeekDay> getDays() {
        List<WeekDay> days = new ArrayList<>();
        Collections.addAll(days, values());
        return days;
    }

    /**
     * Index equals ordinal here, so getType(2) is WEDNESDAY. An index outside 0 to 6, for example
     * 7 or -1, falls back to SUNDAY rather than null.
     */
    public static WeekDay getType(int typeIndex) {
        for (WeekDay day : values()) {
            if (day.mTypeIndex == typeIndex) {
                return day;
            }
        }
        return SUNDAY;
    }

    public int getmNameResId() {
        return mNameResId;
    }

    public int getmShortNameResId() {
        return mShortNameResId;
    }

    public int getmTypeIndex() {
        return mTypeIndex;
    }
}
