/*
 * Holds two lists of strings, named prescription and claim, decoded from JSON. It is Serializable
 * so it can be passed as a whole. Each list stays null when its key is absent.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Documents implements Serializable {

    @Expose
    @SerializedName("prescription")
    private List<String> prescription = null;
    @Expose
    @SerializedName("claim")
    private List<String> claim = null;

    public List<String> getClaim() {
        return claim;
    }

    public List<String> getPrescription() {
        return prescription;
    }

    public void setClaim(List<String> claim) {
        this.claim = claim;
    }

    public void setPrescription(List<String> prescription) {
        this.prescription = prescription;
    }
}
