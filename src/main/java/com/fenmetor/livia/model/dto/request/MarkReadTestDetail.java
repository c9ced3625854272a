/*
 * Carries an imaging request id and a lab request id, each written under its snake_case key. Both
 * stay null until their setters run, either can be set alone, and the rest of the object comes
 * from BaseDTO.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class MarkReadTestDetail extends BaseDTO {

    @SerializedName("imaging_request_id")
    @Expose
    private String imagingRequestId;

    @SerializedName("lab_request_id")
    @Expose
    private String labRequestId;


    public String getImagingRequestId() {
        return imagingRequestId;
    }

    public String getLabRequestId() {
        return labRequestId;
    }

    public void setImagingRequestId(String imagingRequestId) {
        this.imagingRequestId = imagingRequestId;
    }

    public void setLabRequestId(String labRequestId) {
        this.labRequestId = labRequestId;
    }
}
