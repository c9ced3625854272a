/*
 * Maps order status codes from JSON onto constants that each carry a label string resource, their
 * own name as a string, an icon drawable and a numeric status id. getTypeByStatusId turns a
 * numeric id into a constant, getTypes lists every status, and getActualTypes lists the statuses
 * left after removing two of them.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum OrderStatusType {

    @SerializedName("1")
    IN_PROCESS(R.string.order_status_in_process, "IN_PROCESS", R.drawable.ic_time_clock, 1),
    @SerializedName("2")
    DENIED(R.string.order_canceled, "DENIED", R.drawable.ic_denied, 2),
    @SerializedName("3")
    DONE(R.string.order_status_done, "DONE", R.drawable.ic_tick_done, 3),
    @SerializedName("4")
    AMOUNT_PRESCRIPTION_PAYMENT_ERROR(R.string.order_amount_prescription_error, "AMOUNT_PRESCRIPTION_PAYMENT_ERROR", R.drawable.ic_denied, 4),
    @SerializedName("9")
    REFUND(R.string.order_refund, "REFUND", R.drawable.ic_denied, 9),
    @SerializedName("12123")
    NOT_RECEIVED(R.string.order_not_received, "NOT_RECEIVED", R.drawable.ic_denied, 1231),
    @SerializedName("-1")
    UNKNOWN(R.string.order_unknown, "UNKNOWN", R.drawable.ic_clock_24dp, -1),
    @SerializedName("-2")
    INSURANCE_ORDERS(R.string.insurance_orders, "INSURANCE_ORDERS", R.drawable.ic_clock_24dp, -2),
    @SerializedName("12")
    TAKE_ORDER(R.string.take_orders, "TAKE_ORDER", R.drawable.ic_document_done, 12);

    private int mTypeNameResId;
    /**
     * This field always equals the constant's own name, such as "DENIED", not its serialized JSON
     * code.
     */
    private String mTypeIndex;
    private int mIconResId;
    private int mStatusId;

    OrderStatusType(int typeNameResId, String typeIndex, int iconResId, int statusId) {
        mTypeNameResId = typeNameResId;
        mTypeIndex = typeIndex;
        mIconResId = iconResId;
        mStatusId = statusId;
    }

    public static OrderStatusType getNewOrderStatus() {
        return null;
    }

    /**
     * Looks up the constant whose status id equals the argument, after the special case below,
     * which no constant's own id covers. An id with no match, such as 5, gives IN_PROCESS rather
     * than UNKNOWN, while -1 gives UNKNOWN and 9 gives REFUND.
     */
    public static OrderStatusType getTypeByStatusId(int statusId) {
        // status 20 is treated as denied
        if (statusId == 20) {
            return OrderStatusType.DENIED;
        }
        for (OrderStatusType type :
            getTypes()) {
            if (type.mStatusId == statusId) {
                return type;
            }
        }
        return OrderStatusType.IN_PROCESS;
    }

    /**
     * Builds a new mutable list in declaration order on every call, so callers may edit it freely.
     */
    public static List<OrderStatusType> getTypes() {
        ArrayList<OrderStatusType> types = new ArrayList<>();
        Collections.addAll(types, values());
        return types;
    }

    /**
     * Starts from all nine constants and drops NOT_RECEIVED and UNKNOWN, leaving seven;
     * List.remove(Object) removes by equality, so the remaining constants keep their order.
     */
    public static List<OrderStatusType> getActualTypes() {
        List<OrderStatusType> types = new ArrayList<>();
        Collections.addAll(types, values());
        types.remove(NOT_RECEIVED);
        types.remove(UNKNOWN);
        return types;
    }

    public static boolean needButton(OrderStatusType status) {
        return false;
    }

    public static boolean isStatusIncrementing(OrderStatusType oldStatus) {
        return false;
    }

    public static boolean isStatusDecrementing(OrderStatusType oldStatus) {
        return false;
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

    /**
     * Both helpers return the plain label resource of the given status with no further mapping.
     */
    public static int getStringForSelfCollectType(OrderStatusType type) {
        return type.getTypeNameResId();
    }

    public static int getTypeNameResForClaimOrderId(OrderStatusType orderType) {
        return orderType.getTypeNameResId();
    }
}
