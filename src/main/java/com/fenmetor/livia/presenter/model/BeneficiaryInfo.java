/*
 * Holds a beneficiary's first and last name, entity id and login phone as decoded from JSON by
 * Gson, each field bound to the snake_case key in its annotation and read back through a getter.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryInfo {
    /**
     * There are no setters, so values arrive only through Gson's reflection. A field stays null
     * when its key is missing from the payload.
     */
    @Expose
    @SerializedName("beneficiary_first_name")
    private  String beneficiaryFirstName;
    @Expose
    @SerializedName("beneficiary_last_name")
    private  String beneficiaryLastName;
    @Expose
    @SerializedName("entity_id")
    private String entityId;
    @Expose
    @SerializedName("login_phone")
    private String loginPhone;

    public String getBeneficiaryFirstName() {
        return beneficiaryFirstName;
    }

    public String getBeneficiaryLastName() {
        return beneficiaryLastName;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getLoginPhone() {
        return loginPhone;
    }
}
