/*
 * Models a full claim record read from JSON through Gson's @SerializedName and @Expose annotations
 * and converts it into the app's ClaimFormFull model. MAP is an RxJava Func1 that builds a
 * ClaimFormFull in one builder chain. It reads fields declared here and fields inherited from
 * ClaimFormSmallDTO, and fills defaults where values are null or empty. createList supports MAP by
 * turning the ICD-10 DTO list into model objects.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

/**
 * WeakerAccess suppresses the IDE inspection about members that could have narrower visibility.
 * The protected fields stay reachable from subclasses and from this package.
 */
@SuppressWarnings("WeakerAccess")
public class ClaimFormFullDTO extends ClaimFormSmallDTO{

    /**
     * Converts each ICD10CodeDTO into an ICD10Code with the same code and description, keeping
     * input order, and an empty input gives an empty list. The argument must not be null, which
     * MAP ensures by checking before the call. Each element must also be non-null, since getCode
     * is called on it.
     */
    private static List<ICD10Code> createList(List<ICD10CodeDTO> icdCode10List) {
        List<ICD10Code> list = new ArrayList<>();

        // Builds a fresh ICD10Code for each element through its builder, so the result shares no
        // element objects with the DTO list.
        for (ICD10CodeDTO item: icdCode10List) {
            list.add(ICD10Code.builder()
                    .setCode(item.getCode())
                    .setCodeDescription(item.getCodeDescription())
                    .build());
        }
        return list;
    }

