/*
 * Review states of a treatment claim, each with a label resource, an id equal to its Gson name,
 * and an editable flag.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

public enum TreatmentStatus {
    /**
     * TEMPLATE is the only status whose isEditable returns true; every other status returns false.
     */
    @SerializedName("0")
    TEMPLATE(R.string.claim_template_status, 0, true),

    @SerializedName("1")
    UNASSESSED(R.string.unassessed, 1, false),

    @SerializedName("2")
    CONFIRMED(R.string.confirmed, 2, false),

    @SerializedName("3")
    DENIED(R.string.denied, 3, false),

    @SerializedName("4")
    PENDED(R.string.pended, 4, false)

    ;

    private int mStatusNameResId;
    private int mStatusId;
    private boolean mEditable;

    TreatmentStatus(int statusNameResId, int statusId, boolean editable) {
        mStatusNameResId = statusNameResId;
        mStatusId = statusId;
        mEditable = editable;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }

    public boolean isEditable() {
        return mEditable;
    }
}
