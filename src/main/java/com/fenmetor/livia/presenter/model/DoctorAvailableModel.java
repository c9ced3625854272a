/*
 * Maps a doctor-availability entry from JSON through Gson: a date range, start and end times, a
 * queue number, a session duration and the clinic's name, id, address and avatar. Fields marked
 * @Expose are bound to the snake_case keys named in @SerializedName. Plain getters and setters
 * give access to them, except that queue number and session duration are stored as text and turned
 * into Integers when read.
 */
package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.util.Date;

public class DoctorAvailableModel  extends BaseDTO {
    @SerializedName("from_date")
    @Expose
    private Date fromDate;
    @SerializedName("to_date")
    @Expose
    private Date toDate;
    @SerializedName("from_time")
    @Expose
    private Integer fromTime;
    @SerializedName("to_time")
    @Expose
    private Integer toTime;
    @SerializedName("queue_number")
    @Expose
    private String queueNumber;
    @SerializedName("session_duration")
    @Expose
    private String sessionDuration;
    /**
     * The clinic fields are read from keys starting with "hospital_", so a JSON key rename has to
     * be applied in these annotations, not in the field names.
     */
    @SerializedName("hospital_name")
    @Expose
    protected String clinicName;
    @SerializedName("hospital_id")
    @Expose
    protected Long clinicId;
    @SerializedName("hospital_address")
    @Expose
    protected String clinicAddress;
    @SerializedName("hospital_avatar")
    @Expose
    protected String clinicAvatar;
    public String getClinicAddress() {
        return clinicAddress;
    }

    public String getClinicAvatar() {
        return clinicAvatar;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Integer getFromTime() {
        return fromTime;
    }

    /**
     * Parses the stored text on each call; "7" gives 7, while null, an empty string or non-numeric
     * text makes Integer.valueOf throw NumberFormatException.
     */
    public Integer getQueueNumber() {
        return Integer.valueOf(queueNumber);
    }

    /**
     * Null or empty text becomes 0 instead of an exception, so a missing duration reads as 0; "30"
     * gives 30, but non-numeric text such as "30m" still throws NumberFormatException.
     */
    public Integer getSessionDuration() {
        if(TextUtils.isEmpty(sessionDuration))
            return 0;
        else
        return Integer.valueOf(sessionDuration);
    }

    public Date getToDate() {
        return toDate;
    }

    public Integer getToTime() {
        return toTime;
    }

    public void setClinicAddress(String clinicAddress) {
        this.clinicAddress = clinicAddress;
    }

    public void setClinicAvatar(String clinicAvatar) {
        this.clinicAvatar = clinicAvatar;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromTime(Integer fromTime) {
        this.fromTime = fromTime;
    }

    public void setQueueNumber(String queueNumber) {
        this.queueNumber = queueNumber;
    }

    public void setSessionDuration(String s) {
        this.sessionDuration = s;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setToTime(Integer toTime) {
        this.toTime = toTime;
    }

}
