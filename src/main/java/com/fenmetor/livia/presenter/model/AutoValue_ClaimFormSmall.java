/*
 * Holds one claim's display data as a fixed set of values and builds new copies of it. Each value
 * is passed into a private constructor by a nested Builder, stored in a final field and read back
 * through an accessor. equals, hashCode and toString each walk every field in the same order, so
 * two instances with matching values compare equal and hash alike. toBuilder copies an instance's
 * values into a new Builder, so a caller can change some of them and build a separate instance
 * while the first one stays as it was.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.model.dto.ClaimBenefitsDetails;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.Documents;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;

import java.util.Date;
import java.util.List;

/**
 * Implements every accessor of ClaimFormSmall by returning a field set once at construction. It
 * never checks a value, so null is accepted in every field. Instances are made only through the
 * nested Builder, whose autoBuild is the only code in this file that calls the private
 * constructor.
 */
final class AutoValue_ClaimFormSmall extends ClaimFormSmall {

	/**
	 * Fixes the version number that Java serialization writes for this class, so it does not
	 * depend on the class's current layout.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * The 44 fields below are final and are assigned only in the constructor, so an instance's
	 * references never change after it is built. Any of them may be null.
	 */
	private final Long id;
	private final Long eventId;
	private final TransactionData transactionData;
	private final PaymentsDataDTO paymentsDataDTO;
	private final String benefitname;
	private final String benefitBalance;
	private final String subBenefit_name;
	private final String subbenefitBalance;
	private final String showPdf;
	private final String paymentStatusColor;
	private final String appealStatusColor;
	private final DependentsDTO myBeneficiary;
	/**
	 * isOnline, showAppealButton, pharmacyConsultation, showLabAddButton, showImagingddButton and
	 * noChargeConsultation are boxed Integers. equals compares them with Integer.equals, so null,
	 * 0 and 1 are three different values here.
	 */
	private final Integer isOnline;
	private final ClaimBenefitsDetails claimBenefitsDetails;
	private final Integer showAppealButton;
	private final Integer pharmacyConsultation;
	/**
	 * A boxed Boolean, so null and FALSE are different values and make two otherwise matching
	 * instances unequal. isOpenedFromOrder and isPatientOrderClaim behave the same way.
	 */
	private final Boolean isDentist;
	private final ClaimStatus claimStatus;
	private final Integer showLabAddButton;
	private final Integer showImagingddButton;
	/**
	 * The same Date object that was passed to the Builder is kept here. If some other reference
	 * changes that Date, the change shows up in this instance's equals, hashCode and toString.
	 */
	private final Date claimDate;
	private final Date dateWasFirstDiagnosis;
	private final Customer patient;
	private final ClinicSmall clinicSmall;
	private final DoctorSmall doctorSmall;
	/**
	 * The list reference is kept exactly as it was given. Its element order and contents are
	 * compared by List.equals and hashed by List.hashCode, so the same codes in a different order
	 * give an unequal instance.
	 */
	private final List<ICD10Code> icd10CodeList;
	private final CustomerInsurance customerInsurance;
	private final String natureOfGivenRecommendation;
	private final String totalAmount;
	private final String invoiceCurrency;
	private final String sickNote;
	private final String insurancePaymentStatus;
	private final String declinedText;
	private final String appealStatus;
	private final String invoiceReference;
	private final String assessmentId;
	private final String declinedReason;
	private final String paymentStatus;
	private final Integer noChargeConsultation;
	private final String showInfoIcon;
	private final Boolean isOpenedFromOrder;
	private final Boolean isPatientOrderClaim;
	private final String assessmentStatus;
	private final Documents documents;

	/**
	 * Each accessor returns the stored reference as it is, including null. Mutable objects such as
	 * the Date fields and the code list are handed out as the same objects the instance holds.
	 */
	@Override
	public String appealStatus() {
		return appealStatus;
	}

	@Override
	public String appealStatusColor() {
		return appealStatusColor;
	}

	@Override
	public String assessmentId() {
		return assessmentId;
	}

	@Override
	public String assessmentStatus() {
		return assessmentStatus;
	}

	@Override
	public String benefitBalance() {
		return benefitBalance;
	}

	@Override
	public String benefitname() {
		return benefitname;
	}

	@Override
	public ClaimBenefitsDetails claimBenefitsDetails() {
		return claimBenefitsDetails;
	}

	/**
	 * Returns the stored Date itself. A caller that calls setTime on it changes this instance's
	 * value and its hash code.
	 */
	@Override
	public Date claimDate() {
		return claimDate;
	}

	@Override
	public ClaimStatus claimStatus() {
		return claimStatus;
	}

	@Override
	public ClinicSmall clinicSmall() {
		return clinicSmall;
	}

