/*
 * Fixed set of payout states, each pairing a label string resource, a text key, an icon resource
 * and a numeric status that matches its @SerializedName value. Declaration order is not numeric:
 * WAITING_FOR_WITHDRAWAL_OF_FUNDS (7) is last, so both list methods yield statuses 3, 6, 8, 9, 10,
 * 7.
 */
package com.fenmetor.livia.model;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum PayoutType {

    @SerializedName("3")
    PAYMENT_RECEIVED(R.string.payment_received, "PAYMENT_RECEIVED", R.drawable.ic_time_clock, 3),

    @SerializedName("6")
    REFUND(R.string.payment_refund, "REFUND", R.drawable.ic_denied, 6),

    @SerializedName("8")
    BLOCKED_FUNDS(R.string.payment_blocked_funds, "BLOCKED_FUNDS", R.drawable.ic_denied, 8),

    @SerializedName("9")
    FUNDS_IN_WITHDRAWAL_PROCESS(R.string.payment_withdrawal_process, "FUNDS_IN_WITHDRAWAL_PROCESS", R.drawable.ic_denied, 9),

    @SerializedName("10")
    DISBURSED_FUNDS(R.string.payment_disbured_funds, "DISBURSED_FUNDS", R.drawable.ic_denied, 10),

    @SerializedName("7")
    WAITING_FOR_WITHDRAWAL_OF_FUNDS(R.string.payment_for_widhdrawal_of_funds, "WAITING_FOR_WITHDRAWAL_OF_FUNDS", R.drawable.ic_tick_done, 7);

    /**
     * Not final because getActualTypes rewrites it at run time.
     */
    private int mTypeNameResId;
    private String mTypeIndex;
    private int mIconResId;
    private int mStatusId;

    PayoutType(int nameId, String index, int iconId, int status) {
        this.mTypeNameResId = nameId;
        this.mTypeIndex = index;
        this.mIconResId = iconId;
        this.mStatusId = status;
    }


    public static List<PayoutType> getActualTypes(Integer userRole) {
        List<PayoutType> payoutTypes = new ArrayList<>();
        // Unboxes userRole, so a null role throws NullPointerException. Roles of 2 and above take
        // this branch; 1, 0 and negatives take the other.
        if (userRole>1) {
            Collections.addAll(payoutTypes, PayoutType.values());
        } else {
            Collections.addAll(payoutTypes, PayoutType.values());
            // Index 0 is PAYMENT_RECEIVED. The write lands on the enum constant itself, so it
            // lasts for the whole process: later getTypes calls and calls with a role above 1 also
            // show R.string.loaded.
            payoutTypes.get(0).mTypeNameResId = R.string.loaded;
        }
        return payoutTypes;
    }

    public static List<PayoutType> getTypes() {
        List<PayoutType> filterTypes = new ArrayList<>();
        Collections.addAll(filterTypes, PayoutType.values());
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
