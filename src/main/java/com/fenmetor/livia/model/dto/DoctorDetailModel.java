/*
 * Carries a doctor summary that Gson parses from JSON: avatar, name, experience, online fee and
 * average rating. Each field is bound to its snake_case key and exposed through plain getters and
 * setters with no conversion.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorDetailModel extends BaseDTO{

    @Expose
    @SerializedName("doctor_avatar")
    private String doctorAvatar;
    @Expose
    @SerializedName("doctor_name")
    private String doctorName;
    @Expose
    @SerializedName("experience_years")
    private String experienceYears;
    /**
     * The online fee stays a string here; any numeric parsing happens wherever it is consumed.
     */
    @Expose
    @SerializedName("online_consultation_fees")
    private String onlineConsultationFees;
    /**
     * A boxed Float, so a missing final_rating_average leaves null rather than 0, and callers must
     * check for null before unboxing.
     */
    @Expose
    @SerializedName("final_rating_average")
    private Float finalRatingAverage;

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getExperienceYears() {
        return experienceYears;
    }

    public Float getFinalRatingAverage() {
        return finalRatingAverage;
    }

    public String getOnlineConsultationFees() {
        return onlineConsultationFees;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setExperienceYears(String experienceYears) {
        this.experienceYears = experienceYears;
    }

    public void setFinalRatingAverage(Float finalRatingAverage) {
        this.finalRatingAverage = finalRatingAverage;
    }

    public void setOnlineConsultationFees(String onlineConsultationFees) {
        this.onlineConsultationFees = onlineConsultationFees;
    }

}
