/*
 * Converts the JSON codes "0" to "2" for an insurance balance into constants, each holding a label
 * string resource, a colour resource and the matching numeric id. A screen shows the balance state
 * using the text from getStatusNameResId and the colour from getColorResId.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

public enum InsuranceBalanceStatus {
    @SerializedName("0")
    NEGATIVE(R.string.negative_balance, R.color.color_red, 0),
    @SerializedName("1")
    POSITIVE(R.string.positive_balance, R.color.color_order_done, 1),
    @SerializedName("2")
    MIDDLE(R.string.middle_balance, R.color.color_yellow, 2);

    private int mStatusNameResId;
    private int mColorResId;
    private int mStatusId;

    InsuranceBalanceStatus(int statusNameResId, int colorResId, int statusId) {
        mStatusNameResId = statusNameResId;
        mColorResId = colorResId;
        mStatusId = statusId;
    }

    public int getColorResId() {
        return mColorResId;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }
}
