/*
 * Immutable value type for a full claim form. It is built through ClaimFormFullBuilder and turned
 * into the editable ClaimFormDTO by getClaimFormDTO. The abstract accessors declare the
 * properties, and the AutoValue_ClaimFormFull implementation supplies storage, equality and the
 * concrete builder, reached through builder() and toBuilder(). Changes never happen in place:
 * withICD10CodeList copies the form into a builder, sets the new value and builds a fresh
 * instance. The DTO conversion passes only part of the properties across, renaming several on the
 * way.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.Documents;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A claim form with all its parts: patient, clinic, doctor, insurance and benefits, diagnosis
 * (ICD-10 codes, sickness or accident), amounts, verification, payment and appeal state. Every
 * property may be null.
 */
@AutoValue
public abstract class ClaimFormFull implements Serializable {
    /**
     * Fixed serialization version for the Serializable contract, keeping stored or passed forms
     * readable while the properties stay compatible.
     */
    private static final long serialVersionUID = 0;

    /**
     * Each call returns a new, empty builder, so separate forms never share builder state.
     */
    public static ClaimFormFullBuilder builder() {
        return new AutoValue_ClaimFormFull.Builder();
    }

    /**
     * Returns a builder holding this form's current values; building from it leaves this instance
     * unchanged.
     */
    public abstract ClaimFormFullBuilder toBuilder();

    public abstract Long id();

    public abstract Long eventid();

    public abstract ClaimStatus claimStatus();

    public abstract String assessmentStatus();

    public abstract String assessmentId();

    public abstract Date claimDate();

    public abstract String serviceDate();

    public abstract Customer patient();

    public abstract DependentsDTO myBeneficiary();

    public abstract ClinicSmall clinicSmall();

    public abstract DoctorSmall doctorSmall();

    public abstract String qualification();

    public abstract String signature();

    public abstract CustomerInsurance customerInsurance();

    public abstract String insuranceOthers();

    public abstract String preAuthId();

    public abstract String benefitname();

    public abstract String benefitBalance();

    public abstract String subBenefit_name();

    public abstract String subbenefitBalance();

    public abstract List<ICD10Code> icd10CodeList();

    /**
     * claimProcedureCode and procedureId share the Procedure type, but only claimProcedureCode
     * reaches the DTO.
     */
    public abstract Procedure claimProcedureCode();

    public abstract Procedure procedureId();

    public abstract Date dateWasFirstDiagnosis();

    public abstract String detailsPreviousTreatment();

    public abstract String causeOfIllness();

    public abstract SicknessCondition sicknessCondition();

    public abstract String natureOfGivenRecommendation();

    public abstract String sicknessNameOfConsultant();

    public abstract String sicknessSpeciality();

    public abstract String natureOfInjuries();

    public abstract Date dateOfAccident();

    public abstract String sickNote();

    public abstract Integer isSickNoteAllowed();

    public abstract String isPrescriptionAdded();

    public abstract String totalAmount();

    public abstract BigDecimal claimAmount();

    public abstract Integer claimTotal();

    public abstract String invoiceCurrency();

    /**
     * The one primitive property, so unlike the others it can never return null.
     */
    public abstract int noChargeConsultation();

    public abstract String claimType();

    public abstract String noOfDays();

    public abstract Boolean isVerified();

    public abstract Boolean isDentist();

    public abstract Integer isOnline();

    public abstract Boolean isClinicPatient();

    public abstract Boolean isPatientOrderClaim();

    public abstract Integer pharmacyConsultation();

    public abstract Integer showLabRequest();

    public abstract Integer showImagingRequest();

    public abstract Integer showTreatment();

    public abstract Integer showLabAddButton();

    public abstract Integer showImagingAddButton();

    public abstract Integer showAppealButton();

    public abstract TransactionData transactionData();

    public abstract String paymentStatus();

    public abstract String paymentStatusColor();

    public abstract String insurancePaymentStatus();

    public abstract String showInfoIcon();

    public abstract String appealStatus();

    public abstract String appealStatusColor();

    public abstract String invoiceReference();

    public abstract String declinedText();

    public abstract String declinedReason();

    public abstract Documents documents();

    /**
     * Copies every property into a builder, replaces only the ICD-10 code list and builds a new
     * form, so the caller must use the returned form because this one keeps its old list.
     */
    public ClaimFormFull withICD10CodeList(List<ICD10Code> icd10CodeList) {
        return toBuilder().setIcd10CodeList(icd10CodeList).build();
    }