	@Override
	public CustomerInsurance customerInsurance() {
		return customerInsurance;
	}

	@Override
	public Date dateWasFirstDiagnosis() {
		return dateWasFirstDiagnosis;
	}

	@Override
	public String declinedReason() {
		return declinedReason;
	}

	@Override
	public String declinedText() {
		return declinedText;
	}

	@Override
	public DoctorSmall doctorSmall() {
		return doctorSmall;
	}

	@Override
	public Documents documents() {
		return documents;
	}

	@Override
	public Long eventId() {
		return eventId;
	}

	/**
	 * Returns the same list object that was set on the Builder. Adding or removing elements
	 * through it changes what equals and hashCode see for this instance.
	 */
	@Override
	public List<ICD10Code> icd10CodeList() {
		return icd10CodeList;
	}

	@Override
	public Long id() {
		return id;
	}

	@Override
	public String insurancePaymentStatus() {
		return insurancePaymentStatus;
	}

	@Override
	public String invoiceCurrency() {
		return invoiceCurrency;
	}

	@Override
	public String invoiceReference() {
		return invoiceReference;
	}

	@Override
	public Boolean isDentist() {
		return isDentist;
	}

	@Override
	public Integer isOnline() {
		return isOnline;
	}

	@Override
	public Boolean isOpenedFromOrder() {
		return isOpenedFromOrder;
	}

	@Override
	public Boolean isPatientOrderClaim() {
		return isPatientOrderClaim;
	}

	@Override
	public DependentsDTO myBeneficiary() {
		return myBeneficiary;
	}

	@Override
	public String natureOfGivenRecommendation() {
		return natureOfGivenRecommendation;
	}

	@Override
	public Integer noChargeConsultation() {
		return noChargeConsultation;
	}

	@Override
	public Customer patient() {
		return patient;
	}

	@Override
	public String paymentStatus() {
		return paymentStatus;
	}

	@Override
	public String paymentStatusColor() {
		return paymentStatusColor;
	}

	@Override
	public PaymentsDataDTO paymentsDataDTO() {
		return paymentsDataDTO;
	}

	@Override
	public Integer pharmacyConsultation() {
		return pharmacyConsultation;
	}

	@Override
	public Integer showAppealButton() {
		return showAppealButton;
	}

	@Override
	public Integer showImagingddButton() {
		return showImagingddButton;
	}

	@Override
	public String showInfoIcon() {
		return showInfoIcon;
	}

	@Override
	public Integer showLabAddButton() {
		return showLabAddButton;
	}

	@Override
	public String showPdf() {
		return showPdf;
	}

	@Override
	public String sickNote() {
		return sickNote;
	}

	@Override
	public String subBenefit_name() {
		return subBenefit_name;
	}

	@Override
	public String subbenefitBalance() {
		return subbenefitBalance;
	}

	/**
	 * Starts a Builder preloaded with all 44 values of this instance. Setting values on that
	 * Builder leaves this instance alone, because its fields are final and autoBuild always
	 * creates a new object.
	 */
	@Override
	public ClaimFormSmall.Builder toBuilder() {
		return new Builder(this);
	}

	@Override
	public String totalAmount() {
		return totalAmount;
	}

	@Override
	public TransactionData transactionData() {
		return transactionData;
	}

