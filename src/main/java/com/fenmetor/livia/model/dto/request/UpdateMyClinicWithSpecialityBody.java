/*
 * Pairs a hospital id with a list of specialization ids, both fixed in the constructor. The list
 * is stored by reference, so changes the caller makes to it later show up when it is serialized.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateMyClinicWithSpecialityBody {

    @SerializedName("specialization_ids")
    @Expose
    private List<Long> specializationIds;

    @SerializedName("hospital_id")
    @Expose
    private Long hospitalId;

    public UpdateMyClinicWithSpecialityBody(List<Long> specializationIds, Long hospitalId) {
        this.specializationIds = specializationIds;
        this.hospitalId = hospitalId;
    }

}
