package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A drafted claim as the claim endpoint returns it and takes it back, with the claim it belongs to
 * and the addresses of the patient's photos uploaded for it.
 */
public class ClaimDetail implements Serializable {

    @Expose
    @SerializedName("claim_type")
    private Integer claimType;

    @Expose
    @SerializedName("request_type")
    private Integer requestType;

    @Expose
    @SerializedName("claim_id")
    private Long claimId;

    @Expose
    @SerializedName("images")
    private List<String> images;

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Integer getClaimType() {
        return claimType;
    }

    public Integer getRequestType() {
        return requestType;
    }
}