    /**
     * The form as the claim editor takes it.
     */
    public ClaimFormDTO getClaimFormDTO() {
        // A fresh DTO is created on every call and filled straight from the accessors.
        ClaimFormDTO dto = new ClaimFormDTO();
        // id, claimStatus, assessmentStatus, serviceDate, doctorSmall, procedureId, the sick-note
        // fields and the show, payment and color display values are never passed to the DTO.
        dto.setEventId(eventid());
        dto.setDateOfClaim(claimDate());
        dto.setCustomer(patient());
        dto.setBeneficiary(myBeneficiary());
        dto.setClinicSmall(clinicSmall());
        dto.setCustomerInsurance(customerInsurance());
        dto.setInsuranceOthers(insuranceOthers());
        dto.setBenefitName(benefitname());
        // Names change on the way: benefitBalance fills the benefit amount and subbenefitBalance
        // the sub-benefit amount.
        dto.setBenefitAmount(benefitBalance());
        dto.setSubBenefitName(subBenefit_name());
        dto.setSubBenefitAmount(subbenefitBalance());
        dto.setIcd10CodeList(icd10CodeList());
        // The procedure enters the DTO under its ICD-10 procedure code setter.
        dto.setClaimProcedureICD10Code(claimProcedureCode());
        dto.setDateWasFirstDiagnosis(dateWasFirstDiagnosis());
        dto.setDetailsPreviousTreatment(detailsPreviousTreatment());
        dto.setCauseOfIllness(causeOfIllness());
        dto.setSicknessCondition(sicknessCondition());
        dto.setNatureOfGivenRecommendation(natureOfGivenRecommendation());
        dto.setSicknessNameOfConsultant(sicknessNameOfConsultant());
        dto.setSicknessSpeciality(sicknessSpeciality());
        dto.setNatureOfInjuries(natureOfInjuries());
        dto.setDateOfAccident(dateOfAccident());
        // Only the BigDecimal claimAmount is passed; totalAmount, claimTotal and invoiceCurrency
        // stay behind.
        dto.setClaimAmount(claimAmount());
        dto.setNoChargeConsultation(noChargeConsultation());
        // claimType becomes the DTO's type of claims.
        dto.setTypeOfClaims(claimType());
        // Boxed values such as isDentist and isOnline are passed as they are, null included.
        dto.setDentist(isDentist());
        dto.setIsOnline(isOnline());
        // transactionData becomes the DTO's fees.
        dto.setFees(transactionData());
        dto.setAssessmentId(assessmentId());
        dto.setAppealStatus(appealStatus());
        dto.setInsurancePaymentStatus(insurancePaymentStatus());
        dto.setInvoiceReference(invoiceReference());
        dto.setDeclinedText(declinedText());
        dto.setDeclinedReason(declinedReason());
        dto.setDocument(documents());
        return dto;
    }

    /**
     * Each setter returns the builder for chaining, and setting a property twice keeps the later
     * value.
     */
    @AutoValue.Builder
    public abstract static class ClaimFormFullBuilder {
        public abstract ClaimFormFullBuilder setId(Long id);

        public abstract ClaimFormFullBuilder setEventid(Long eventid);

        public abstract ClaimFormFullBuilder setClaimStatus(ClaimStatus claimStatus);

        public abstract ClaimFormFullBuilder setAssessmentStatus(String assessmentStatus);

        public abstract ClaimFormFullBuilder setAssessmentId(String assessmentId);

        public abstract ClaimFormFullBuilder setClaimDate(Date claimDate);

        public abstract ClaimFormFullBuilder setServiceDate(String serviceDate);

        public abstract ClaimFormFullBuilder setPatient(Customer patient);

        public abstract ClaimFormFullBuilder setMyBeneficiary(DependentsDTO myBeneficiary);

        public abstract ClaimFormFullBuilder setClinicSmall(ClinicSmall clinicSmall);

        public abstract ClaimFormFullBuilder setDoctorSmall(DoctorSmall doctorSmall);

        public abstract ClaimFormFullBuilder setQualification(String qualification);

        public abstract ClaimFormFullBuilder setSignature(String signature);

        public abstract ClaimFormFullBuilder setCustomerInsurance(CustomerInsurance customerInsurance);

        public abstract ClaimFormFullBuilder setInsuranceOthers(String insuranceOthers);

        public abstract ClaimFormFullBuilder setPreAuthId(String preAuthId);

        public abstract ClaimFormFullBuilder setBenefitname(String benefitname);

        public abstract ClaimFormFullBuilder setBenefitBalance(String benefitBalance);

