/*
 * Represents one review as Gson reads it: the per-category scores, the overall score, the
 * reviewer's comment, the doctor's reply, and the identifiers that link it to a user, a doctor and
 * an event. The class only stores and exposes these values. It does not parse dates or validate
 * scores.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingListItemModel extends BaseDTO {

    /**
     * Arrives as text rather than a boolean, so callers compare its string value themselves.
     */
    @SerializedName("anonymous")
    @Expose
    private String anonymous;
    /**
     * Scores are boxed Float and stay null when their key is missing from the response.
     */
    @SerializedName("professionalism_rating")
    @Expose
    private Float professionalismRating;
    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Kept as the raw text sent by the server; nothing here parses it into a date.
     */
    @SerializedName("create_date")
    @Expose
    private String createDate;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("doctor_reply")
    @Expose
    private String doctorReply;
    @SerializedName("final_rating")
    @Expose
    private Float finalRating;
    /**
     * The ids of the rating and of the linked event, user and doctor are all Strings here, unlike
     * the Long ids that several other DTOs in this package use.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("appearance_rating")
    @Expose
    private Float appearanceRating;
    @SerializedName("punctuality_rating")
    @Expose
    private Float punctualityRating;
    /**
     * The JSON key status is stored under the field name statusChild, so getStatusChild and
     * setStatusChild read and write the status value.
     */
    @SerializedName("status")
    @Expose
    private String statusChild;

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    /**
     * Holds the os_type key as a String, whereas SocialNetworksProfileDTO holds the same key as an
     * Integer.
     */
    @SerializedName("os_type")
    @Expose
    private String osType;

    public String getAnonymous() {
        return anonymous;
    }

    public Float getAppearanceRating() {
        return appearanceRating;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorReply() {
        return doctorReply;
    }

    public String getEventId() {
        return eventId;
    }

    public Float getFinalRating() {
        return finalRating;
    }

    public String getId() {
        return id;
    }

    public String getOsType() {
        return osType;
    }

    public Float getProfessionalismRating() {
        return professionalismRating;
    }

    public Float getPunctualityRating() {
        return punctualityRating;
    }

    /**
     * Returns the value that was parsed from the status key.
     */
    public String getStatusChild() {
        return statusChild;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }


    public void setAppearanceRating(Float appearanceRating) {
        this.appearanceRating = appearanceRating;
    }


    public void setComment(String comment) {
        this.comment = comment;
    }


    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }


    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }


    public void setDoctorReply(String doctorReply) {
        this.doctorReply = doctorReply;
    }


    public void setEventId(String eventId) {
        this.eventId = eventId;
    }


    public void setFinalRating(Float finalRating) {
        this.finalRating = finalRating;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setProfessionalismRating(Float professionalismRating) {
        this.professionalismRating = professionalismRating;
    }

    public void setPunctualityRating(Float punctualityRating) {
        this.punctualityRating = punctualityRating;
    }

    /**
     * Sets the value that Gson writes out under the status key when this object is serialized.
     */
    public void setStatusChild(String statusChild) {
        this.statusChild = statusChild;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }

}
