/*
 * Gson data object for one sub-benefit: its id, name and current balance, all kept as strings
 * exactly as the JSON gives them, each with a getter and setter.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class Subbenefit extends BaseDTO {

    /**
     * Held as a string, not a number, so no parsing or rounding happens here; callers convert it
     * themselves if they need arithmetic.
     */
    @SerializedName("current_balance")
    @Expose
    private String currentBalance;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("sub_benefit_id")
    @Expose
    private String subBenefitId;

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubBenefitId() {
        return subBenefitId;
    }

    public void setSubBenefitId(String subBenefitId) {
        this.subBenefitId = subBenefitId;
    }

}
