/*
 * Five-step rating scale from VERY_BAD to VERY_GOOD, linking each step to a label, a string index,
 * an icon drawable and a radio button id. Lookups by list position or by button id both fall back
 * to NORMAL when nothing matches.
 */
package com.fenmetor.livia.constants;

import android.content.Context;

import com.antalika.doctor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum QualityType {
    VERY_BAD(R.string.selected_rating_very_bad, "VERY_BAD", R.drawable.bg_smile_very_bad, R.id.rb_smile_very_bad),
    BAD(R.string.selected_rating_bad, "BAD", R.drawable.bg_smile_bad, R.id.rb_smile_bad),
    NORMAL(R.string.selected_rating_normal, "NORMAL", R.drawable.bg_smile_normal, R.id.rb_smile_normal),
    GOOD(R.string.selected_rating_good, "GOOD", R.drawable.bg_smile_good, R.id.rb_smile_good),
    VERY_GOOD(R.string.selected_rating_very_good, "VERY_GOOD", R.drawable.bg_smile_very_good, R.id.rb_smile_very_good);

    private int mTypeNameResId;
    private String mTypeIndex;
    private int mIconResId;
    private int mButtonId;

    QualityType(int typeNameResId, String typeIndex, int iconResId, int buttonId) {
        mTypeNameResId = typeNameResId;
        mTypeIndex = typeIndex;
        mIconResId = iconResId;
        mButtonId = buttonId;
    }

    /**
     * Treats index as an ordinal: 0 gives VERY_BAD and 4 gives VERY_GOOD, while 5 or more gives
     * NORMAL. A negative index passes the check and makes the array access throw
     * ArrayIndexOutOfBoundsException.
     */
    public static QualityType getQuality(int index) {
        if (index < values().length) {
            return values()[index];
        } else {
            return NORMAL;
        }
    }

    /**
     * Linear scan comparing button ids; an id that belongs to no constant yields NORMAL rather
     * than null.
     */
    public static QualityType getQualityByButtonId(int buttonId) {
        for (QualityType type : values()) {
            if (type.getButtonId() == buttonId) {
                return type;
            }
        }
        return NORMAL;
    }

    public static List<QualityType> getTypes() {
        List<QualityType> QualityTypes = new ArrayList<>();
        Collections.addAll(QualityTypes, values());
        return QualityTypes;
    }

    public int getButtonId() {
        return mButtonId;
    }

    public int getIconResId() {
        return mIconResId;
    }

    /**
     * Formats the selected_rating string with this constant's localized label as its argument.
     */
    public String getRating(Context context) {
        return context.getString(R.string.selected_rating, context.getString(mTypeNameResId));
    }

    public String getTypeIndex() {
        return mTypeIndex;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }
}