	/**
	 * Only the nested Builder reaches this constructor, through autoBuild. Many parameters share
	 * the type String, Integer or Boolean, so the argument order in autoBuild must match this
	 * order exactly. Swapping two arguments of the same type still compiles but stores each value
	 * in the wrong field.
	 */
	private AutoValue_ClaimFormSmall(Long id, Long eventId, TransactionData transactionData, PaymentsDataDTO paymentsDataDTO, String benefitname, String benefitBalance, String subBenefit_name, String subbenefitBalance, String showPdf, String paymentStatusColor, String appealStatusColor, DependentsDTO myBeneficiary, Integer isOnline, ClaimBenefitsDetails claimBenefitsDetails, Integer showAppealButton, Integer pharmacyConsultation, Boolean isDentist, ClaimStatus claimStatus, Integer showLabAddButton, Integer showImagingddButton, Date claimDate, Date dateWasFirstDiagnosis, Customer patient, ClinicSmall clinicSmall, DoctorSmall doctorSmall, List<ICD10Code> icd10CodeList, CustomerInsurance customerInsurance, String natureOfGivenRecommendation, String totalAmount, String invoiceCurrency, String sickNote, String insurancePaymentStatus, String declinedText, String appealStatus, String invoiceReference, String assessmentId, String declinedReason, String paymentStatus, Integer noChargeConsultation, String showInfoIcon, Boolean isOpenedFromOrder, Boolean isPatientOrderClaim, String assessmentStatus, Documents documents) {
		this.id = id;
		this.eventId = eventId;
		this.transactionData = transactionData;
		this.paymentsDataDTO = paymentsDataDTO;
		this.benefitname = benefitname;
		this.benefitBalance = benefitBalance;
		this.subBenefit_name = subBenefit_name;
		this.subbenefitBalance = subbenefitBalance;
		this.showPdf = showPdf;
		this.paymentStatusColor = paymentStatusColor;
		this.appealStatusColor = appealStatusColor;
		this.myBeneficiary = myBeneficiary;
		this.isOnline = isOnline;
		this.claimBenefitsDetails = claimBenefitsDetails;
		this.showAppealButton = showAppealButton;
		this.pharmacyConsultation = pharmacyConsultation;
		this.isDentist = isDentist;
		this.claimStatus = claimStatus;
		this.showLabAddButton = showLabAddButton;
		this.showImagingddButton = showImagingddButton;
		this.claimDate = claimDate;
		this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
		this.patient = patient;
		this.clinicSmall = clinicSmall;
		this.doctorSmall = doctorSmall;
		this.icd10CodeList = icd10CodeList;
		this.customerInsurance = customerInsurance;
		this.natureOfGivenRecommendation = natureOfGivenRecommendation;
		this.totalAmount = totalAmount;
		this.invoiceCurrency = invoiceCurrency;
		this.sickNote = sickNote;
		this.insurancePaymentStatus = insurancePaymentStatus;
		this.declinedText = declinedText;
		this.appealStatus = appealStatus;
		this.invoiceReference = invoiceReference;
		this.assessmentId = assessmentId;
		this.declinedReason = declinedReason;
		this.paymentStatus = paymentStatus;
		this.noChargeConsultation = noChargeConsultation;
		this.showInfoIcon = showInfoIcon;
		this.isOpenedFromOrder = isOpenedFromOrder;
		this.isPatientOrderClaim = isPatientOrderClaim;
		this.assessmentStatus = assessmentStatus;
		this.documents = documents;
	}
	@Override
	public boolean equals(Object o) {
		// Returns at once when the same object is passed, which skips the field-by-field
		// comparison.
		if (o == this) {
			return true;
		}
		// Accepts any ClaimFormSmall, not only this class, and reads the other side through its
		// accessors. A null argument fails the instanceof test and falls through to return false.
		if (o instanceof ClaimFormSmall) {
			ClaimFormSmall that = (ClaimFormSmall) o;
			// Compares field by field, treating two nulls as equal and a null against a non-null
			// as unequal. Otherwise it uses each field's own equals. The && chain stops at the
			// first field that differs, so checking the id first often settles a mismatch early.
			return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
					&& ((this.eventId == null) ? (that.eventId() == null) : this.eventId.equals(that.eventId()))
					&& ((this.transactionData == null) ? (that.transactionData() == null) : this.transactionData.equals(that.transactionData()))
					&& ((this.paymentsDataDTO == null) ? (that.paymentsDataDTO() == null) : this.paymentsDataDTO.equals(that.paymentsDataDTO()))
					&& ((this.benefitname == null) ? (that.benefitname() == null) : this.benefitname.equals(that.benefitname()))
					&& ((this.benefitBalance == null) ? (that.benefitBalance() == null) : this.benefitBalance.equals(that.benefitBalance()))
					&& ((this.subBenefit_name == null) ? (that.subBenefit_name() == null) : this.subBenefit_name.equals(that.subBenefit_name()))
					&& ((this.subbenefitBalance == null) ? (that.subbenefitBalance() == null) : this.subbenefitBalance.equals(that.subbenefitBalance()))
					&& ((this.showPdf == null) ? (that.showPdf() == null) : this.showPdf.equals(that.showPdf()))
					&& ((this.paymentStatusColor == null) ? (that.paymentStatusColor() == null) : this.paymentStatusColor.equals(that.paymentStatusColor()))
					&& ((this.appealStatusColor == null) ? (that.appealStatusColor() == null) : this.appealStatusColor.equals(that.appealStatusColor()))
					&& ((this.myBeneficiary == null) ? (that.myBeneficiary() == null) : this.myBeneficiary.equals(that.myBeneficiary()))
					&& ((this.isOnline == null) ? (that.isOnline() == null) : this.isOnline.equals(that.isOnline()))
					&& ((this.claimBenefitsDetails == null) ? (that.claimBenefitsDetails() == null) : this.claimBenefitsDetails.equals(that.claimBenefitsDetails()))
					&& ((this.showAppealButton == null) ? (that.showAppealButton() == null) : this.showAppealButton.equals(that.showAppealButton()))
					&& ((this.pharmacyConsultation == null) ? (that.pharmacyConsultation() == null) : this.pharmacyConsultation.equals(that.pharmacyConsultation()))
					&& ((this.isDentist == null) ? (that.isDentist() == null) : this.isDentist.equals(that.isDentist()))
					&& ((this.claimStatus == null) ? (that.claimStatus() == null) : this.claimStatus.equals(that.claimStatus()))
					&& ((this.showLabAddButton == null) ? (that.showLabAddButton() == null) : this.showLabAddButton.equals(that.showLabAddButton()))
					&& ((this.showImagingddButton == null) ? (that.showImagingddButton() == null) : this.showImagingddButton.equals(that.showImagingddButton()))
					&& ((this.claimDate == null) ? (that.claimDate() == null) : this.claimDate.equals(that.claimDate()))
					&& ((this.dateWasFirstDiagnosis == null) ? (that.dateWasFirstDiagnosis() == null) : this.dateWasFirstDiagnosis.equals(that.dateWasFirstDiagnosis()))
					&& ((this.patient == null) ? (that.patient() == null) : this.patient.equals(that.patient()))
					&& ((this.clinicSmall == null) ? (that.clinicSmall() == null) : this.clinicSmall.equals(that.clinicSmall()))
					&& ((this.doctorSmall == null) ? (that.doctorSmall() == null) : this.doctorSmall.equals(that.doctorSmall()))
					&& ((this.icd10CodeList == null) ? (that.icd10CodeList() == null) : this.icd10CodeList.equals(that.icd10CodeList()))
					&& ((this.customerInsurance == null) ? (that.customerInsurance() == null) : this.customerInsurance.equals(that.customerInsurance()))
					&& ((this.natureOfGivenRecommendation == null) ? (that.natureOfGivenRecommendation() == null) : this.natureOfGivenRecommendation.equals(that.natureOfGivenRecommendation()))
					&& ((this.totalAmount == null) ? (that.totalAmount() == null) : this.totalAmount.equals(that.totalAmount()))
					&& ((this.invoiceCurrency == null) ? (that.invoiceCurrency() == null) : this.invoiceCurrency.equals(that.invoiceCurrency()))
					&& ((this.sickNote == null) ? (that.sickNote() == null) : this.sickNote.equals(that.sickNote()))
					&& ((this.insurancePaymentStatus == null) ? (that.insurancePaymentStatus() == null) : this.insurancePaymentStatus.equals(that.insurancePaymentStatus()))
					&& ((this.declinedText == null) ? (that.declinedText() == null) : this.declinedText.equals(that.declinedText()))
					&& ((this.appealStatus == null) ? (that.appealStatus() == null) : this.appealStatus.equals(that.appealStatus()))
					&& ((this.invoiceReference == null) ? (that.invoiceReference() == null) : this.invoiceReference.equals(that.invoiceReference()))
					&& ((this.assessmentId == null) ? (that.assessmentId() == null) : this.assessmentId.equals(that.assessmentId()))
					&& ((this.declinedReason == null) ? (that.declinedReason() == null) : this.declinedReason.equals(that.declinedReason()))
					&& ((this.paymentStatus == null) ? (that.paymentStatus() == null) : this.paymentStatus.equals(that.paymentStatus()))
					&& ((this.noChargeConsultation == null) ? (that.noChargeConsultation() == null) : this.noChargeConsultation.equals(that.noChargeConsultation()))
					&& ((this.showInfoIcon == null) ? (that.showInfoIcon() == null) : this.showInfoIcon.equals(that.showInfoIcon()))
					&& ((this.isOpenedFromOrder == null) ? (that.isOpenedFromOrder() == null) : this.isOpenedFromOrder.equals(that.isOpenedFromOrder()))
					&& ((this.isPatientOrderClaim == null) ? (that.isPatientOrderClaim() == null) : this.isPatientOrderClaim.equals(that.isPatientOrderClaim()))
					&& ((this.assessmentStatus == null) ? (that.assessmentStatus() == null) : this.assessmentStatus.equals(that.assessmentStatus()))
					&& ((this.documents == null) ? (that.documents() == null) : this.documents.equals(that.documents()));
		}
		// Reached for null and for any object that is not a ClaimFormSmall.
		return false;
	}

