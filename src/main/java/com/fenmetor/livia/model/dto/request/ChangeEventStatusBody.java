/*
 * Request body that sends one DoctorEventTypeStatus under status_id. How the enum appears in the
 * JSON depends on that enum's own Gson mapping.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;

public class ChangeEventStatusBody {
    public ChangeEventStatusBody(DoctorEventTypeStatus statusId) {
        this.statusId = statusId;
    }

    @Expose
    @SerializedName("status_id")
    private DoctorEventTypeStatus statusId;
}
