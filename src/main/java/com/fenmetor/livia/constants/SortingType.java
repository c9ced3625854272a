/*
 * Alphabetical sort directions, each with a label resource and a numeric id; getDefaultSortingType
 * returns A_TO_Z.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SortingType {
    A_TO_Z(R.string.a_to_z, 1),
    Z_TO_A(R.string.z_to_a, 2);

    private int mStatusNameResId;
    private int mId;

    SortingType(int statusNameResId, int id) {
        mStatusNameResId = statusNameResId;
        mId = id;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }

    public static SortingType getDefaultSortingType() {
        return A_TO_Z;
    }

    /**
     * Returns a new modifiable list with A_TO_Z first, which callers may reorder or filter freely.
     */
    public static List<SortingType> getSortingTypes() {
        List<SortingType> sortingTypes = new ArrayList<>();
        Collections.addAll(sortingTypes, values());
        return sortingTypes;
    }

    public int getId() {
        return mId;
    }
}
