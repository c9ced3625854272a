/*
 * Translates the JSON codes "1" to "6" for the insurance state of an order into constants carrying
 * four resources: a short status label, a dialog title and a message for when the state blocks the
 * order, and the label colour. Screens take the constant Gson produced and read text and colour
 * through the four getters.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

public enum InsuranceForOrderStatus {
    /**
     * ACTIVE passes 0 for the dialog title and message, and 0 is never a valid Android resource
     * id, so callers must not load those two for ACTIVE; loading one would throw a not-found
     * error.
     */
    @SerializedName("1")
    ACTIVE(R.string.insurance_status_active,
            0,
            0,
            R.color.color_order_done),
    @SerializedName("2")
    POLICY_EXPIRED(R.string.insurance_status_expired,
            R.string.insurance_expired_title,
            R.string.insurance_expired_message,
            R.color.color_order_cancelled),
    @SerializedName("3")
    BALANCE_INSUFFICIENT(R.string.insurance_status_insufficient_balance,
            R.string.insurance_insufficient_balance_title,
            R.string.insurance_insufficient_balance_message,
            R.color.color_order_cancelled),
    @SerializedName("4")
    BENEFITS_UPDATING(R.string.insurance_status_benefits_updating,
            R.string.insurance_status_benefits_title,
            R.string.insurance_status_benefits_updating_message,
            R.color.color_secondary_text),
    /**
     * NEW_UPDATING and FUNDED_BY carry identical resources, so every screen driven by these
     * getters shows the two states alike and only the constant itself differs.
     */
    @SerializedName("5")
    NEW_UPDATING(R.string.patient_scheme,
            R.string.policy_is_restricted,
            R.string.scheme_expired_message,
            R.color.color_order_cancelled),
    @SerializedName("6")
    FUNDED_BY(R.string.patient_scheme,
            R.string.policy_is_restricted,
            R.string.scheme_expired_message,
            R.color.color_order_cancelled);

    /**
     * These fields hold resource ids, not text; resolve them through a Context before display.
     */
    private int mStatusTitle;
    private int mFailedDialogTitle;
    private int mDetailMessage;
    private int mTitleColor;

    InsuranceForOrderStatus(int statusTitle, int failedDialogTitle, int detailMessage, int titleColor) {
        mStatusTitle = statusTitle;
        mFailedDialogTitle = failedDialogTitle;
        mDetailMessage = detailMessage;
        mTitleColor = titleColor;
    }

    public int getDetailMessage() {
        return mDetailMessage;
    }

    public int getFailedDialogTitle() {
        return mFailedDialogTitle;
    }

    public int getStatusTitle() {
        return mStatusTitle;
    }

    public int getTitleColor() {
        return mTitleColor;
    }
}
