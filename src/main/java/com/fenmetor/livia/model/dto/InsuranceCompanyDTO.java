/*
 * Gson fills the protected fields from one insurance-company JSON object, and the static MAP
 * function turns that DTO into a MyInsuranceCompany through its builder. The raw fields keep
 * whatever nulls the server sent, and defaults are applied only inside MAP. Code that reads the
 * getters can therefore still see nulls, while code working on the mapped object gets defaults for
 * most properties. The getters expose only the id, name, country, membership number and
 * dependents.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.InsuranceStatus;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * An insurance company as listed for the doctor or held by a user. The fields are protected so
 * CustomerInsuranceDTO can map them too. MAP fills every required MyInsuranceCompany property,
 * using "", false, 0, UNDEFINED or an empty list where the server sent nothing.
 */
public class InsuranceCompanyDTO extends BaseDTO {

    @Expose
    @SerializedName("id")
    protected Long id;

    @Expose
    @SerializedName("name")
    protected String name;

    @Expose
    @SerializedName("abbreviation")
    protected String abbreviation;

    @Expose
    @SerializedName("avatar")
    protected String avatar;

    @Expose
    @SerializedName("country_id")
    protected Long countryId;

    @Expose
    @SerializedName("country_name")
    protected String countryName;

    @Expose
    @SerializedName("funded_by")
    protected String fundedBy;

    @Expose
    @SerializedName("is_enabled")
    protected Boolean isEnabled;

    /**
     * Gson matches the JSON string against the InsuranceStatus constants, and a value with no
     * matching constant deserializes to null, which MAP then turns into UNDEFINED.
     */
    @Expose
    @SerializedName("insurance_status")
    protected InsuranceStatus insuranceStatus;

    @Expose
    @SerializedName("card_type")
    protected String cardType;

    /**
     * MAP passes this list reference straight to setDependents and puts a new empty ArrayList in
     * its place only when it is null.
     */
    @Expose
    @SerializedName("dependents")
    protected List<DependentsDTO> listDependents;

    @Expose
    @SerializedName("employee_number")
    protected String employeeNumber;

    @Expose
    @SerializedName("is_employee_number_editable")
    protected Boolean isEmployeeNumberEditable;

    @Expose
    @SerializedName("liaison_hint_text")
    protected String liaisonHintText;

    /**
     * This is a number, not a flag: MAP forwards it unchanged, or 0 when the key is absent.
     */
    @Expose
    @SerializedName("show_employee_hint")
    protected Integer showEmployeeHint;

    @Expose
    @SerializedName("employer_id")
    protected String employerId;

    @Expose
    @SerializedName("membership_number")
    protected String membershipNumber;

    @Expose
    @SerializedName("is_membership_number_editable")
    protected Boolean isMembershipNumberEditable;

    @Expose
    @SerializedName("selfie")
    protected String selfieUrl;

    @Expose
    @SerializedName("is_selfie_editable")
    protected Boolean isSelfieEditable;

    @Expose
    @SerializedName("membership_photo")
    protected String membershipPhoto;

    @Expose
    @SerializedName("is_membership_photo_editable")
    protected Boolean isMembershipPhotoEditable;

    @Expose
    @SerializedName("is_full_data_confirmed")
    protected Boolean isFullDataConfirmed;

    @Expose
    @SerializedName("insurance_card_image")
    protected String insurance_card_image;

    @Expose
    @SerializedName("insurance_card_name")
    protected String insurance_card_name;

    @Expose
    @SerializedName("smart_card_image")
    protected String smart_card_image;

    @Expose
    @SerializedName("smart_card_name")
    protected String smart_card_name;

    /**
     * These two card flags arrive as strings rather than booleans, and MAP forwards them
     * unchanged, or as "" when absent.
     */
    @Expose
    @SerializedName("is_insurance_card")
    protected String is_insurance_card;

    @Expose
    @SerializedName("is_smart_card")
    protected String is_smart_card;

    /**
     * Unlike the two card flags above, this flag is a real Boolean, which MAP defaults to false.
     */
    @Expose
    @SerializedName("is_scheme_required")
    protected Boolean is_scheme_required;

