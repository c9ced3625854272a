/*
 * Gson-mapped response, extending BaseDTO, that carries a time-validity flag, the meeting data
 * needed to join a call and a message. When Gson is built to require @Expose, only the annotated
 * fields are read or written.
 */
package com.fenmetor.livia.model;

import com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class CheckUserCanMakeCall extends BaseDTO {
    /**
     * A nullable Integer rather than a boolean, so a missing key leaves it null and callers must
     * null-check before unboxing or comparing.
     */
    @SerializedName("is_time_valid")
    @Expose
    private Integer isTimeValid;
    @SerializedName("chime_meeting_data")
    @Expose
    private JoinMeetingResponse meetingInfo;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getIsTimeValid() {
        return isTimeValid;
    }

    public JoinMeetingResponse getMeetingInfo() {
        return meetingInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setIsTimeValid(Integer isTimeValid) {
        this.isTimeValid = isTimeValid;
    }

    public void setMeetingInfo(JoinMeetingResponse meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
