/*
 * Whether a day is a working day or a holiday, each with a code equal to its Gson name (1 for
 * WORKING, 0 for HOLIDAY), a name, a hint and a round background drawable.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum WorkingDayType {
    /**
     * Declared first although its code is 1, so getTypes lists WORKING before HOLIDAY and ordinals
     * do not match codes.
     */
    @SerializedName("1")
    WORKING(1, R.string.working_day, R.string.working, R.drawable.worked_day_round),

    @SerializedName("0")
    HOLIDAY(0, R.string.holiday, R.string.output, R.drawable.holiday_round);

    private int mTypeIndex;
    private int mNameResId;
    private int mHintResId;
    private int mBackgroundResId;

    WorkingDayType(int typeIndex, int nameResId, int hintResId, int backgroundResId) {
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
        mHintResId = hintResId;
        mBackgroundResId = backgroundResId;
    }

    /**
     * Scans by code: 1 gives WORKING, and 0 or any other value, such as 2, gives HOLIDAY.
     */
    public static WorkingDayType getType(int typeIndex) {
        for (WorkingDayType type : values()) {
            if (type.mTypeIndex == typeIndex) {
                return type;
            }
        }
        return HOLIDAY;
    }

    public static List<WorkingDayType> getTypes() {
        List<WorkingDayType> WorkingDayTypes = new ArrayList<>();
        Collections.addAll(WorkingDayTypes, values());
        return WorkingDayTypes;
    }

    public int getmBackgroundResId() {
        return mBackgroundResId;
    }

    public int getmHintResId() {
        return mHintResId;
    }

    public int getmNameResId() {
        return mNameResId;
    }

    public int getmTypeIndex() {
        return mTypeIndex;
    }
}
