/*
 * Request body that asks to replace the drug with currentDrugId by the substitute described in an
 * AlternativeDrugBody. That body is serialized nested under alternative_drug.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeDrugToAlternativeBody {

    public ChangeDrugToAlternativeBody(Long currentDrugId, AlternativeDrugBody
            alternativeDrug) {
        this.currentDrugId = currentDrugId;
        this.alternativeDrugBody = alternativeDrug;
    }

    @Expose
    @SerializedName("current_drug_id")
    private Long currentDrugId;

    @Expose
    @SerializedName("alternative_drug")
    private AlternativeDrugBody alternativeDrugBody;
}
