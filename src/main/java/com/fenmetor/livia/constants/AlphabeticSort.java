/*
 * Enum of three sort orders, each pairing an int id from R with a string used as the server value;
 * getSorts returns all three in declaration order.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum  AlphabeticSort {
    NONE(R.string.none, "none"),
    A_TO_Z(R.string.a_to_z, "A_to_Z"),
    Z_TO_A(R.string.z_to_a, "Z_TO_A");

    private int mStatusNameResId;
    private String mServerName;

    AlphabeticSort(int statusNameResId, String serverName) {
        mStatusNameResId = statusNameResId;
        mServerName = serverName;
    }

    /**
     * Each call builds a fresh ArrayList, so a caller can remove or reorder entries without
     * affecting other callers.
     */
    public static List<AlphabeticSort> getSorts() {
        List<AlphabeticSort> sortList = new ArrayList<>();
        Collections.addAll(sortList, AlphabeticSort.values());
        return sortList;
    }

    public String getServerName() {
        return mServerName;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }
}
