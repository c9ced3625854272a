package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a lab request: the claim it belongs to and the tests asked for.
 */
public class LabTestRequestModel {

    @Expose
    @SerializedName("claim_id")
    private Long claimId;

    @Expose
    @SerializedName("lab_tests")
    private List<LabTest> labTests;

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setLabTests(List<LabTest> labTests) {
        this.labTests = labTests;
    }
}
