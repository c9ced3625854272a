/*
 * Holds the data of one insurance claim as plain mutable fields: clinic, insurance, beneficiary,
 * procedure, amounts, dates, sickness and accident details, benefit selections, and payment and
 * appeal state. Most accessors only store and return a field. It implements Android's Parcelable
 * so an instance can be passed between components. writeToParcel and the Parcel constructor carry
 * only the seven sickness and injury strings plus eventId, in one fixed order that both must keep.
 * getClaimFormSmallDTO hands the whole object to a ClaimFormSmallDTO constructor.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.presenter.model.BenefitesModelForInsurance;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.TransactionData;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Instances start empty and are filled through setters. Several fields are public and can be
 * changed without going through their setters: invoiceReference, assessmentId, the benefit and
 * sub-benefit fields, and the appeal, payment-status and decline fields. After a parcel round
 * trip, any field outside the parcelled set comes back as null, false or zero.
 */
public class ClaimFormDTO implements Parcelable {

    private ClinicSmall clinicSmall;
    /**
     * Explicitly null, which is the same as the field's default. Nothing here creates a list, so
     * callers must check for null before iterating.
     */
    private List<BenefitesModelForInsurance> benefitesModelForInsuranceList = null ;
    private DependentsDTO beneficiary;
    private CustomerInsurance customerInsurance;
    private Procedure claimProcedureICD10Code;
    /**
     * claimAmount and transactionAmount are set independently; nothing here derives one from the
     * other or checks their scale or sign.
     */
    private BigDecimal claimAmount;
    private BigDecimal transactionAmount;
    private Date dateOfClaim;
    private Date dateWasFirstDiagnosis;
    private String typeOfClaims;
    private Documents documents;
    private Customer customer;
    /**
     * Written by setUserPrinciPleNumber and read by getUsePriciPleNumber. As a primitive it is
     * false until set and can never hold null.
     */
    private boolean usePriciPleNumber;
    public String invoiceReference;
    private String entityId;
    public String assessmentId;
    private Date dateOfAccident;

    /**
     * This String is separate from the DependentsDTO beneficiary field above. It is written by
     * setBeneficaryId and read by getBeneficary, while the other one uses setBeneficiary and
     * getBeneficiary.
     */
    private String beneficary;
    /**
     * Filled only through setDependentNumber, so getPhone returns whatever value was passed there.
     */
    private String phone;

    private List<ICD10Code> icd10CodeList;
    private Long eventId;

    /**
     * Declaring the protected Parcel constructor removes Java's implicit no-argument constructor,
     * so this one has to be written out. Every field starts at its Java default.
     */
    public ClaimFormDTO() {

    }

    private String insuranceOthers;

    /**
     * Boxed Boolean, so getDentist returns null when setDentist was never called. Unboxing that
     * result directly in a condition throws NullPointerException.
     */
    private Boolean isDentist;

    public void setDentist(Boolean dentist) {
        isDentist = dentist;
    }

    private String detailsPreviousTreatment;

    private String causeOfIllness;

    private SicknessCondition sicknessCondition;

    private String natureOfGivenRecommendation;

    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int noChargeConsultation;

    private String sicknessNameOfConsultant;

    private String sicknessSpeciality;

    public String getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public void setInsuranceOthers(String insuranceOthers) {
        this.insuranceOthers = insuranceOthers;
    }

    public void setDetailsPreviousTreatment(String detailsPreviousTreatment) {
        this.detailsPreviousTreatment = detailsPreviousTreatment;
    }

    public void setCauseOfIllness(String causeOfIllness) {
        this.causeOfIllness = causeOfIllness;
    }

    public void setSicknessCondition(SicknessCondition sicknessCondition) {
        this.sicknessCondition = sicknessCondition;
    }

    public void setNatureOfGivenRecommendation(String natureOfGivenRecommendation) {
        this.natureOfGivenRecommendation = natureOfGivenRecommendation;
    }

    public void setSicknessNameOfConsultant(String sicknessNameOfConsultant) {
        this.sicknessNameOfConsultant = sicknessNameOfConsultant;
    }

    public void setSicknessSpeciality(String sicknessSpeciality) {
        this.sicknessSpeciality = sicknessSpeciality;
    }

    public String getInsuranceOthers() {
        return insuranceOthers;
    }

    public Boolean getDentist() {
        return isDentist;
    }

