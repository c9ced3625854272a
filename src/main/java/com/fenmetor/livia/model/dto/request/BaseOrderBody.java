/*
 * Request body for an order: an image string, the drug lines, and a pharmacy id taken from the
 * order review. orderReview must be non-null, because the constructor always calls into it. The
 * only role-dependent logic is the choice of pharmId.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.model.dto.OrderReviewDTO;

import java.util.List;

public class BaseOrderBody {

    public BaseOrderBody(String image, List<OrderDrugBody> drugs, OrderReviewDTO
            orderReview) {
        this.image = image;
        this.drugs = drugs;

        // when USER_ROLE is 8, the pharmacy is sent only for orders to the preferred pharmacy
        if (Defaults.USER_ROLE == 8) {
            // For example, with role 8 and a pharmacy picked but a send type other than
            // SEND_TO_PREFERRED_PHARMACY, pharmId stays null. With any other role, that same
            // review sends the pharmacy id. Both branches give null when getPharmacySmall() is
            // null.
            pharmId = orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SEND_TO_PREFERRED_PHARMACY ? (orderReview.getPharmacySmall() != null ? orderReview.getPharmacySmall().id() : null) : null;
        } else {
            pharmId = orderReview.getPharmacySmall() != null ? orderReview.getPharmacySmall().id() : null;
        }
    }

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("drugs")
    private List<OrderDrugBody> drugs;

    @Expose
    @SerializedName("pharm_id")
    public Long pharmId;

    /**
     * Nothing in this class assigns it. Being protected, it stays null unless a subclass or
     * same-package code sets it.
     */
    @Expose
    @SerializedName("manual")
    protected Integer manual;
}