    /**
     * Each call builds a new MyInsuranceCompany from one DTO, and as an RxJava Func1 it can be
     * passed directly to Observable.map. The id, abbreviation, membershipNumber, selfieUrl and
     * membershipPhoto values reach the builder as they are and may be null. The avatar becomes ""
     * when null and is kept when ImageLoader.isValidUrl accepts it. Any other avatar value is
     * appended to a fixed host prefix to form an absolute address.
     */
    public static Func1<InsuranceCompanyDTO, MyInsuranceCompany> MAP = dto -> MyInsuranceCompany.builder()
            .setId(dto.id)
            .setName(dto.name != null ? dto.name : "")
            .setAbbreviation(dto.abbreviation)
            .setAvatar(dto.avatar == null ? "" : ImageLoader.isValidUrl(dto.avatar) ? dto.avatar : "https://admin.example" + dto.avatar)
            .setCountryId(dto.countryId != null ? dto.countryId : 0L)
            .setIsEnabled(dto.isEnabled != null ? dto.isEnabled : false)
            .setInsuranceStatus(dto.insuranceStatus != null ? dto.insuranceStatus : InsuranceStatus.UNDEFINED)
            .setCardType(dto.cardType != null ? dto.cardType : "")
            .setDependents(dto.listDependents != null ? dto.listDependents : new ArrayList<>())
            .setEmployeeNumber(dto.employeeNumber != null ? dto.employeeNumber : "")
            .setIsEmployeeNumberEditable(dto.isEmployeeNumberEditable != null ? dto.isEmployeeNumberEditable : false)
            .setLiaisonHintText(dto.liaisonHintText != null ? dto.liaisonHintText : "")
            .setShowEmployeeHint(dto.showEmployeeHint != null ? dto.showEmployeeHint : 0)
            .setEmployerId(dto.employerId != null ? dto.employerId : "")
            .setMembershipNumber(dto.membershipNumber)
            .setIsMembershipNumberEditable(dto.isMembershipNumberEditable != null ? dto.isMembershipNumberEditable : false)
            .setSelfieUrl(dto.selfieUrl)
            .setIsSelfieEditable(dto.isSelfieEditable != null ? dto.isSelfieEditable : false)
            .setMembershipPhotoUrl(dto.membershipPhoto)
            .setIsMembershipPhotoEditable(dto.isMembershipPhotoEditable != null ? dto.isMembershipPhotoEditable : false)
            .setIsFullDataConfirmed(dto.isFullDataConfirmed != null ? dto.isFullDataConfirmed : false)
            .setInsurance_card_image(dto.insurance_card_image != null ? dto.insurance_card_image : "")
            .setInsurance_card_name(dto.insurance_card_name != null ? dto.insurance_card_name : "")
            .setSmart_card_image(dto.smart_card_image != null ? dto.smart_card_image : "")
            .setSmart_card_name(dto.smart_card_name != null ? dto.smart_card_name : "")
            .setIs_insurance_card(dto.is_insurance_card != null ? dto.is_insurance_card : "")
            .setIs_smart_card(dto.is_smart_card != null ? dto.is_smart_card : "")
            .setIs_scheme_required(dto.is_scheme_required != null ? dto.is_scheme_required : false)
            .build();

    /**
     * Returns the raw field, which may be null; MAP also passes it through with no default.
     */
    public Long getId() {
        return id;
    }

    /**
     * MAP swaps a missing name for "", but this getter returns null in that case.
     */
    public String getName() {
        return name;
    }

    /**
     * Null when country_id was absent, where MAP would report 0L instead.
     */
    public Long getCountryId() {
        return countryId;
    }

    /**
     * The country name is reachable only here, because MAP does not carry it into
     * MyInsuranceCompany.
     */
    public String getCountryName() {
        return countryName;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    /**
     * Returns the field itself, so changes to the returned list are visible in this DTO; it is
     * null when the dependents key was missing.
     */
    public List<DependentsDTO> getListDependents() {
        return listDependents;
    }
}
