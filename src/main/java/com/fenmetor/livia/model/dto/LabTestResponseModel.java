/*
 * Wraps the LabResponseModel array of a JSON response as a list that Gson fills; it stays null
 * until deserialization or the setter assigns it.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabTestResponseModel {

    @SerializedName("LabResponseModel")
    @Expose
    private List<LabResponseModel> labResponseModel = null;

    public List<LabResponseModel> getLabResponseModel() {
        return labResponseModel;
    }

    public void setLabResponseModel(List<LabResponseModel> labResponseModel) {
        this.labResponseModel = labResponseModel;
    }

}
