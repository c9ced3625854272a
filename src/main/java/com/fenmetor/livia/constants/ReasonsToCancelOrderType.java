/*
 * Reasons for cancelling an order, each with an integer code equal to its Gson name and a label
 * resource. Codes have gaps: 0 to 3, then 6, 7 and 14. Only four reasons have radio buttons;
 * getButtonId and getTypeByButtonId convert between those, and unmatched input to them or to
 * getType falls back to DONT_NEED_ANYMORE.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum ReasonsToCancelOrderType {
    @SerializedName("0")
    WITHOUT_REASON(0, R.string.without_reason),

    @SerializedName("1")
    HIGH_PRICE(1, R.string.price_quoted_is_to_high),

    @SerializedName("2")
    SOME_ITEMS_WHERE_MISSING_FROM_QUOTE(2, R.string.some_items_where_missing_from_quote),

    @SerializedName("3")
    DONT_NEED_ANYMORE(3, R.string.i_dont_need_items_anymore),

    @SerializedName("6")
    OTHER(6, R.string.other),

    @SerializedName("7")
    PRE_AUTHORISATION_DECLINED(7, R.string.reason_pre_auth),

    @SerializedName("14")
    PRE_MODERATION_FAILED(14, R.string.reason_moderation_failed);

    private int mTypeIndex;
    private int mNameResId;

    ReasonsToCancelOrderType(int typeIndex, int nameResId) {
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
    }

    /**
     * WITHOUT_REASON, PRE_AUTHORISATION_DECLINED and PRE_MODERATION_FAILED have no button of their
     * own and reach the default branch, so they map to rb_dont_need_items. A null type throws
     * NullPointerException from the switch.
     */
    public static int getButtonId(ReasonsToCancelOrderType type) {
        switch (type) {
            case HIGH_PRICE:
                return R.id.rb_high_price;
            case SOME_ITEMS_WHERE_MISSING_FROM_QUOTE:
                return R.id.rb_some_items_where_missing_from_quote;
            case OTHER:
                return R.id.rb_other;
            case DONT_NEED_ANYMORE:
            default:
                return R.id.rb_dont_need_items;
        }
    }

    /**
     * Matches on the code, not the ordinal: getType(6) returns OTHER although OTHER's ordinal is
     * 4. Unknown codes such as 4 return DONT_NEED_ANYMORE.
     */
    public static ReasonsToCancelOrderType getType(int typeIndex) {
        for (ReasonsToCancelOrderType type : values()) {
            if (type.mTypeIndex == typeIndex) {
                return type;
            }
        }
        return DONT_NEED_ANYMORE;
    }

    /**
     * Round-trips with getButtonId only for the four button-backed reasons; any other id,
     * including 0, gives DONT_NEED_ANYMORE.
     */
    public static ReasonsToCancelOrderType getTypeByButtonId(int buttonId) {
        switch (buttonId) {
            case R.id.rb_high_price:
                return HIGH_PRICE;
            case R.id.rb_some_items_where_missing_from_quote:
                return SOME_ITEMS_WHERE_MISSING_FROM_QUOTE;
            case R.id.rb_other:
                return OTHER;
            case R.id.rb_dont_need_items:
            default:
                return DONT_NEED_ANYMORE;
        }
    }

    public static List<ReasonsToCancelOrderType> getTypes() {
        List<ReasonsToCancelOrderType> ReasonsToCancelOrderTypes = new ArrayList<>();
        Collections.addAll(ReasonsToCancelOrderTypes, values());
        return ReasonsToCancelOrderTypes;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