    public String getDetailsPreviousTreatment() {
        return detailsPreviousTreatment;
    }

    public String getCauseOfIllness() {
        return causeOfIllness;
    }

    public SicknessCondition getSicknessCondition() {
        return sicknessCondition;
    }

    public String getNatureOfGivenRecommendation() {
        return natureOfGivenRecommendation;
    }

    public String getSicknessNameOfConsultant() {
        return sicknessNameOfConsultant;
    }

    public String getSicknessSpeciality() {
        return sicknessSpeciality;
    }

    public String getNatureOfInjuries() {
        return natureOfInjuries;
    }

    private String natureOfInjuries;

    public Date getDateOfAccident() {
        return dateOfAccident;
    }

    public void setDateOfAccident(Date dateOfAccident) {
        this.dateOfAccident = dateOfAccident;
    }

    public void setNatureOfInjuries(String natureOfInjuries) {
        this.natureOfInjuries = natureOfInjuries;
    }

    /**
     * The benefit and sub-benefit ids, names and amounts are all kept as Strings; any numeric
     * handling of the amounts is left to the caller.
     */
    public String benefitId;
    public String benefitName;
    public String benefitAmount;

    public String subBenefitId;
    public String subBenefitName;
    public String  subBenefitAmount;
    /**
     * Both are boxed Integers that stay null until their setters run. Comparing a getter result
     * with an int literal auto-unboxes it and throws on null.
     */
    private Integer payStatus , isOnline;
    /**
     * Read and written through getFees and setFees rather than accessors named after the field.
     */
    private TransactionData feeses;
    private PaymentsDataDTO paymentsDataDTO;

    public String appealStatus;
    public String insurancePaymentStatus;
    public String declinedText;
    public String declinedReason;

    public String getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public String getInsurancePaymentStatus() {
        return insurancePaymentStatus;
    }

    public void setInsurancePaymentStatus(String insurancePaymentStatus) {
        this.insurancePaymentStatus = insurancePaymentStatus;
    }

    public String getDeclinedText() {
        return declinedText;
    }

    public void setDeclinedText(String declinedText) {
        this.declinedText = declinedText;
    }

    public String getDeclinedReason() {
        return declinedReason;
    }

