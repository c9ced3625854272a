/*
 * A JSON body of four fields: a claim id, appeal and vdps flags held as strings, and a pay type.
 * Gson serializes it under the snake_case keys shown, and the fields are filled through setters
 * after the empty constructor.
 */
package com.fenmetor.livia.presenter.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class VdpsSubRequestModel extends BaseDTO {
    @Expose
    @SerializedName("claim_id")
    private Long claimId;

    /**
     * Both flags are strings rather than booleans, and their values pass through unchecked.
     */
    @Expose
    @SerializedName("is_appeal")
    private String isAppeal;

    @Expose
    @SerializedName("is_vdps")
    private String isVdps;

    @Expose
    @SerializedName("pay_type")
    private String payType;

    /**
     * Reads only isVdps and then payType from the Parcel, in that order, so claimId and isAppeal
     * stay null. Parcel values are read back in the order they were written.
     */
    protected VdpsSubRequestModel(Parcel in) {
        isVdps = in.readString();
        payType  = in.readString();
    }

    /**
     * Used when fields are set through setters or by Gson, which leaves them null until assigned.
     */
    public VdpsSubRequestModel() {
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getIsAppeal() {
        return isAppeal;
    }

    public String getIsVdps() {
        return isVdps;
    }

    public String getPayType() {
        return payType;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setIsAppeal(String isAppeal) {
        this.isAppeal = isAppeal;
    }

    public void setIsVdps(String isVdps) {
        this.isVdps = isVdps;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

}
