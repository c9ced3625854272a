/*
 * Two ways an order reaches the customer, self-collection and delivery, each with an integer code
 * equal to its Gson name, a label, a one-letter short form, and labels for a positive and a
 * negative button. Conversions from a code or a radio button id fall back to DELIVERY when nothing
 * matches.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SelfCollectType {
    /**
     * Declared before DELIVERY, so lists from getTypes start with SELF_COLLECT even though its
     * code is 1 and DELIVERY's is 0.
     */
    @SerializedName("1")
    SELF_COLLECT(1, R.string.self_collect, "C", R.string.button_collected, R.string.button_canceled),

    @SerializedName("0")
    DELIVERY(0, R.string.delivery, "D", R.string.button_received, R.string.button_not_received);

    private int mTypeIndex;
    private int mNameResId;
    private String mShortIndex;
    private int mGoodButtonNameResId;
    private int mBadButtonNameResId;

    SelfCollectType(int typeIndex, int nameResId, String shortIndex, int goodButtonNameResId, int badButtonNameResId) {
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
        mShortIndex = shortIndex;
        mGoodButtonNameResId = goodButtonNameResId;
        mBadButtonNameResId = badButtonNameResId;
    }

    /**
     * A null type throws NullPointerException from the switch; each non-null value has its own
     * case.
     */
    public static int getButtonId(SelfCollectType type) {
        switch (type) {
            case SELF_COLLECT:
                return R.id.rb_self_collect;
            case DELIVERY:
            default:
                return R.id.rb_delivery;
        }
    }

    /**
     * Matches on the code, not the ordinal: getType(0) is DELIVERY (ordinal 1) and getType(1) is
     * SELF_COLLECT (ordinal 0). Any other code gives DELIVERY.
     */
    public static SelfCollectType getType(int typeIndex) {
        for (SelfCollectType type : values()) {
            if (type.mTypeIndex == typeIndex) {
                return type;
            }
        }
        return DELIVERY;
    }


    public static SelfCollectType getTypeByButtonId(int buttonId) {
        switch (buttonId) {
            case R.id.rb_self_collect:
                return SELF_COLLECT;
            case R.id.rb_delivery:
            default:
                return DELIVERY;
        }
    }

    public static List<SelfCollectType> getTypes() {
        List<SelfCollectType> QualityTypes = new ArrayList<>();
        Collections.addAll(QualityTypes, values());
        return QualityTypes;
    }

    public int getBadButtonNameResId() {
        return mBadButtonNameResId;
    }

    public int getGoodButtonNameResId() {
        return mGoodButtonNameResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public String getShortIndex() {
        return mShortIndex;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
