/*
 * Holds one insurance membership record as Gson maps it from JSON, binding each annotated field to
 * the snake_case key named in its @SerializedName. Plain getters and setters expose every field
 * without checking or converting anything. Dates, timestamps and ids arrive and stay as raw
 * strings, so any parsing or comparison of them happens in callers. The record also carries two
 * nested lists, the benefits and the dependents, whose elements Gson builds as
 * BenefitesModelForInsurance and BeneficiaryInfo. Nothing here is shared between instances, and no
 * call order is required: each setter overwrites one field and each getter returns it as stored.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.util.List;

public class ListOfInsuranceUser extends BaseDTO {
    private String beneficary;
    /**
     * Boxed Boolean, so a missing or null active key leaves it null rather than false; callers
     * must check for null before unboxing it.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("beneficiary_title")
    @Expose
    private String beneficiaryTitle;
    @SerializedName("beneficiary_first_name")
    @Expose
    private String beneficiaryFirstName;
    @SerializedName("beneficiary_last_name")
    @Expose
    private String beneficiaryLastName;
    @SerializedName("beneficiary_name")
    @Expose
    private String beneficiaryName;
    @SerializedName("benefits_updated_at")
    @Expose
    private String benefitsUpdatedAt;
    @SerializedName("card_type")
    @Expose
    private String cardType;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Birth date kept as the exact string the JSON sent; no format is enforced here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("effective_date")
    @Expose
    private String effectiveDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("ent_dep_parent_on_policy")
    @Expose
    private String entDepParentOnPolicy;
    @SerializedName("entity_id")
    @Expose
    private String entityId;
    @SerializedName("force_profile_updated")
    @Expose
    private String forceProfileUpdated;
    @SerializedName("funded_by_msg")
    @Expose
    private String fundedByMsg;
    @SerializedName("insurance_company_id")
    @Expose
    private String insuranceCompanyId;
    @SerializedName("insurance_company_member_card")
    @Expose
    private String insuranceCompanyMemberCard;
    @SerializedName("insurance_company_name")
    @Expose
    private String insuranceCompanyName;
    @SerializedName("invitation_status")
    @Expose
    private String invitationStatus;
    /**
     * Boxed like active: stays null when is_principle is absent, so a plain if on it needs a null
     * check first.
     */
    @SerializedName("is_principle")
    @Expose
    private Boolean isPrinciple;
    /**
     * Primitive int, so an absent key or a JSON null leaves it at 0, and 0 cannot be told apart
     * from a status that was never sent.
     */
    @SerializedName("policy_status")
    @Expose
    private int policyStatus;
    @SerializedName("principle_phone")
    @Expose
    private String principlePhone;
    @SerializedName("principle_user_id")
    @Expose
    private String principleUserId;
    @SerializedName("relationship")
    @Expose
    private String relationship;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("selfie")
    @Expose
    private String selfie;
    @SerializedName("sex")
    @Expose
    private String sex;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @Expose
    @SerializedName("user_id")
    private String userId;

    /**
     * The false initializer equals the primitive default, so the value is false when the key is
     * absent whether or not Gson runs the constructor.
     */
    @Expose
    @SerializedName("use_principle_number")
    private boolean use_principle_number = false;

    /**
     * Each object in the benefits array becomes one BenefitesModelForInsurance; when the key is
     * missing the list stays null, not empty, so callers check for null before iterating.
     */
    @SerializedName("benefits")
    @Expose
    private List<BenefitesModelForInsurance> benefitesModelForInsuranceList = null;

    @SerializedName("policy_id")
    @Expose
    private String policyId;

    @SerializedName("employee_number")
    @Expose
    private String employeeNumber;

    @SerializedName("policy_holder_name")
    @Expose
    private String policyHolderName;

    /**
     * Each object in insurance_member_dependents becomes one BeneficiaryInfo; like the benefits
     * list it is null, not empty, when the key is absent.
     */
    @SerializedName("insurance_member_dependents")
    @Expose
    private List<BeneficiaryInfo> insuranceMemberDependents = null;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("photo_id_number_backend")
    @Expose
    private String photoIdNumberBackend;
    @SerializedName("photo_id_number_frontend")
    @Expose
    private String photoIdNumberFrontend;

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * Reads the unannotated beneficary field, whose setter is named setBeneficaryId; both address
     * the same field.
     */
    public String getBeneficary() {
        return beneficary;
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

    public String getBenefitsUpdatedAt() {
        return benefitsUpdatedAt;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDob() {
        return dob;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEntDepParentOnPolicy() {
        return entDepParentOnPolicy;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getForceProfileUpdated() {
        return forceProfileUpdated;
    }

    public String getFundedByMsg() {
        return fundedByMsg;
    }

    public String getInsuranceCompanyId() {
        return insuranceCompanyId;
    }

    public String getInsuranceCompanyMemberCard() {
        return insuranceCompanyMemberCard;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public String getInvitationStatus() {
        return invitationStatus;
    }

    /**
     * May return null when is_principle was not in the JSON.
     */
    public Boolean getIsPrinciple() {
        return isPrinciple;
    }

    /**
     * A result of 0 means either a real status of 0 or no policy_status in the JSON.
     */
    public int getPolicyStatus() {
        return policyStatus;
    }

    public String getPrinciplePhone() {
        return principlePhone;
    }

    public String getPrincipleUserId() {
        return principleUserId;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getSex() {
        return sex;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Writes beneficary, the value getBeneficary returns; the field is not filled from the usual
     * JSON keys.
     */
    public void setBeneficaryId(String beneficary) {
        this.beneficary = beneficary;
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

    public void setBenefitsUpdatedAt(String benefitsUpdatedAt) {
        this.benefitsUpdatedAt = benefitsUpdatedAt;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEntDepParentOnPolicy(String entDepParentOnPolicy) {
        this.entDepParentOnPolicy = entDepParentOnPolicy;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setForceProfileUpdated(String forceProfileUpdated) {
        this.forceProfileUpdated = forceProfileUpdated;
    }

    public void setFundedByMsg(String fundedByMsg) {
        this.fundedByMsg = fundedByMsg;
    }

    public void setInsuranceCompanyId(String insuranceCompanyId) {
        this.insuranceCompanyId = insuranceCompanyId;
    }

    public void setInsuranceCompanyMemberCard(String insuranceCompanyMemberCard) {
        this.insuranceCompanyMemberCard = insuranceCompanyMemberCard;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public void setInvitationStatus(String invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    public void setIsPrinciple(Boolean isPrinciple) {
        this.isPrinciple = isPrinciple;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setPrinciplePhone(String principlePhone) {
        this.principlePhone = principlePhone;
    }

    public void setPrincipleUserId(String principleUserId) {
        this.principleUserId = principleUserId;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBeneficiaryTitle() {
        return beneficiaryTitle;
    }

    public void setBeneficiaryTitle(String beneficiaryTitle) {
        this.beneficiaryTitle = beneficiaryTitle;
    }

    /**
     * Returns the held list itself, so changes made through the returned list show up in this
     * record.
     */
    public List<BenefitesModelForInsurance> getBenefitesModelForInsuranceList() {
        return benefitesModelForInsuranceList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * here; passing null clears it.
     */
    public void setBenefitesModelForInsuranceList(List<BenefitesModelForInsurance> benefitesModelForInsuranceList) {
        this.benefitesModelForInsuranceList = benefitesModelForInsuranceList;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public String getPolicyHolderName() {
        return policyHolderName;
    }

    public void setPolicyHolderName(String policyHolderName) {
        this.policyHolderName = policyHolderName;
    }

    /**
     * Returns the held dependents list itself, possibly null.
     */
    public List<BeneficiaryInfo> getInsuranceMemberDependents() {
        return insuranceMemberDependents;
    }

    /**
     * Stores the given list reference as the dependents list.
     */
    public void setInsuranceMemberDependents(List<BeneficiaryInfo> insuranceMemberDependents) {
        this.insuranceMemberDependents = insuranceMemberDependents;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhotoIdNumberBackend() {
        return photoIdNumberBackend;
    }

    public void setPhotoIdNumberBackend(String photoIdNumberBackend) {
        this.photoIdNumberBackend = photoIdNumberBackend;
    }

    public String getPhotoIdNumberFrontend() {
        return photoIdNumberFrontend;
    }

    public void setPhotoIdNumberFrontend(String photoIdNumberFrontend) {
        this.photoIdNumberFrontend = photoIdNumberFrontend;
    }

    /**
     * Keeps the field's snake_case name in its accessor; it returns false unless the JSON or a
     * caller set it to true.
     */
    public boolean isUse_principle_number() {
        return use_principle_number;
    }

    public void setUse_principle_number(boolean use_principle_number) {
        this.use_principle_number = use_principle_number;
    }
}
