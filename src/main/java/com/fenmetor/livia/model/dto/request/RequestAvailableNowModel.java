/*
 * A Gson request body extending BaseDTO with three mutable keys: available_now,
 * online_consultation_fees and is_from_push.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestAvailableNowModel  extends BaseDTO {
    /**
     * A boxed Integer, so it stays null until set; this class defines none of the values the flags
     * accept.
     */
    @SerializedName("available_now")
    @Expose
    private Integer availableNow;

    /**
     * The fee travels as a string, not a number, so any formatting is left to the caller.
     */
    @SerializedName("online_consultation_fees")
    @Expose
    private String fees;

    @SerializedName("is_from_push")
    @Expose
    private Integer isFromPush;

    public Integer getAvailableNow() {
        return availableNow;
    }

    public String getFees() {
        return fees;
    }

    public Integer getIsFromPush() {
        return isFromPush;
    }

    public void setAvailableNow(Integer availableNow) {
        this.availableNow = availableNow;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public void setIsFromPush(Integer isFromPush) {
        this.isFromPush = isFromPush;
    }
}
