/*
 * Lists the name titles accepted in JSON, "Mr." to "Prof.", each with a display string resource.
 * getNamePrefixes feeds them to a caller in declaration order, and getNamePrefix maps a position
 * in that order back to a constant.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum NamePrefix {

    @SerializedName(value = "Mr.")
    MR(R.string.mr_prefix),
    @SerializedName(value = "Ms.")
    MS(R.string.ms_prefix),
    @SerializedName(value = "Mrs.")
    MRS(R.string.mrs_prefix),
    @SerializedName(value = "Dr.")
    DR(R.string.dr_prefix),
    @SerializedName(value = "Prof.")
    PROF(R.string.prof_prefix);

    private int mNameResId;

    NamePrefix(int nameResId) {
        mNameResId = nameResId;
    }

    /**
     * Indexes into values() in declaration order, so 0 gives MR and 4 gives PROF; any index of 5
     * or more falls back to MR.
     */
    public static NamePrefix getNamePrefix(int index) {
        NamePrefix[] namePrefixes = values();
        if(index < namePrefixes.length) {
            return namePrefixes[index];
        } else {
            return MR;
        }

    }

    public static List<NamePrefix> getNamePrefixes() {
        // A fresh ArrayList is built on each call, so a caller may change its copy without
        // affecting other callers or the enum.
        List<NamePrefix> namePrefixes = new ArrayList<>();
        Collections.addAll(namePrefixes, NamePrefix.values());
        return namePrefixes;
    }

    public int getNameResId() {
        return mNameResId;
    }

}
