/*
 * Maps the JSON codes "1", "2" and "0" for an insurance's review state onto approved,
 * on-moderation and undefined constants, each with a title string resource and a colour resource
 * for display.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

public enum InsuranceStatus {
    @SerializedName("1")
    APPROVED(R.string.insurance_status_approved, R.color.color_order_done),
    @SerializedName("2")
    ON_MODERATION(R.string.insurance_status_on_moderation, R.color.color_yellow),
    /**
     * Code "0" is declared last, so ordinal order does not follow code order.
     */
    @SerializedName("0")
    UNDEFINED(R.string.insurance_status_undefined, R.color.color_order_unknown);

    private int mTitle;
    private int mColor;

    InsuranceStatus(int title, int color) {
        mTitle = title;
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public int getTitle() {
        return mTitle;
    }
}