    /**
     * Nested objects are built only when their key is present: patient on patientId, clinic on
     * clinicId, insurance on insuranceName (not insuranceId), and doctor on doctorId with a
     * Defaults.USER_ROLE other than 8. The procedure is built only when consultationIcd10Code is
     * neither null nor empty. A null status becomes TEMPLATE, a null balance status NEGATIVE, a
     * null sicknessCondition RECURRENT, a null assessmentStatus "Unassessed", and an empty colour
     * "#000000". isVerified maps to true only when it is 1. isClinicPatient is true exactly when
     * doctorId is null, whatever the role. Avatars that ImageLoader.isValidUrl rejects are
     * appended to a fixed admin host prefix.
     */
    public static Func1<ClaimFormFullDTO, ClaimFormFull> MAP = inputValue -> ClaimFormFull.builder()
            .setId(inputValue.id)
            .setClaimStatus(inputValue.status == null ? ClaimStatus.TEMPLATE : inputValue.status )
            .setClaimDate(inputValue.claimDate)
            .setPatient(inputValue.patientId != null ? Customer.builder()
                    .setId(inputValue.patientId)
                    .setName(inputValue.patientName)
                    .setPhotoUrl(ImageLoader.isValidUrl(inputValue.patientAvatar) ? inputValue.patientAvatar : "https://admin.app.example" + inputValue.patientAvatar)
                    .setPhone(inputValue.patientPhone)
                    .setDateBirthday(inputValue.patientDateBirthday)
                    .build() : null)
            .setMyBeneficiary(inputValue.myBeneficiary)
            .setShowImagingAddButton(inputValue.showImagingAddButton)
            .setShowLabAddButton(inputValue.showLabAddButton)
            .setSickNote(inputValue.sickNote)
            .setQualification(inputValue.qualification)
            .setSignature(inputValue.signature)
            .setClinicSmall(inputValue.clinicId != null ? ClinicSmall.builder()
                    .setClinicId(inputValue.clinicId)
                    .setClinicName(inputValue.clinicName)
                    .setClinicPhoto(ImageLoader.isValidUrl(inputValue.clinicAvatar) ? inputValue.clinicAvatar : "https://admin.app.example" + inputValue.clinicAvatar)
                    .build() : null)
            .setCustomerInsurance(inputValue.insuranceName != null ? CustomerInsurance.builder()
                    .setId(inputValue.insuranceId)
                    .setCountryId(inputValue.insuranceCountryId)
                    .setName(inputValue.insuranceName)
                    .setFundedBy(inputValue.fundedBy)
                    .setCountryName(inputValue.insuranceCountryName)
                    .setAvatar(ImageLoader.isValidUrl(inputValue.insuranceAvatar) ? inputValue.insuranceAvatar : "https://admin.app.example" + inputValue.insuranceAvatar)
                    .setNumber(inputValue.insuranceNumber)
                    .setMaxBenefit(inputValue.insuranceMaxSum)
                    .setCardType(inputValue.cardType)
                    .setBalanceStatus(inputValue.mInsuranceBalanceStatus == null ? InsuranceBalanceStatus.NEGATIVE : inputValue.mInsuranceBalanceStatus)
                    .build() : null)
            .setDoctorSmall(inputValue.doctorId != null && Defaults.USER_ROLE != 8 ? DoctorSmall.builder()
                    .setDoctorId(inputValue.doctorId)
                    .setDoctorName(inputValue.doctorName)
                    .setDoctorPhoto(ImageLoader.isValidUrl(inputValue.doctorAvatar) ? inputValue.doctorAvatar : "https://admin.app.example" + inputValue.doctorAvatar)
                    .setPhoneNumber(inputValue.doctorPhone)
                    .build() : null)
            .setIcd10CodeList(inputValue.icdCode10List != null ? createList(inputValue.icdCode10List) : null)
            .setPreAuthId(inputValue.preAuthId)
            .setBenefitname(inputValue.benefitname)
            .setBenefitBalance(inputValue.benefitBalance)
            .setSubBenefit_name(inputValue.subBenefit_name)
            .setSubbenefitBalance(inputValue.subbenefitBalance)
            .setInsuranceOthers(inputValue.insuranceOthers)
            .setDateWasFirstDiagnosis(inputValue.dateWasFirstDiagnosis)
            .setDetailsPreviousTreatment(inputValue.detailsPreviousTreatment)
            .setCauseOfIllness(inputValue.causeOfIllness)
            .setSicknessCondition(inputValue.sicknessCondition == null ? SicknessCondition.RECURRENT : inputValue.sicknessCondition)
            .setNatureOfGivenRecommendation(inputValue.natureOfGivenRecommendation)
            .setSicknessNameOfConsultant(inputValue.sicknessNameOfConsultant)
            .setSicknessSpeciality(inputValue.sicknessSpeciality)
            .setNatureOfInjuries(inputValue.natureOfInjuries)
            .setDateOfAccident(inputValue.dateOfAccident)
            .setTotalAmount(inputValue.amount)
            .setShowLabRequest(inputValue.showLabRequest)
            .setShowImagingRequest(inputValue.showImagingRequest)
            .setIsSickNoteAllowed(inputValue.isSickNoteAllowed)
            .setIsPrescriptionAdded(inputValue.is_prescription_added)
            .setInvoiceCurrency(inputValue.invoiceCurrency)
            .setNoChargeConsultation(inputValue.noChargeConsultation)
            .setClaimType(inputValue.claimType)
            .setNoOfDays(inputValue.noOfDays)
            .setClaimAmount(inputValue.claimAmount)
            .setClaimProcedureCode(!TextUtils.isEmpty(inputValue.consultationIcd10Code) ? Procedure.builder()
                    .setCode(inputValue.consultationIcd10Code)
                    .setDescription(inputValue.consultationIcd10Description)
                    .build() : null)
            .setIsVerified(inputValue.isVerified == 1)
            .setIsDentist(inputValue.isDentist)
            .setIsOnline(inputValue.isOnline)
            .setTransactionData(inputValue.transactionData)
            .setPaymentStatus(inputValue.paymentStatus)
            .setShowInfoIcon(inputValue.showInfoIcon)
            .setInsurancePaymentStatus(inputValue.insurancePaymentStatus)
            .setAppealStatus(inputValue.appealStatus)
            .setAssessmentId(inputValue.assessmentId)
            .setShowAppealButton(inputValue.showAppealButton)
            .setPharmacyConsultation(inputValue.pharmacyConsultation)
            .setAppealStatusColor(TextUtils.isEmpty(inputValue.appealStatusColor) ? "#000000" : inputValue.appealStatusColor)
            .setPaymentStatusColor(TextUtils.isEmpty(inputValue.paymentStatusColor) ? "#000000" : inputValue.paymentStatusColor)
            .setInvoiceReference(inputValue.invoiceReference)
            .setDeclinedText(inputValue.declinedText)
            .setDeclinedReason(inputValue.declinedReason)
            .setEventid(inputValue.eventid)
            .setDocuments(inputValue.documents)
            .setIsClinicPatient(inputValue.doctorId == null )
            .setAssessmentStatus(inputValue.assessmentStatus != null ? inputValue.assessmentStatus : "Unassessed")
            .build();


