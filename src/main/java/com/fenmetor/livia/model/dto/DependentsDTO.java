/*
 * Holds one dependent's record as Gson reads it from or writes it to JSON, with each field bound
 * to the snake_case key in its @SerializedName. Values are stored exactly as received: dates,
 * phone numbers and image references stay raw strings, and the status keeps whatever
 * InvitationStatus the adapter produced. The getters and setters only read and assign, with no
 * validation, trimming or null handling, so null reaches callers when a key is absent.
 * Implementing Serializable lets the object travel through Java serialization, and that requires
 * InvitationStatus to be serializable as well.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.InvitationStatus;

import java.io.Serializable;

public class DependentsDTO extends BaseDTO implements Serializable {

    /**
     * Two image keys exist side by side: "avatar" here and "user_avatar" below are read
     * independently, and nothing copies one into the other.
     */
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * The first name, the last name and the combined beneficiary_name are three separate keys;
     * setting one does not update the others, so callers must choose which one to display.
     */
    @SerializedName("beneficiary_first_name")
    @Expose
    private String beneficiaryFirstName;
    @SerializedName("beneficiary_last_name")
    @Expose
    private String beneficiaryLastName;
    @SerializedName("beneficiary_name")
    @Expose
    private String beneficiaryName;
    @SerializedName("entity_id")
    @Expose
    private String entityId;
    @SerializedName("insurance_company_member_card")
    @Expose
    private String insurance_company_member_card;
    @SerializedName("login_phone")
    @Expose
    private String loginPhone;
    @SerializedName("photo_id_number_backend")
    @Expose
    private String photo_id_number_backend;
    @SerializedName("photo_id_number_frontend")
    @Expose
    private String photo_id_number_frontend;
    @SerializedName("relationship")
    @Expose
    private String relationship;
    @SerializedName("selfie")
    @Expose
    private String selfie;
    /**
     * Kept as the raw JSON string; no date format is parsed or checked here, so any conversion
     * happens at the caller.
     */
    @SerializedName("user_dob")
    @Expose
    private String userDob;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_avatar")
    @Expose
    private String user_avatar;
    /**
     * Typed as InvitationStatus, so Gson converts the JSON value into that type while parsing
     * instead of leaving it as a string.
     */
    @SerializedName("invitation_status")
    @Expose
    private InvitationStatus invitationStatus;


    public String getAvatar() {
        return avatar;
    }

    public String getBeneficiaryFirstName() {
        return beneficiaryFirstName;
    }

    public String getBeneficiaryLastName() {
        return beneficiaryLastName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getEntityId() {
        return entityId;
    }

    /**
     * Accessor names copy the underscored field names rather than using camel case, so call sites
     * must use these exact spellings.
     */
    public String getInsurance_company_member_card() {
        return insurance_company_member_card;
    }

    public InvitationStatus getInvitationStatus() {
        return invitationStatus;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getPhoto_id_number_backend() {
        return photo_id_number_backend;
    }

    public String getPhoto_id_number_frontend() {
        return photo_id_number_frontend;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getUserDob() {
        return userDob;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeneficiaryFirstName(String beneficiaryFirstName) {
        this.beneficiaryFirstName = beneficiaryFirstName;
    }

    public void setBeneficiaryLastName(String beneficiaryLastName) {
        this.beneficiaryLastName = beneficiaryLastName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setInsurance_company_member_card(String insurance_company_member_card) {
        this.insurance_company_member_card = insurance_company_member_card;
    }

    public void setInvitationStatus(InvitationStatus invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setPhoto_id_number_backend(String photo_id_number_backend) {
        this.photo_id_number_backend = photo_id_number_backend;
    }

    public void setPhoto_id_number_frontend(String photo_id_number_frontend) {
        this.photo_id_number_frontend = photo_id_number_frontend;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

}
