/*
 * Fixed set of patient filter choices, each pairing a label string resource, a text key, an icon
 * resource and a numeric status. Gson maps the JSON values "0" and "1" to the two constants
 * through @SerializedName.
 */
package com.fenmetor.livia.model;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum FilterTypePatient {


    @SerializedName("0")
    ALL(R.string.all_txt, "ALL", R.drawable.ic_time_clock, 0),

    @SerializedName("1")
    PRIMARY_CARE(R.string.primary_care_provider, "PRIMARY_CARE", R.drawable.ic_time_clock, 1);

    private int mTypeNameResId;
    private String mTypeIndex;
    private int mIconResId;
    private int mStatusId;

    FilterTypePatient(int nameId, String index, int iconId, int status) {
        this.mTypeNameResId = nameId;
        this.mTypeIndex = index;
        this.mIconResId = iconId;
        this.mStatusId = status;
    }


    /**
     * userRole is never read, so every role, including null, gets both constants.
     */
    public static List<FilterTypePatient> getActualTypes(Integer userRole) {
        List<FilterTypePatient> filterTypePatients = new ArrayList<>();
        // values() follows declaration order, so the list is always ALL then PRIMARY_CARE, in a
        // new mutable ArrayList that callers may change freely.
        Collections.addAll(filterTypePatients, FilterTypePatient.values());
        return filterTypePatients;
    }

    public static List<FilterTypePatient> getTypes() {
        List<FilterTypePatient> filterTypes = new ArrayList<>();
        Collections.addAll(filterTypes, FilterTypePatient.values());
        return filterTypes;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public String getTypeIndex() {
        return mTypeIndex;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }
}
