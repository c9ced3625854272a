/*
 * Carries a claim id, an event id and sick-note text as a Gson-mapped object whose JSON keys are
 * claim_id, event_id and sick_note. Plain getters and setters read and write the three fields, and
 * any of them may be null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.model.dto.BaseDTO;

public class AddSickNotes extends BaseDTO {
    public Long getClaimId() {
        return claimId;
    }

    public Long getEvent_id() {
        return event_id;
    }

    public String getSickNote() {
        return sickNote;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setEvent_id(Long event_id) {
        this.event_id = event_id;
    }

    public void setSickNote(String sickNote) {
        this.sickNote = sickNote;
    }

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("claim_id")
    private Long claimId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("event_id")
    private Long event_id;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("sick_note")
    private String sickNote;
}
