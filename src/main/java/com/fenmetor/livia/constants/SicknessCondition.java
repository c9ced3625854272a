/*
 * Kinds of illness course (acute, chronic, congenital, recurrent), each with a label resource and
 * an index from 1 to 4 equal to its Gson name.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SicknessCondition {
    @SerializedName("1")
    ACUTE(R.string.acute, 1),

    @SerializedName("2")
    CHRONIC(R.string.chronic, 2),

    @SerializedName("3")
    CONGENITAL(R.string.congenital, 3),

    @SerializedName("4")
    RECURRENT(R.string.recurrent, 4);

    private int mNameResId;
    private int mTypeIndex;

    SicknessCondition(int nameResId, int typeIndex) {
        mNameResId = nameResId;
        mTypeIndex = typeIndex;
    }

    /**
     * Builds a new modifiable list on each call, in ascending index order because declaration
     * order matches the indexes.
     */
    public static List<SicknessCondition> getTypes() {
        List<SicknessCondition> SicknessConditions = new ArrayList<>();
        Collections.addAll(SicknessConditions, values());
        return SicknessConditions;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
