/*
 * Immutable record of one claim as the presenter layer holds it: status texts and colours, amounts
 * and balances, patient, clinic, doctor and insurance, diagnosis codes, documents and payment
 * data. AutoValue generates the subclass AutoValue_ClaimFormSmall with the fields, the accessors,
 * value-based equals, hashCode and toString, and the Builder implementation. New instances come
 * from builder(), and copies with a few properties changed come from toBuilder(). Each setter
 * returns the same builder so calls chain, and build() ends the chain.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.model.dto.ClaimBenefitsDetails;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.Documents;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class ClaimFormSmall implements Serializable {
    /**
     * Fixed rather than computed, so recompiling without shape changes keeps older serialized
     * instances readable. Writing an instance also needs every property value, the DTOs and lists
     * included, to be serializable.
     */
    private static final long serialVersionUID = 0;

    /**
     * Starts an empty builder. No property is marked nullable, so AutoValue's build step throws
     * IllegalStateException naming any property left unset; a form built from partial data still
     * needs every setter called.
     */
    public static Builder builder() {
        return new AutoValue_ClaimFormSmall.Builder();
    }

    /**
     * Returns a builder preloaded with all of this instance's values. Setting one property on it
     * and calling build() gives a changed copy, while this instance stays as it is.
     */
    public abstract Builder toBuilder();

    public abstract String appealStatus();

    public abstract String appealStatusColor();

    public abstract String assessmentId();

    public abstract String assessmentStatus();

    public abstract String benefitBalance();

    public abstract String benefitname();

    public abstract ClaimBenefitsDetails claimBenefitsDetails();

    public abstract Date claimDate();

    public abstract ClaimStatus claimStatus();

    public abstract ClinicSmall clinicSmall();

    public abstract CustomerInsurance customerInsurance();

    public abstract Date dateWasFirstDiagnosis();

    public abstract String declinedReason();

    public abstract String declinedText();

    public abstract DoctorSmall doctorSmall();

    public abstract Documents documents();

    public abstract Long eventId();

    /**
     * The generated equals compares this list element by element, so two forms holding the same
     * codes in a different order are not equal.
     */
    public abstract List<ICD10Code> icd10CodeList();

    public abstract Long id();

    public abstract String insurancePaymentStatus();

    public abstract String invoiceCurrency();

    public abstract String invoiceReference();

    public abstract Boolean isDentist();

    public abstract Integer isOnline();

    public abstract Boolean isOpenedFromOrder();

    public abstract Boolean isPatientOrderClaim();

    public abstract DependentsDTO myBeneficiary();

    public abstract String natureOfGivenRecommendation();

    public abstract Integer noChargeConsultation();

    public abstract Customer patient();

    public abstract String paymentStatus();

    public abstract String paymentStatusColor();

    public abstract PaymentsDataDTO paymentsDataDTO();

    public abstract Integer pharmacyConsultation();

    public abstract Integer showAppealButton();

    public abstract Integer showImagingddButton();

    public abstract String showInfoIcon();

    public abstract Integer showLabAddButton();

    public abstract String showPdf();

    public abstract String sickNote();

    public abstract String subBenefit_name();

    public abstract String subbenefitBalance();

    public abstract String totalAmount();

    public abstract TransactionData transactionData();

    /**
     * AutoValue matches each setter to its accessor by name after the set prefix, so renaming only
     * one side breaks generation. Because no property is nullable, these setters throw
     * NullPointerException on null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Long id);

        public abstract Builder setEventId(Long eventId);

        public abstract Builder setTransactionData(TransactionData transactionData);

        public abstract Builder setBenefitname(String benefitname);

        public abstract Builder setBenefitBalance(String benefitBalance);

        public abstract Builder setSubBenefit_name(String subBenefit_name);

        public abstract Builder setSubbenefitBalance(String subbenefitBalance);

        public abstract Builder setShowPdf(String showPdf);

        public abstract Builder setPaymentStatusColor(String paymentStatusColor);

        public abstract Builder setAppealStatusColor(String appealStatusColor);

        public abstract Builder setMyBeneficiary(DependentsDTO myBeneficiary);

        public abstract Builder setIsOnline(Integer isOnline);

        public abstract Builder setClaimBenefitsDetails(ClaimBenefitsDetails claimBenefitsDetails);

        public abstract Builder setShowAppealButton(Integer showAppealButton);

        public abstract Builder setPharmacyConsultation(Integer pharmacyConsultation);

        public abstract Builder setIsDentist(Boolean isDentist);

        public abstract Builder setClaimStatus(ClaimStatus claimStatus);

        public abstract Builder setShowLabAddButton(Integer showLabAddButton);

        public abstract Builder setShowImagingddButton(Integer showImagingddButton);

        public abstract Builder setClaimDate(Date claimDate);

        public abstract Builder setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis);

        public abstract Builder setPatient(Customer patient);

        public abstract Builder setClinicSmall(ClinicSmall clinicSmall);

        public abstract Builder setDoctorSmall(DoctorSmall doctorSmall);

        public abstract Builder setIcd10CodeList(List<ICD10Code> icd10CodeList);

        public abstract Builder setCustomerInsurance(CustomerInsurance customerInsurance);

        public abstract Builder setNatureOfGivenRecommendation(String natureOfGivenRecommendation);

        public abstract Builder setTotalAmount(String totalAmount);

        public abstract Builder setSickNote(String sickNote);

        public abstract Builder setInsurancePaymentStatus(String insurancePaymentStatus);

        public abstract Builder setDeclinedText(String declinedText);

        public abstract Builder setAppealStatus(String appealStatus);

        public abstract Builder setInvoiceReference(String invoiceReference);

        public abstract Builder setAssessmentId(String assessmentId);

        public abstract Builder setDeclinedReason(String declinedReason);

        public abstract Builder setPaymentStatus(String paymentStatus);

        public abstract Builder setNoChargeConsultation(Integer noChargeConsultation);

        public abstract Builder setShowInfoIcon(String showInfoIcon);

        public abstract Builder setIsOpenedFromOrder(Boolean isOpenedFromOrder);

        public abstract Builder setIsPatientOrderClaim(Boolean isPatientOrderClaim);

        public abstract Builder setAssessmentStatus(String assessmentStatus);

        /**
         * Generated by AutoValue and kept package-private, so outside callers go through build(),
         * the one place where checks or defaults can be added before the value is created.
         */
        abstract ClaimFormSmall autoBuild();

        public ClaimFormSmall build() {
            return autoBuild();
        }
    }
}

