/*
 * Wraps one insurance company id, sent as insurance_company_id, using SerializedName alone without
 * Expose.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class UpdateMyInsuranceCompanyBody {

    @SerializedName("insurance_company_id")
    private Long insuranceCompanyId;

    public UpdateMyInsuranceCompanyBody(Long insuranceCompanyId) {
        this.insuranceCompanyId = insuranceCompanyId;
    }
}
