/*
 * Request body that sends one hospital id under the key hospital_id. The id is fixed by the
 * constructor and has no accessors.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddClinicBody {

    public AddClinicBody(Long hospitalId) {
        this.hospitalId = hospitalId;
    }

    @Expose
    @SerializedName("hospital_id")
    private Long hospitalId;
}
