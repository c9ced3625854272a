/*
 * A Gson body for saving a rating against an order. It holds the rating value, an optional
 * comment, the client OS type and a do-not-ask-again flag, each exposed under its snake_case key.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveRatingDto {

    @SerializedName("order_id")
    @Expose
    private Long orderId;

    @SerializedName("os_type")
    @Expose
    private Integer osType;

    /**
     * A Float, so fractional ratings pass through unchanged; no range is enforced here.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;

    /**
     * A primitive int, so it defaults to 0 and is never null, while the boxed fields stay null
     * until they are set.
     */
    @SerializedName("dont_ask_again")
    @Expose
    private int dontAsk;

    @SerializedName("comment")
    @Expose
    private String comment;

    public String getComment() {
        return comment;
    }

    public int getDontAsk() {
        return dontAsk;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getOsType() {
        return osType;
    }

    public Float getRating() {
        return rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDontAsk(int dontAsk) {
        this.dontAsk = dontAsk;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOsType(Integer osType) {
        this.osType = osType;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }
}
