/*
 * Builds the JSON body for saving a claim by copying values from either a ClaimFormFull or a
 * ClaimFormDTO into Gson-mapped fields. There are no setters or getters, so the body never changes
 * after construction. Both constructors reduce the patient, clinic and insurance to their ids and
 * the ICD-10 objects to their code strings, so the body carries references rather than whole
 * records. The ClaimFormDTO path assigns fewer fields, and the ones it skips stay null.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Body for saving a claim form, built from the edited form. Keys are those ClaimFormFullDTO
 * reads back; the ICD-10 codes go as a list of code strings.
 */
public class CreateClaimFormBody {

    /**
     * Id of the form's patient, or null when the form has no patient.
     */
    @Expose
    @SerializedName("user_id")
    private Long patientId;

    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;

    @Expose
    @SerializedName("insurance_company_id")
    private Long insuranceId;

    @Expose
    @SerializedName("event_id")
    private Long eventId;

    /**
     * Sent as a whole DependentsDTO object, unlike the patient, clinic and insurance, which go as
     * ids.
     */
    @Expose
    @SerializedName("beneficiary")
    private DependentsDTO myBeneficiary;

    @Expose
    @SerializedName("claim_date")
    private Date claimDate;

    @Expose
    @SerializedName("icd10_list")
    private List<String> icd10Codes;

    @Expose
    @SerializedName("claim_type")
    private String claimType;

    @Expose
    @SerializedName("no_of_days")
    private String noOfDays;

    /**
     * A primitive int, so unlike the boxed fields it is never null and defaults to 0.
     */
    @Expose
    @SerializedName("no_charge_consultation")
    private int noChargeConsultation;

    /**
     * The claim amount is sent under the consultation fee key.
     */
    @Expose
    @SerializedName("consultation_fee")
    private BigDecimal claimAmount;

    @Expose
    @SerializedName("invoice_currency_code")
    private String invoiceCurrency;

    @Expose
    @SerializedName("pre_auth_id")
    private String preAuthId;

    @Expose
    @SerializedName("first_consultation_date")
    private Date dateWasFirstDiagnosis;

    @Expose
    @SerializedName("details_previous_treatment")
    private String detailsPreviousTreatment;

    @Expose
    @SerializedName("cause_of_illness")
    private String causeOfIllness;

    @Expose
    @SerializedName("sickness_condition")
    private SicknessCondition sicknessCondition;

    @Expose
    @SerializedName("nature_of_given_recommendation")
    private String natureOfGivenRecommendation;

    @Expose
    @SerializedName("sickness_name_of_consultant")
    private String sicknessNameOfConsultant;

    @Expose
    @SerializedName("sickness_speciality")
    private String sicknessSpeciality;

    @Expose
    @SerializedName("nature_of_injuries")
    private String natureOfInjuries;

    @Expose
    @SerializedName("date_of_accident")
    private Date dateOfAccident;

    public CreateClaimFormBody(ClaimFormFull claimForm) {
        // Each nested object is null-checked and only its id is kept, so a form with no patient,
        // clinic or insurance leaves that id null instead of throwing.
        this.patientId = claimForm.patient() != null ? claimForm.patient().id() : null;
        this.clinicId = claimForm.clinicSmall() != null ? claimForm.clinicSmall().clinicId() : null;
        this.insuranceId = claimForm.customerInsurance() != null ? claimForm.customerInsurance().id() : null;
        this.eventId = claimForm.eventid();
        this.myBeneficiary = claimForm.myBeneficiary();
        this.claimDate = claimForm.claimDate();
        // A null code list leaves icd10Codes null, while an empty list gives an empty list. A list
        // of two codes becomes two strings in the same order.
        if (claimForm.icd10CodeList() != null) {
            this.icd10Codes = new ArrayList<>();
            for (ICD10Code code : claimForm.icd10CodeList()) {
                this.icd10Codes.add(code.code());
            }
        }
        this.claimType = claimForm.claimType();
        this.noOfDays = claimForm.noOfDays();
        this.noChargeConsultation = claimForm.noChargeConsultation();
        this.claimAmount = claimForm.claimAmount();
        this.invoiceCurrency = claimForm.invoiceCurrency();
        this.preAuthId = claimForm.preAuthId();
        this.dateWasFirstDiagnosis = claimForm.dateWasFirstDiagnosis();
        this.detailsPreviousTreatment = claimForm.detailsPreviousTreatment();
        this.causeOfIllness = claimForm.causeOfIllness();
        this.sicknessCondition = claimForm.sicknessCondition();
        this.natureOfGivenRecommendation = claimForm.natureOfGivenRecommendation();
        this.sicknessNameOfConsultant = claimForm.sicknessNameOfConsultant();
        this.sicknessSpeciality = claimForm.sicknessSpeciality();
        this.natureOfInjuries = claimForm.natureOfInjuries();
        this.dateOfAccident = claimForm.dateOfAccident();
    }

    /**
     * From the form being filled in; it holds no day count, currency or pre-authorisation id, so
     * those keys stay out.
     */
    public CreateClaimFormBody(ClaimFormDTO claimForm) {
        // Reduces to ids the same way as the other constructor, but here the patient is read
        // through getCustomer and, further down, the claim type through getTypeOfClaims.
        this.patientId = claimForm.getCustomer() != null ? claimForm.getCustomer().id() : null;
        this.clinicId = claimForm.getClinicSmall() != null ? claimForm.getClinicSmall().clinicId() : null;
        this.insuranceId = claimForm.getCustomerInsurance() != null ? claimForm.getCustomerInsurance().id() : null;
        this.eventId = claimForm.getEventId();
        this.myBeneficiary = claimForm.getBeneficiary();
        this.claimDate = claimForm.getDateOfClaim();
        // Same conversion as above: only code() of each entry is kept, in list order.
        if (claimForm.getIcd10CodeList() != null) {
            this.icd10Codes = new ArrayList<>();
            for (ICD10Code code : claimForm.getIcd10CodeList()) {
                this.icd10Codes.add(code.code());
            }
        }
        this.claimType = claimForm.getTypeOfClaims();
        this.noChargeConsultation = claimForm.getNoChargeConsultation();
        this.claimAmount = claimForm.getClaimAmount();
        this.dateWasFirstDiagnosis = claimForm.getDateWasFirstDiagnosis();
        this.detailsPreviousTreatment = claimForm.getDetailsPreviousTreatment();
        this.causeOfIllness = claimForm.getCauseOfIllness();
        this.sicknessCondition = claimForm.getSicknessCondition();
        this.natureOfGivenRecommendation = claimForm.getNatureOfGivenRecommendation();
        this.sicknessNameOfConsultant = claimForm.getSicknessNameOfConsultant();
        this.sicknessSpeciality = claimForm.getSicknessSpeciality();
        this.natureOfInjuries = claimForm.getNatureOfInjuries();
        this.dateOfAccident = claimForm.getDateOfAccident();
    }
}