	@Override
	public int hashCode() {
		// Builds the hash by repeating two steps for each field: multiply the running value by
		// 1000003, then XOR in the field's hash, using 0 for null. Because the same fields feed
		// equals, equal instances always get equal hash codes.
		int h = 1;
		// Int multiplication wraps on overflow without an error, and the result depends on the
		// order of the fields. Moving a line here changes every hash value but keeps hash codes
		// consistent with equals.
		h *= 1000003;
		// Worked example: with id = 5L, Long.hashCode gives 5, and 1000003 XOR 5 gives 1000006.
		// With id null, h stays 1000003. The next multiply wraps: 1000003 times 1000003 is
		// 1000006000009, which becomes -721379959 as a signed int.
		h ^= (id == null) ? 0 : id.hashCode();
		h *= 1000003;
		h ^= (eventId == null) ? 0 : eventId.hashCode();
		h *= 1000003;
		h ^= (transactionData == null) ? 0 : transactionData.hashCode();
		h *= 1000003;
		h ^= (paymentsDataDTO == null) ? 0 : paymentsDataDTO.hashCode();
		h *= 1000003;
		h ^= (benefitname == null) ? 0 : benefitname.hashCode();
		h *= 1000003;
		h ^= (benefitBalance == null) ? 0 : benefitBalance.hashCode();
		h *= 1000003;
		h ^= (subBenefit_name == null) ? 0 : subBenefit_name.hashCode();
		h *= 1000003;
		h ^= (subbenefitBalance == null) ? 0 : subbenefitBalance.hashCode();
		h *= 1000003;
		h ^= (showPdf == null) ? 0 : showPdf.hashCode();
		h *= 1000003;
		h ^= (paymentStatusColor == null) ? 0 : paymentStatusColor.hashCode();
		h *= 1000003;
		h ^= (appealStatusColor == null) ? 0 : appealStatusColor.hashCode();
		h *= 1000003;
		h ^= (myBeneficiary == null) ? 0 : myBeneficiary.hashCode();
		h *= 1000003;
		h ^= (isOnline == null) ? 0 : isOnline.hashCode();
		h *= 1000003;
		h ^= (claimBenefitsDetails == null) ? 0 : claimBenefitsDetails.hashCode();
		h *= 1000003;
		h ^= (showAppealButton == null) ? 0 : showAppealButton.hashCode();
		h *= 1000003;
		h ^= (pharmacyConsultation == null) ? 0 : pharmacyConsultation.hashCode();
		h *= 1000003;
		h ^= (isDentist == null) ? 0 : isDentist.hashCode();
		h *= 1000003;
		h ^= (claimStatus == null) ? 0 : claimStatus.hashCode();
		h *= 1000003;
		h ^= (showLabAddButton == null) ? 0 : showLabAddButton.hashCode();
		h *= 1000003;
		h ^= (showImagingddButton == null) ? 0 : showImagingddButton.hashCode();
		h *= 1000003;
		h ^= (claimDate == null) ? 0 : claimDate.hashCode();
		h *= 1000003;
		h ^= (dateWasFirstDiagnosis == null) ? 0 : dateWasFirstDiagnosis.hashCode();
		h *= 1000003;
		h ^= (patient == null) ? 0 : patient.hashCode();
		h *= 1000003;
		h ^= (clinicSmall == null) ? 0 : clinicSmall.hashCode();
		h *= 1000003;
		h ^= (doctorSmall == null) ? 0 : doctorSmall.hashCode();
		h *= 1000003;
		h ^= (icd10CodeList == null) ? 0 : icd10CodeList.hashCode();
		h *= 1000003;
		h ^= (customerInsurance == null) ? 0 : customerInsurance.hashCode();
		h *= 1000003;
		h ^= (natureOfGivenRecommendation == null) ? 0 : natureOfGivenRecommendation.hashCode();
		h *= 1000003;
		h ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
		h *= 1000003;
		h ^= (invoiceCurrency == null) ? 0 : invoiceCurrency.hashCode();
		h *= 1000003;
		h ^= (sickNote == null) ? 0 : sickNote.hashCode();
		h *= 1000003;
		h ^= (insurancePaymentStatus == null) ? 0 : insurancePaymentStatus.hashCode();
		h *= 1000003;
		h ^= (declinedText == null) ? 0 : declinedText.hashCode();
		h *= 1000003;
		h ^= (appealStatus == null) ? 0 : appealStatus.hashCode();
		h *= 1000003;
		h ^= (invoiceReference == null) ? 0 : invoiceReference.hashCode();
		h *= 1000003;
		h ^= (assessmentId == null) ? 0 : assessmentId.hashCode();
		h *= 1000003;
		h ^= (declinedReason == null) ? 0 : declinedReason.hashCode();
		h *= 1000003;
		h ^= (paymentStatus == null) ? 0 : paymentStatus.hashCode();
		h *= 1000003;
		h ^= (noChargeConsultation == null) ? 0 : noChargeConsultation.hashCode();
		h *= 1000003;
		h ^= (showInfoIcon == null) ? 0 : showInfoIcon.hashCode();
		h *= 1000003;
		h ^= (isOpenedFromOrder == null) ? 0 : isOpenedFromOrder.hashCode();
		h *= 1000003;
		h ^= (isPatientOrderClaim == null) ? 0 : isPatientOrderClaim.hashCode();
		h *= 1000003;
		h ^= (assessmentStatus == null) ? 0 : assessmentStatus.hashCode();
		h *= 1000003;
		// documents is the last field mixed in; it matches the last field compared in equals and
		// printed in toString.
		h ^= (documents == null) ? 0 : documents.hashCode();
		// All 44 fields have been mixed in by this point, so this is the final hash.
		return h;
	}

