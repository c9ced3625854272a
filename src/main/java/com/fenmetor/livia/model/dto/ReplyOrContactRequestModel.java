/*
 * Holds three text values, a doctor reply, an option and a support reply, which Gson reads or
 * writes under their snake_case keys. The class has only plain accessors and leaves any unset
 * value null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyOrContactRequestModel extends BaseDTO {

    @SerializedName("doctor_reply")
    @Expose
    private String doctorReply;
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("support_reply")
    @Expose
    private String supportReply;

    public String getDoctorReply() {
        return doctorReply;
    }

    public String getOption() {
        return option;
    }

    public String getSupportReply() {
        return supportReply;
    }

    public void setDoctorReply(String doctorReply) {
        this.doctorReply = doctorReply;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setSupportReply(String supportReply) {
        this.supportReply = supportReply;
    }
}