        public abstract ClaimFormFullBuilder setSubBenefit_name(String subBenefit_name);

        public abstract ClaimFormFullBuilder setSubbenefitBalance(String subbenefitBalance);

        public abstract ClaimFormFullBuilder setIcd10CodeList(List<ICD10Code> icd10CodeList);

        public abstract ClaimFormFullBuilder setClaimProcedureCode(Procedure claimProcedureCode);

        public abstract ClaimFormFullBuilder setProcedureId(Procedure procedureId);

        public abstract ClaimFormFullBuilder setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis);

        public abstract ClaimFormFullBuilder setDetailsPreviousTreatment(String detailsPreviousTreatment);

        public abstract ClaimFormFullBuilder setCauseOfIllness(String causeOfIllness);

        public abstract ClaimFormFullBuilder setSicknessCondition(SicknessCondition sicknessCondition);

        public abstract ClaimFormFullBuilder setNatureOfGivenRecommendation(String natureOfGivenRecommendation);

        public abstract ClaimFormFullBuilder setSicknessNameOfConsultant(String sicknessNameOfConsultant);

        public abstract ClaimFormFullBuilder setSicknessSpeciality(String sicknessSpeciality);

        public abstract ClaimFormFullBuilder setNatureOfInjuries(String natureOfInjuries);

        public abstract ClaimFormFullBuilder setDateOfAccident(Date dateOfAccident);

        public abstract ClaimFormFullBuilder setSickNote(String sickNote);

        public abstract ClaimFormFullBuilder setIsSickNoteAllowed(Integer isSickNoteAllowed);

        public abstract ClaimFormFullBuilder setIsPrescriptionAdded(String isPrescriptionAdded);

        public abstract ClaimFormFullBuilder setTotalAmount(String totalAmount);

        public abstract ClaimFormFullBuilder setClaimAmount(BigDecimal claimAmount);

        public abstract ClaimFormFullBuilder setClaimTotal(Integer claimTotal);

        public abstract ClaimFormFullBuilder setInvoiceCurrency(String invoiceCurrency);

        public abstract ClaimFormFullBuilder setNoChargeConsultation(int noChargeConsultation);

        public abstract ClaimFormFullBuilder setClaimType(String claimType);

        public abstract ClaimFormFullBuilder setNoOfDays(String noOfDays);

        public abstract ClaimFormFullBuilder setIsVerified(Boolean isVerified);

        public abstract ClaimFormFullBuilder setIsDentist(Boolean isDentist);

        public abstract ClaimFormFullBuilder setIsOnline(Integer isOnline);

        public abstract ClaimFormFullBuilder setIsClinicPatient(Boolean isClinicPatient);

        public abstract ClaimFormFullBuilder setIsPatientOrderClaim(Boolean isPatientOrderClaim);

        public abstract ClaimFormFullBuilder setPharmacyConsultation(Integer pharmacyConsultation);

        public abstract ClaimFormFullBuilder setShowLabRequest(Integer showLabRequest);

        public abstract ClaimFormFullBuilder setShowImagingRequest(Integer showImagingRequest);

        public abstract ClaimFormFullBuilder setShowTreatment(Integer showTreatment);

        public abstract ClaimFormFullBuilder setShowLabAddButton(Integer showLabAddButton);

        public abstract ClaimFormFullBuilder setShowImagingAddButton(Integer showImagingAddButton);

        public abstract ClaimFormFullBuilder setShowAppealButton(Integer showAppealButton);

        public abstract ClaimFormFullBuilder setTransactionData(TransactionData transactionData);

        public abstract ClaimFormFullBuilder setPaymentStatus(String paymentStatus);

        public abstract ClaimFormFullBuilder setPaymentStatusColor(String paymentStatusColor);

        public abstract ClaimFormFullBuilder setInsurancePaymentStatus(String insurancePaymentStatus);

        public abstract ClaimFormFullBuilder setShowInfoIcon(String showInfoIcon);

        public abstract ClaimFormFullBuilder setAppealStatus(String appealStatus);

        public abstract ClaimFormFullBuilder setAppealStatusColor(String appealStatusColor);

        public abstract ClaimFormFullBuilder setInvoiceReference(String invoiceReference);

        public abstract ClaimFormFullBuilder setDeclinedText(String declinedText);

        public abstract ClaimFormFullBuilder setDeclinedReason(String declinedReason);

        public abstract ClaimFormFullBuilder setDocuments(Documents documents);

        /**
         * Creates the immutable form from the values set so far.
         */
        public abstract ClaimFormFull build();
    }
}