	@Override
	public String toString() {
		// Lists every field as name=value in declaration order. Null fields print as the text
		// null, and nested objects use their own toString, so the output can be long and can
		// contain all the claim's personal and payment fields.
		return "ClaimFormSmall{"
				+ "id=" + id + ", "
				+ "eventId=" + eventId + ", "
				+ "transactionData=" + transactionData + ", "
				+ "paymentsDataDTO=" + paymentsDataDTO + ", "
				+ "benefitname=" + benefitname + ", "
				+ "benefitBalance=" + benefitBalance + ", "
				+ "subBenefit_name=" + subBenefit_name + ", "
				+ "subbenefitBalance=" + subbenefitBalance + ", "
				+ "showPdf=" + showPdf + ", "
				+ "paymentStatusColor=" + paymentStatusColor + ", "
				+ "appealStatusColor=" + appealStatusColor + ", "
				+ "myBeneficiary=" + myBeneficiary + ", "
				+ "isOnline=" + isOnline + ", "
				+ "claimBenefitsDetails=" + claimBenefitsDetails + ", "
				+ "showAppealButton=" + showAppealButton + ", "
				+ "pharmacyConsultation=" + pharmacyConsultation + ", "
				+ "isDentist=" + isDentist + ", "
				+ "claimStatus=" + claimStatus + ", "
				+ "showLabAddButton=" + showLabAddButton + ", "
				+ "showImagingddButton=" + showImagingddButton + ", "
				+ "claimDate=" + claimDate + ", "
				+ "dateWasFirstDiagnosis=" + dateWasFirstDiagnosis + ", "
				+ "patient=" + patient + ", "
				+ "clinicSmall=" + clinicSmall + ", "
				+ "doctorSmall=" + doctorSmall + ", "
				+ "icd10CodeList=" + icd10CodeList + ", "
				+ "customerInsurance=" + customerInsurance + ", "
				+ "natureOfGivenRecommendation=" + natureOfGivenRecommendation + ", "
				+ "totalAmount=" + totalAmount + ", "
				+ "invoiceCurrency=" + invoiceCurrency + ", "
				+ "sickNote=" + sickNote + ", "
				+ "insurancePaymentStatus=" + insurancePaymentStatus + ", "
				+ "declinedText=" + declinedText + ", "
				+ "appealStatus=" + appealStatus + ", "
				+ "invoiceReference=" + invoiceReference + ", "
				+ "assessmentId=" + assessmentId + ", "
				+ "declinedReason=" + declinedReason + ", "
				+ "paymentStatus=" + paymentStatus + ", "
				+ "noChargeConsultation=" + noChargeConsultation + ", "
				+ "showInfoIcon=" + showInfoIcon + ", "
				+ "isOpenedFromOrder=" + isOpenedFromOrder + ", "
				+ "isPatientOrderClaim=" + isPatientOrderClaim + ", "
				+ "assessmentStatus=" + assessmentStatus + ", "
				+ "documents=" + documents
				+ "}";
	}

