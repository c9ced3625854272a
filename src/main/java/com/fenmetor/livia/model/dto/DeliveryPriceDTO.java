/*
 * Holds the delivery price exactly as the delivery_price String arrives, exposed only through a
 * getter with no parsing.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryPriceDTO extends BaseDTO {

    @Expose
    @SerializedName("delivery_price")
    private String deliveryPrice;

    public String getDeliveryPrice() {
        return deliveryPrice;
    }
}