    /**
     * Passed unchanged to ClaimFormFull through setDocuments in MAP.
     */
    @SerializedName("documents")
    @Expose
    private Documents documents;

    @SerializedName("from_hospital_portal")
    @Expose
    private Integer from_hospital_portal;

    /**
     * qualification and signature are copied into ClaimFormFull as they are, with no default, so
     * they stay null when the JSON omits them.
     */
    @SerializedName("qualification")
    @Expose
    private String qualification;

    @SerializedName("signature")
    @Expose
    private String signature;

    @SerializedName("is_insurance_test_added")
    protected Integer showLabAddButton;

    @SerializedName("is_insurance_imaging_test_added")
    protected Integer showImagingAddButton;

    /**
     * Returns the raw Integer from JSON, which is null when the key was absent.
     */
    public Integer getShowLabAddButton() {
        return showLabAddButton;
    }

    public void setShowLabAddButton(Integer showLabAddButton) {
        this.showLabAddButton = showLabAddButton;
    }

    /**
     * Pre auth id
     */
    @SerializedName("pre_auth_id")
    @Expose
    private String preAuthId;
    /**
     * Other insurance
     */
    @SerializedName("insurance_others")
    @Expose
    private String insuranceOthers;

    /**
     * Is dentist
     */
    @SerializedName("is_dentist")
    @Expose
    private Boolean isDentist;
    /**
     * Details about any previous treatment
     */
    @SerializedName("details_previous_treatment")
    @Expose
    private String detailsPreviousTreatment;
    /**
     * Condition of sickness
     */
    @SerializedName("sickness_condition")
    @Expose
    private SicknessCondition sicknessCondition;
    /**
     * Cause of illness
     */
    @SerializedName("cause_of_illness")
    @Expose
    private String causeOfIllness;
    /**
     * Name of consultant
     */
    @SerializedName("sickness_name_of_consultant")
    @Expose
    private String sicknessNameOfConsultant;
    /**
     * Sickness speciality
     */
    @SerializedName("sickness_speciality")
    @Expose
    private String sicknessSpeciality;
    /**
     * Nature and details of injuries
     */
    @SerializedName("nature_of_injuries")
    @Expose
    private String natureOfInjuries;
    /**
     * Date of accident
     */
    @SerializedName("date_of_accident")
    @Expose
    private Date dateOfAccident;

    /**
     * lab request button
     */
    @Expose
    @SerializedName("is_test_added")
    private Integer showLabRequest;


    /**
     * imaging request button
     */
    @Expose
    @SerializedName("is_imaging_test_added")
    private Integer showImagingRequest;

    /**
     * sick note button
     */
    @Expose
    @SerializedName("is_sick_note_allowed")
    private Integer isSickNoteAllowed;

    /**
     * Prescription added flag
     */
    @Expose
    @SerializedName("is_prescription_added")
    private String is_prescription_added;


    /**
     * Treatment button
     */
    @Expose
    @SerializedName("is_treatment_added")
    private Integer showTreatment;

    /**
     * is_verified
     */
    @Expose
    @SerializedName("is_verified")
    private int isVerified;

}
