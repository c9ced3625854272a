/*
 * Holds the four values of a request that adds a user in the insurance flow. Each is set through
 * its setter and written out by Gson under the snake_case name in its SerializedName annotation.
 * There are no getters, so the values are read only through that serialization.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that links an insured member to a user account by phone number.
 */
public class CreateNewUserInInsuranceFlow {

    /**
     * Every field is a String, the two ids included, so they go out as JSON strings rather than
     * numbers.
     */
    @Expose
    @SerializedName("entity_id")
    private String entityId;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("insurance_company_id")
    private String insuranceCompanyId;

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setInsuranceCompanyId(String insuranceCompanyId) {
        this.insuranceCompanyId = insuranceCompanyId;
    }
}
