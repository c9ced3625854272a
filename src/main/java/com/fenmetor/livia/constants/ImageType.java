/*
 * Maps the image category names used in JSON, through Gson, onto constants; ORDERS and
 * CLAIM_IMAGES both carry the name "orders", so writing either gives "orders", but reading
 * "orders" back can yield only one of them.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum ImageType {
    @SerializedName(value = "users")
    USERS,
    @SerializedName(value = "orders")
    ORDERS,
    @SerializedName(value = "hospitals")
    HOSPITALS,
    @SerializedName(value = "membership-cards")
    MEMBERSHIP_CARDS,
    @SerializedName(value = "orders")
    CLAIM_IMAGES,
    @SerializedName(value = "Claim_image")
    CLAIM_IMAGES_FOR_CUSTOMER
}
