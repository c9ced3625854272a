/*
 * Wraps one order id under the key order_id; as a Long it may be null.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderIdBody {

    @SerializedName("order_id")
    @Expose
    private Long orderId;

    public OrderIdBody(Long orderId) {
        this.orderId = orderId;
    }
}
