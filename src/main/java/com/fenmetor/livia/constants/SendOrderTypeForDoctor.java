/*
 * Destinations a doctor can send an order to, each with an integer code equal to its Gson name, a
 * normal label, and an alternative label returned by getNameIfClaimResId. Only SEND_TO_PHARMACY
 * has two different labels; the other two use one resource for both.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SendOrderTypeForDoctor {
    @SerializedName("1")
    SENT_TO_CUSTOMER(1, R.string.send_to_patient, R.string.send_to_patient),

    @SerializedName("2")
    SEND_TO_PHARMACY(2, R.string.send_to_pharmacy, R.string.send_to_livia),

    @SerializedName("3")
    SEND_TO_PREFERRED_PHARMACY(3, R.string.send_to_preferred_pharmacy, R.string.send_to_preferred_pharmacy);

    private int mTypeIndex;
    private int mNameResId;
    private int mNameIfClaimResId;

    SendOrderTypeForDoctor(int typeIndex, int nameResId, int nameIfClaimResId) {
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
        mNameIfClaimResId = nameIfClaimResId;
    }

    /**
     * New modifiable list of all three destinations in declaration order, so codes 1, 2, 3.
     */
    public static List<SendOrderTypeForDoctor> getTypes() {
        List<SendOrderTypeForDoctor> SendOrderTypeForDoctors = new ArrayList<>();
        Collections.addAll(SendOrderTypeForDoctors, values());
        return SendOrderTypeForDoctors;
    }

    /**
     * New modifiable list whose only element is SENT_TO_CUSTOMER; changing it does not affect
     * later calls or getTypes.
     */
    public static List<SendOrderTypeForDoctor> getTypesSingle() {
        List<SendOrderTypeForDoctor> SendOrderTypeForDoctors = new ArrayList<>();
        Collections.addAll(SendOrderTypeForDoctors, SENT_TO_CUSTOMER);
        return SendOrderTypeForDoctors;
    }

    public int getNameIfClaimResId() {
        return mNameIfClaimResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