	/**
	 * A mutable holder of pending values. It can be filled from scratch or copied from an existing
	 * instance through toBuilder. It does no validation, and autoBuild may be called more than
	 * once, each time producing a new instance from the current values.
	 */
	static final class Builder extends ClaimFormSmall.Builder {
		/**
		 * Holds the same fields as the outer class, but none is final, so setters can overwrite
		 * them any number of times before autoBuild. Every field starts as null.
		 */
		private Long id;
		private Long eventId;
		private TransactionData transactionData;
		private PaymentsDataDTO paymentsDataDTO;
		private String benefitname;
		private String benefitBalance;
		private String subBenefit_name;
		private String subbenefitBalance;
		private String showPdf;
		private String paymentStatusColor;
		private String appealStatusColor;
		private DependentsDTO myBeneficiary;
		private Integer isOnline;
		private ClaimBenefitsDetails claimBenefitsDetails;
		private Integer showAppealButton;
		private Integer pharmacyConsultation;
		private Boolean isDentist;
		private ClaimStatus claimStatus;
		private Integer showLabAddButton;
		private Integer showImagingddButton;
		private Date claimDate;
		private Date dateWasFirstDiagnosis;
		private Customer patient;
		private ClinicSmall clinicSmall;
		private DoctorSmall doctorSmall;
		private List<ICD10Code> icd10CodeList;
		private CustomerInsurance customerInsurance;
		private String natureOfGivenRecommendation;
		private String totalAmount;
		private String invoiceCurrency;
		private String sickNote;
		private String insurancePaymentStatus;
		private String declinedText;
		private String appealStatus;
		private String invoiceReference;
		private String assessmentId;
		private String declinedReason;
		private String paymentStatus;
		private Integer noChargeConsultation;
		private String showInfoIcon;
		private Boolean isOpenedFromOrder;
		private Boolean isPatientOrderClaim;
		private String assessmentStatus;
		private Documents documents;
		/**
		 * A Builder made with this constructor has every value null. Any field not set before
		 * autoBuild is built as null.
		 */
		Builder() {
		}
		/**
		 * Reads all 44 values through the source's accessors, so it works for any ClaimFormSmall.
		 * Mutable values such as Dates and the code list are shared with the source rather than
		 * duplicated.
		 */
		private Builder(ClaimFormSmall source) {
			id = source.id();
			eventId = source.eventId();
			transactionData = source.transactionData();
			// This Builder has no setter for paymentsDataDTO, so this copy is the only assignment
			// it gets here. A Builder made with the no-argument constructor keeps it null.
			paymentsDataDTO = source.paymentsDataDTO();
			benefitname = source.benefitname();
			benefitBalance = source.benefitBalance();
			subBenefit_name = source.subBenefit_name();
			subbenefitBalance = source.subbenefitBalance();
			showPdf = source.showPdf();
			paymentStatusColor = source.paymentStatusColor();
			appealStatusColor = source.appealStatusColor();
			myBeneficiary = source.myBeneficiary();
			isOnline = source.isOnline();
			claimBenefitsDetails = source.claimBenefitsDetails();
			showAppealButton = source.showAppealButton();
			pharmacyConsultation = source.pharmacyConsultation();
			isDentist = source.isDentist();
			claimStatus = source.claimStatus();
			showLabAddButton = source.showLabAddButton();
			showImagingddButton = source.showImagingddButton();
			claimDate = source.claimDate();
			dateWasFirstDiagnosis = source.dateWasFirstDiagnosis();
			patient = source.patient();
			clinicSmall = source.clinicSmall();
			doctorSmall = source.doctorSmall();
			icd10CodeList = source.icd10CodeList();
			customerInsurance = source.customerInsurance();
			natureOfGivenRecommendation = source.natureOfGivenRecommendation();
			totalAmount = source.totalAmount();
			// Like paymentsDataDTO, invoiceCurrency is assigned in this Builder only by this copy.
			invoiceCurrency = source.invoiceCurrency();
			sickNote = source.sickNote();
			insurancePaymentStatus = source.insurancePaymentStatus();
			declinedText = source.declinedText();
			appealStatus = source.appealStatus();
			invoiceReference = source.invoiceReference();
			assessmentId = source.assessmentId();
			declinedReason = source.declinedReason();
			paymentStatus = source.paymentStatus();
			noChargeConsultation = source.noChargeConsultation();
			showInfoIcon = source.showInfoIcon();
			isOpenedFromOrder = source.isOpenedFromOrder();
			isPatientOrderClaim = source.isPatientOrderClaim();
			assessmentStatus = source.assessmentStatus();
			// documents also has no setter in this Builder. It carries over only from the source
			// instance.
			documents = source.documents();
		}
		/**
		 * Each setter stores its argument, null included, and returns this, so calls can be
		 * chained. If a field is set twice, the last call wins.
		 */
		@Override
		public ClaimFormSmall.Builder setId(Long id) {
			this.id = id;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setEventId(Long eventId) {
			this.eventId = eventId;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setTransactionData(TransactionData transactionData) {
			this.transactionData = transactionData;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setBenefitname(String benefitname) {
			this.benefitname = benefitname;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setBenefitBalance(String benefitBalance) {
			this.benefitBalance = benefitBalance;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setSubBenefit_name(String subBenefit_name) {
			this.subBenefit_name = subBenefit_name;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setSubbenefitBalance(String subbenefitBalance) {
			this.subbenefitBalance = subbenefitBalance;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setShowPdf(String showPdf) {
			this.showPdf = showPdf;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setPaymentStatusColor(String paymentStatusColor) {
			this.paymentStatusColor = paymentStatusColor;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setAppealStatusColor(String appealStatusColor) {
			this.appealStatusColor = appealStatusColor;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setMyBeneficiary(DependentsDTO myBeneficiary) {
			this.myBeneficiary = myBeneficiary;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setIsOnline(Integer isOnline) {
			this.isOnline = isOnline;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setClaimBenefitsDetails(ClaimBenefitsDetails claimBenefitsDetails) {
			this.claimBenefitsDetails = claimBenefitsDetails;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setShowAppealButton(Integer showAppealButton) {
			this.showAppealButton = showAppealButton;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setPharmacyConsultation(Integer pharmacyConsultation) {
			this.pharmacyConsultation = pharmacyConsultation;
			return this;
		}
		/**
		 * Passing null here stores null, which equals and hashCode treat as different from FALSE.
		 */
		@Override
		public ClaimFormSmall.Builder setIsDentist(Boolean isDentist) {
			this.isDentist = isDentist;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setClaimStatus(ClaimStatus claimStatus) {
			this.claimStatus = claimStatus;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setShowLabAddButton(Integer showLabAddButton) {
			this.showLabAddButton = showLabAddButton;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setShowImagingddButton(Integer showImagingddButton) {
			this.showImagingddButton = showImagingddButton;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setClaimDate(Date claimDate) {
			this.claimDate = claimDate;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis) {
			this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setPatient(Customer patient) {
			this.patient = patient;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setClinicSmall(ClinicSmall clinicSmall) {
			this.clinicSmall = clinicSmall;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setDoctorSmall(DoctorSmall doctorSmall) {
			this.doctorSmall = doctorSmall;
			return this;
		}
		/**
		 * Stores the caller's list as it is. Later changes to that list, made before or after
		 * autoBuild, show up in every instance built from this Builder.
		 */
		@Override
		public ClaimFormSmall.Builder setIcd10CodeList(List<ICD10Code> icd10CodeList) {
			this.icd10CodeList = icd10CodeList;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setCustomerInsurance(CustomerInsurance customerInsurance) {
			this.customerInsurance = customerInsurance;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setNatureOfGivenRecommendation(String natureOfGivenRecommendation) {
			this.natureOfGivenRecommendation = natureOfGivenRecommendation;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setTotalAmount(String totalAmount) {
			this.totalAmount = totalAmount;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setSickNote(String sickNote) {
			this.sickNote = sickNote;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setInsurancePaymentStatus(String insurancePaymentStatus) {
			this.insurancePaymentStatus = insurancePaymentStatus;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setDeclinedText(String declinedText) {
			this.declinedText = declinedText;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setAppealStatus(String appealStatus) {
			this.appealStatus = appealStatus;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setInvoiceReference(String invoiceReference) {
			this.invoiceReference = invoiceReference;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setAssessmentId(String assessmentId) {
			this.assessmentId = assessmentId;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setDeclinedReason(String declinedReason) {
			this.declinedReason = declinedReason;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setPaymentStatus(String paymentStatus) {
			this.paymentStatus = paymentStatus;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setNoChargeConsultation(Integer noChargeConsultation) {
			this.noChargeConsultation = noChargeConsultation;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setShowInfoIcon(String showInfoIcon) {
			this.showInfoIcon = showInfoIcon;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setIsOpenedFromOrder(Boolean isOpenedFromOrder) {
			this.isOpenedFromOrder = isOpenedFromOrder;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setIsPatientOrderClaim(Boolean isPatientOrderClaim) {
			this.isPatientOrderClaim = isPatientOrderClaim;
			return this;
		}
		@Override
		public ClaimFormSmall.Builder setAssessmentStatus(String assessmentStatus) {
			this.assessmentStatus = assessmentStatus;
			return this;
		}
		/**
		 * Creates a new instance from the Builder's current values. The Builder stays usable, so
		 * building twice gives two equal but separate instances that share the same referenced
		 * objects.
		 */
		@Override
		public ClaimFormSmall autoBuild() {
			// The arguments follow the constructor's parameter order one for one. Fields without a
			// setter in this Builder pass on whatever the copying constructor gave them, or null.
			return new AutoValue_ClaimFormSmall(
					this.id,
					this.eventId,
					this.transactionData,
					this.paymentsDataDTO,
					this.benefitname,
					this.benefitBalance,
					this.subBenefit_name,
					this.subbenefitBalance,
					this.showPdf,
					this.paymentStatusColor,
					this.appealStatusColor,
					this.myBeneficiary,
					this.isOnline,
					this.claimBenefitsDetails,
					this.showAppealButton,
					this.pharmacyConsultation,
					this.isDentist,
					this.claimStatus,
					this.showLabAddButton,
					this.showImagingddButton,
					this.claimDate,
					this.dateWasFirstDiagnosis,
					this.patient,
					this.clinicSmall,
					this.doctorSmall,
					this.icd10CodeList,
					this.customerInsurance,
					this.natureOfGivenRecommendation,
					this.totalAmount,
					this.invoiceCurrency,
					this.sickNote,
					this.insurancePaymentStatus,
					this.declinedText,
					this.appealStatus,
					this.invoiceReference,
					this.assessmentId,
					this.declinedReason,
					this.paymentStatus,
					this.noChargeConsultation,
					this.showInfoIcon,
					this.isOpenedFromOrder,
					this.isPatientOrderClaim,
					this.assessmentStatus,
					this.documents);
		}
	}
}