    public void setDeclinedReason(String declinedReason) {
        this.declinedReason = declinedReason;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setInvoiceReference(String invoiceReference) {
        this.invoiceReference = invoiceReference;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Long getEventId() {
        return eventId;
    }

    public PaymentsDataDTO getPaymentsDataDTO() {
        return paymentsDataDTO;
    }

    public void setPaymentsDataDTO(PaymentsDataDTO paymentsDataDTO) {
        this.paymentsDataDTO = paymentsDataDTO;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public TransactionData getFees() {
        return feeses;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setFees(TransactionData feeses) {
        this.feeses = feeses;
    }

    /**
     * Pairs with setUserPrinciPleNumber; the getter and setter names differ, so search for both
     * when renaming.
     */
    public boolean getUsePriciPleNumber() {
        return usePriciPleNumber;
    }

    public void setUserPrinciPleNumber(boolean usePriciPleNumber) {
        this.usePriciPleNumber = usePriciPleNumber;
    }

    public int getNoChargeConsultation() {
        return noChargeConsultation;
    }

    public void setNoChargeConsultation(int noChargeConsultation) {
        this.noChargeConsultation = noChargeConsultation;
    }

    public String getBeneficary() {
        return beneficary;
    }

    public void setBeneficaryId(String beneficary) {
        this.beneficary = beneficary;
    }

    public String getPhone() {
        return phone;
    }

    public void setDependentNumber(String dependentNumber) {
        this.phone = dependentNumber;
    }

    public String getTypeOfClaims() {
        return typeOfClaims;
    }

    public String getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public String getBenefitAmount() {
        return benefitAmount;
    }

    public void setBenefitAmount(String benefitAmount) {
        this.benefitAmount = benefitAmount;
    }

    public String getSubBenefitId() {
        return subBenefitId;
    }

    public void setSubBenefitId(String subBenefitId) {
        this.subBenefitId = subBenefitId;
    }

    public String getSubBenefitName() {
        return subBenefitName;
    }

    public void setSubBenefitName(String subBenefitName) {
        this.subBenefitName = subBenefitName;
    }

    public String getSubBenefitAmount() {
        return subBenefitAmount;
    }

    public void setSubBenefitAmount(String subBenefitAmount) {
        this.subBenefitAmount = subBenefitAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public List<BenefitesModelForInsurance> getBenefitesModelForInsuranceList() {
        return benefitesModelForInsuranceList;
    }

    public void setBenefitesModelForInsuranceList(List<BenefitesModelForInsurance> benefitesModelForInsuranceList) {
        this.benefitesModelForInsuranceList = benefitesModelForInsuranceList;
    }

    public BigDecimal getClaimAmount() {
        return claimAmount;
    }

    public void setClaimAmount(BigDecimal claimAmount) {
        this.claimAmount = claimAmount;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTypeOfClaims(String typeOfClaims) {
        this.typeOfClaims = typeOfClaims;
    }

    public ClinicSmall getClinicSmall() {
        return clinicSmall;
    }

    public CustomerInsurance getCustomerInsurance() {
        return customerInsurance;
    }

    public void setCustomerInsurance(CustomerInsurance customerInsurance) {
        this.customerInsurance = customerInsurance;
    }

    public void setClinicSmall(ClinicSmall clinicSmall) {
        this.clinicSmall = clinicSmall;
    }

    public DependentsDTO getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(DependentsDTO beneficiary) {
        this.beneficiary = beneficiary;
    }

    public Date getDateWasFirstDiagnosis() {
        return dateWasFirstDiagnosis;
    }

    public void setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis) {
        this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
    }

    public Procedure getClaimProcedureICD10Code() {
        return claimProcedureICD10Code;
    }

    public void setClaimProcedureICD10Code(Procedure claimProcedureICD10Code) {
        this.claimProcedureICD10Code = claimProcedureICD10Code;
    }

    public Date getDateOfClaim() {
        return dateOfClaim;
    }

    public void setDateOfClaim(Date dateOfClaim) {
        this.dateOfClaim = dateOfClaim;
    }

    public void setDocument(Documents documents) {
        this.documents = documents;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setIcd10CodeList(List<ICD10Code> icd10CodeList) {
        this.icd10CodeList = icd10CodeList;
    }

    public List<ICD10Code> getIcd10CodeList() {
        return icd10CodeList;
    }

    /**
     * Returns 0 because none of the values written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings first, then eventId. The Parcel constructor reads in exactly this
     * order, so adding, removing or reordering a write here without the matching change there
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(insuranceOthers);
        dest.writeString(detailsPreviousTreatment);
        dest.writeString(causeOfIllness);
        dest.writeString(natureOfGivenRecommendation);
        dest.writeString(sicknessNameOfConsultant);
        dest.writeString(sicknessSpeciality);
        dest.writeString(natureOfInjuries);
        // A Parcel has no nullable long, so a marker byte comes first. A null eventId writes only
        // byte 0; an eventId of 42 writes byte 1 followed by the long 42.
        if (eventId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(eventId);
        }
    }

    /**
     * Rebuilds only what writeToParcel wrote. Every other field keeps its Java default, so, for
     * example, getClaimAmount and getCustomer return null on the rebuilt copy.
     */
    protected ClaimFormDTO(Parcel in) {
        insuranceOthers = in.readString();
        detailsPreviousTreatment = in.readString();
        causeOfIllness = in.readString();
        natureOfGivenRecommendation = in.readString();
        sicknessNameOfConsultant = in.readString();
        sicknessSpeciality = in.readString();
        natureOfInjuries = in.readString();
        // Reads the marker byte written by writeToParcel. A 0 restores null without reading
        // further; any other value is followed by the long.
        if (in.readByte() == 0) {
            eventId = null;
        } else {
            eventId = in.readLong();
        }
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unmarshalling.
     * createFromParcel delegates to the protected constructor above.
     */
    public static final Creator<ClaimFormDTO> CREATOR = new Creator<ClaimFormDTO>() {
        @Override
        public ClaimFormDTO createFromParcel(Parcel in) {
            return new ClaimFormDTO(in);
        }

        @Override
        public ClaimFormDTO[] newArray(int size) {
            return new ClaimFormDTO[size];
        }
    };

    /**
     * Creates a new ClaimFormSmallDTO on each call, passing this object to its constructor;
     * repeated calls never share one instance.
     */
    public ClaimFormSmallDTO getClaimFormSmallDTO() {
        return new ClaimFormSmallDTO(this);
    }
}
