package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A drafted claim as the claim endpoint returns it and takes it back.
 */
public class ClaimDetail implements Serializable {

    @Expose
    @SerializedName("claim_type")
    private Integer claimType;

    @Expose
    @SerializedName("request_type")
    private Integer requestType;

    public Integer getClaimType() {
        return claimType;
    }

    public Integer getRequestType() {
        return requestType;
    }
}
