/*
 * Serializable Gson model that reports a call's progress. It holds one String flag for each step
 * (initiated, waiting, accepted, rejected, rejected by the same user, finished) plus a duration, a
 * doctor note, an event id, a pay type and a device push token. Every value except eventId is a
 * String, so formats are whatever callers set. Unlike RequestFavModel, it does not extend BaseDTO.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson skips null fields when serializing by default, so any value left unset is absent from the
 * JSON instead of sent as null.
 */
public class RequestModelForeCheckUserMakeCall implements Serializable {

    /**
     * Kept as a String, so nothing here enforces a unit or numeric format.
     */
    @SerializedName("call_duration")
    @Expose
    private String callDuration;
    @SerializedName("call_finished")
    @Expose
    private String callFinished;
    @SerializedName("call_waiting")
    @Expose
    private String callWaiting;
    /**
     * This field and call_rejected use snake_case Java names, so their accessors are
     * getCall_accepted and setCall_rejected style, unlike the camelCase fields.
     */
    @SerializedName("call_accepted")
    @Expose
    private String call_accepted;
    @SerializedName("call_rejected")
    @Expose
    private String call_rejected;
    @SerializedName("doctor_note")
    @Expose
    private String doctorNote;
    /**
     * The only numeric field; a Long so it can stay null when no event is set.
     */
    @SerializedName("event_id")
    @Expose
    private Long eventId;
    /**
     * The Java name isInitiated maps to the JSON key call_initiated.
     */
    @SerializedName("call_initiated")
    @Expose
    private String isInitiated;
    @SerializedName("pay_type")
    @Expose
    private String payType;
    @SerializedName("device_push_token")
    @Expose
    private String pushToken;
    /**
     * The JSON key and Java name are the same, so renaming the field would change the getter name
     * but not the wire key.
     */
    @SerializedName("rejected_by_same_user")
    @Expose
    private String rejected_by_same_user;

    public String getCallDuration() {
        return callDuration;
    }

    public String getCallFinished() {
        return callFinished;
    }

    public String getCallWaiting() {
        return callWaiting;
    }

    public String getCall_accepted() {
        return call_accepted;
    }

    public String getCall_rejected() {
        return call_rejected;
    }

    public String getDoctorNote() {
        return doctorNote;
    }

    public Long getEventId() {
        return eventId;
    }

    public String getIsInitiated() {
        return isInitiated;
    }

    public String getPayType() {
        return payType;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getRejected_by_same_user() {
        return rejected_by_same_user;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallFinished(String callFinished) {
        this.callFinished = callFinished;
    }

    public void setCallWaiting(String callWaiting) {
        this.callWaiting = callWaiting;
    }

    public void setCall_accepted(String call_accepted) {
        this.call_accepted = call_accepted;
    }

    public void setCall_rejected(String call_rejected) {
        this.call_rejected = call_rejected;
    }

    public void setDoctorNote(String doctorNote) {
        this.doctorNote = doctorNote;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setIsInitiated(String isInitiated) {
        this.isInitiated = isInitiated;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setRejected_by_same_user(String rejected_by_same_user) {
        this.rejected_by_same_user = rejected_by_same_user;
    }
}
