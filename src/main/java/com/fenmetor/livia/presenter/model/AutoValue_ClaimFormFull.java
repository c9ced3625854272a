/*
 * Holds one immutable claim-form record of sixty-five values (patient, clinic, doctor, insurance,
 * diagnosis codes, amounts, display flags, payment and appeal status, documents) and gives it
 * value semantics. Data enters through the nested Builder's chained setters and build(), which
 * checks that noChargeConsultation was set and then passes every value by position to the private
 * constructor. toBuilder() runs the other way, copying an existing record into a fresh Builder so
 * a changed copy can be built. equals, hashCode, toString and both Builder constructors walk the
 * same field list in the same order, so a field added in one place has to be added in all of them.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.Documents;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

final class AutoValue_ClaimFormFull extends ClaimFormFull {

  /**
   * Pins the serialization version id at 0, so if instances are serialized, adding or reordering
   * members does not by itself change that id.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every field is final and assigned once in the constructor. All of them except
   * noChargeConsultation are reference types and may hold null, which the accessors hand back
   * unchanged.
   */
  private final Long id;
  private final Long eventid;
  private final ClaimStatus claimStatus;
  private final String assessmentStatus;
  private final String assessmentId;
  /**
   * java.util.Date is mutable, and the constructor keeps the very instance it was given. A change
   * made through the caller's reference or through claimDate() therefore shows up in this record's
   * equals, hashCode and toString results.
   */
  private final Date claimDate;
  private final String serviceDate;
  /**
   * Nested objects such as the patient are compared and hashed through their own equals and
   * hashCode, so equality of two claims depends on how those types define equality.
   */
  private final Customer patient;
  private final DependentsDTO myBeneficiary;
  private final ClinicSmall clinicSmall;
  private final DoctorSmall doctorSmall;
  private final String qualification;
  private final String signature;
  private final CustomerInsurance customerInsurance;
  private final String insuranceOthers;
  private final String preAuthId;
  private final String benefitname;
  private final String benefitBalance;
  private final String subBenefit_name;
  private final String subbenefitBalance;
  /**
   * Stored as the caller's list reference. Equality follows the List contract: same size and equal
   * elements in the same order. For example, a list [A, B] does not equal [B, A], and an empty
   * list does not equal null.
   */
  private final List<ICD10Code> icd10CodeList;
  /**
   * Two fields share the Procedure type here, so mixing them up in the constructor or build()
   * argument list would compile without complaint.
   */
  private final Procedure claimProcedureCode;
  private final Procedure procedureId;
  private final Date dateWasFirstDiagnosis;
  private final String detailsPreviousTreatment;
  private final String causeOfIllness;
  private final SicknessCondition sicknessCondition;
  private final String natureOfGivenRecommendation;
  private final String sicknessNameOfConsultant;
  private final String sicknessSpeciality;
  private final String natureOfInjuries;
  /**
   * Same ownership rule as claimDate: the Date instance passed in is kept as-is, not copied.
   */
  private final Date dateOfAccident;
  private final String sickNote;
  /**
   * Nullable Integer used as a flag. Any value, including null, is accepted, and equals compares
   * numeric value, so 1 and a separately boxed 1 are equal.
   */
  private final Integer isSickNoteAllowed;
  private final String isPrescriptionAdded;
  /**
   * totalAmount is text, so equality is by characters: "10.0" and "10.00" are different values
   * even though they read as the same amount.
   */
  private final String totalAmount;
  /**
   * BigDecimal.equals also checks scale, so 10.0 (scale 1) and 10.00 (scale 2) make two claims
   * unequal. BigDecimal.hashCode follows the same rule, which keeps hashing consistent with
   * equality.
   */
  private final BigDecimal claimAmount;
  private final Integer claimTotal;
  private final String invoiceCurrency;
  /**
   * The only primitive field, so it can never be null. The Builder treats it as required and
   * refuses to build until it has been set, even when the intended value is 0.
   */
  private final int noChargeConsultation;
  private final String claimType;
  /**
   * Held as text, not a number, so no numeric range check applies here, and "3" and "03" are
   * distinct values.
   */
  private final String noOfDays;
  /**
   * Boolean fields have three states: TRUE, FALSE and null. Code that unboxes the value directly,
   * for example in an if condition, throws NullPointerException when it is null.
   */
  private final Boolean isVerified;
  private final Boolean isDentist;
  private final Integer isOnline;
  private final Boolean isClinicPatient;
  private final Boolean isPatientOrderClaim;
  private final Integer pharmacyConsultation;
  /**
   * The show* values are nullable Integers, not Booleans. Any integer, or null, can be stored, and
   * equality is by numeric value.
   */
  private final Integer showLabRequest;
  private final Integer showImagingRequest;
  private final Integer showTreatment;
  private final Integer showLabAddButton;
  private final Integer showImagingAddButton;
  private final Integer showAppealButton;
  /**
   * Compared and hashed through TransactionData's own equals and hashCode.
   */
  private final TransactionData transactionData;
  private final String paymentStatus;
  private final String paymentStatusColor;
  private final String insurancePaymentStatus;
  private final String showInfoIcon;
  private final String appealStatus;
  private final String appealStatusColor;
  private final String invoiceReference;
  private final String declinedText;
  private final String declinedReason;
  /**
   * Last field, and the last element of every field walk in this class: constructor, toString,
   * equals, hashCode and both Builder constructors.
   */
  private final Documents documents;

  /**
   * Private, so Builder.build() is the only way to create an instance. The sixty-five parameters
   * are positional and many neighbours share a type (String, Integer, Boolean, Date, Procedure).
   * Reordering them here without reordering the argument list in build() would compile and
   * silently move values into the wrong fields. No argument is checked for null here, because the
   * one required value arrives as a primitive int.
   */
  private AutoValue_ClaimFormFull(
      Long id,
      Long eventid,
      ClaimStatus claimStatus,
      String assessmentStatus,
      String assessmentId,
      Date claimDate,
      String serviceDate,
      Customer patient,
      DependentsDTO myBeneficiary,
      ClinicSmall clinicSmall,
      DoctorSmall doctorSmall,
      String qualification,
      String signature,
      CustomerInsurance customerInsurance,
      String insuranceOthers,
      String preAuthId,
      String benefitname,
      String benefitBalance,
      String subBenefit_name,
      String subbenefitBalance,
      List<ICD10Code> icd10CodeList,
      Procedure claimProcedureCode,
      Procedure procedureId,
      Date dateWasFirstDiagnosis,
      String detailsPreviousTreatment,
      String causeOfIllness,
      SicknessCondition sicknessCondition,
      String natureOfGivenRecommendation,
      String sicknessNameOfConsultant,
      String sicknessSpeciality,
      String natureOfInjuries,
      Date dateOfAccident,
      String sickNote,
      Integer isSickNoteAllowed,
      String isPrescriptionAdded,
      String totalAmount,
      BigDecimal claimAmount,
      Integer claimTotal,
      String invoiceCurrency,
      int noChargeConsultation,
      String claimType,
      String noOfDays,
      Boolean isVerified,
      Boolean isDentist,
      Integer isOnline,
      Boolean isClinicPatient,
      Boolean isPatientOrderClaim,
      Integer pharmacyConsultation,
      Integer showLabRequest,
      Integer showImagingRequest,
      Integer showTreatment,
      Integer showLabAddButton,
      Integer showImagingAddButton,
      Integer showAppealButton,
      TransactionData transactionData,
      String paymentStatus,
      String paymentStatusColor,
      String insurancePaymentStatus,
      String showInfoIcon,
      String appealStatus,
      String appealStatusColor,
      String invoiceReference,
      String declinedText,
      String declinedReason,
      Documents documents) {
    this.id = id;
    this.eventid = eventid;
    this.claimStatus = claimStatus;
    this.assessmentStatus = assessmentStatus;
    this.assessmentId = assessmentId;
    this.claimDate = claimDate;
    this.serviceDate = serviceDate;
    this.patient = patient;
    this.myBeneficiary = myBeneficiary;
    this.clinicSmall = clinicSmall;
    this.doctorSmall = doctorSmall;
    this.qualification = qualification;
    this.signature = signature;
    this.customerInsurance = customerInsurance;
    this.insuranceOthers = insuranceOthers;
    this.preAuthId = preAuthId;
    this.benefitname = benefitname;
    this.benefitBalance = benefitBalance;
    this.subBenefit_name = subBenefit_name;
    this.subbenefitBalance = subbenefitBalance;
    this.icd10CodeList = icd10CodeList;
    this.claimProcedureCode = claimProcedureCode;
    this.procedureId = procedureId;
    this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
    this.detailsPreviousTreatment = detailsPreviousTreatment;
    this.causeOfIllness = causeOfIllness;
    this.sicknessCondition = sicknessCondition;
    this.natureOfGivenRecommendation = natureOfGivenRecommendation;
    this.sicknessNameOfConsultant = sicknessNameOfConsultant;
    this.sicknessSpeciality = sicknessSpeciality;
    this.natureOfInjuries = natureOfInjuries;
    this.dateOfAccident = dateOfAccident;
    this.sickNote = sickNote;
    this.isSickNoteAllowed = isSickNoteAllowed;
    this.isPrescriptionAdded = isPrescriptionAdded;
    this.totalAmount = totalAmount;
    this.claimAmount = claimAmount;
    this.claimTotal = claimTotal;
    this.invoiceCurrency = invoiceCurrency;
    this.noChargeConsultation = noChargeConsultation;
    this.claimType = claimType;
    this.noOfDays = noOfDays;
    this.isVerified = isVerified;
    this.isDentist = isDentist;
    this.isOnline = isOnline;
    this.isClinicPatient = isClinicPatient;
    this.isPatientOrderClaim = isPatientOrderClaim;
    this.pharmacyConsultation = pharmacyConsultation;
    this.showLabRequest = showLabRequest;
    this.showImagingRequest = showImagingRequest;
    this.showTreatment = showTreatment;
    this.showLabAddButton = showLabAddButton;
    this.showImagingAddButton = showImagingAddButton;
    this.showAppealButton = showAppealButton;
    this.transactionData = transactionData;
    this.paymentStatus = paymentStatus;
    this.paymentStatusColor = paymentStatusColor;
    this.insurancePaymentStatus = insurancePaymentStatus;
    this.showInfoIcon = showInfoIcon;
    this.appealStatus = appealStatus;
    this.appealStatusColor = appealStatusColor;
    this.invoiceReference = invoiceReference;
    this.declinedText = declinedText;
    this.declinedReason = declinedReason;
    this.documents = documents;
  }

  /**
   * Accessors return the stored values directly, with no copy or null substitution. equals, the
   * Builder copy constructor and hashCode-consistent callers read other instances through these
   * accessors, so any ClaimFormFull can take part, not only this class.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public Long eventid() {
    return eventid;
  }

  /**
   * May return null; equals treats a null status as equal only to another null status.
   */
  @Override
  public ClaimStatus claimStatus() {
    return claimStatus;
  }

  @Override
  public String assessmentStatus() {
    return assessmentStatus;
  }

  @Override
  public String assessmentId() {
    return assessmentId;
  }

  /**
   * Returns the stored Date instance itself. Changing it through this reference alters this
   * record's equality and hash.
   */
  @Override
  public Date claimDate() {
    return claimDate;
  }

  @Override
  public String serviceDate() {
    return serviceDate;
  }

  @Override
  public Customer patient() {
    return patient;
  }

  @Override
  public DependentsDTO myBeneficiary() {
    return myBeneficiary;
  }

  @Override
  public ClinicSmall clinicSmall() {
    return clinicSmall;
  }

  @Override
  public DoctorSmall doctorSmall() {
    return doctorSmall;
  }

  @Override
  public String qualification() {
    return qualification;
  }

  @Override
  public String signature() {
    return signature;
  }

  @Override
  public CustomerInsurance customerInsurance() {
    return customerInsurance;
  }

  @Override
  public String insuranceOthers() {
    return insuranceOthers;
  }

  @Override
  public String preAuthId() {
    return preAuthId;
  }

  @Override
  public String benefitname() {
    return benefitname;
  }

  @Override
  public String benefitBalance() {
    return benefitBalance;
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
   * Returns the stored list itself, which may be null. Any change made through it is seen by every
   * holder of this record.
   */
  @Override
  public List<ICD10Code> icd10CodeList() {
    return icd10CodeList;
  }

  @Override
  public Procedure claimProcedureCode() {
    return claimProcedureCode;
  }

  @Override
  public Procedure procedureId() {
    return procedureId;
  }

  @Override
  public Date dateWasFirstDiagnosis() {
    return dateWasFirstDiagnosis;
  }

  @Override
  public String detailsPreviousTreatment() {
    return detailsPreviousTreatment;
  }

  @Override
  public String causeOfIllness() {
    return causeOfIllness;
  }

  @Override
  public SicknessCondition sicknessCondition() {
    return sicknessCondition;
  }

  @Override
  public String natureOfGivenRecommendation() {
    return natureOfGivenRecommendation;
  }

  @Override
  public String sicknessNameOfConsultant() {
    return sicknessNameOfConsultant;
  }

  @Override
  public String sicknessSpeciality() {
    return sicknessSpeciality;
  }

  @Override
  public String natureOfInjuries() {
    return natureOfInjuries;
  }

  @Override
  public Date dateOfAccident() {
    return dateOfAccident;
  }

  @Override
  public String sickNote() {
    return sickNote;
  }

  @Override
  public Integer isSickNoteAllowed() {
    return isSickNoteAllowed;
  }

  @Override
  public String isPrescriptionAdded() {
    return isPrescriptionAdded;
  }

  @Override
  public String totalAmount() {
    return totalAmount;
  }

  /**
   * Callers comparing amounts numerically should use compareTo rather than equals, since this
   * record's own equals is scale-sensitive.
   */
  @Override
  public BigDecimal claimAmount() {
    return claimAmount;
  }

  @Override
  public Integer claimTotal() {
    return claimTotal;
  }

  @Override
  public String invoiceCurrency() {
    return invoiceCurrency;
  }

  /**
   * Never null. The value is whatever was given to setNoChargeConsultation, because build()
   * refuses to create a record without it.
   */
  @Override
  public int noChargeConsultation() {
    return noChargeConsultation;
  }

  @Override
  public String claimType() {
    return claimType;
  }

  @Override
  public String noOfDays() {
    return noOfDays;
  }

  /**
   * Returns the Boolean as stored, so null comes back when no value was set on the Builder.
   */
  @Override
  public Boolean isVerified() {
    return isVerified;
  }

  @Override
  public Boolean isDentist() {
    return isDentist;
  }

  /**
   * Nullable Integer flag, returned as stored.
   */
  @Override
  public Integer isOnline() {
    return isOnline;
  }

  @Override
  public Boolean isClinicPatient() {
    return isClinicPatient;
  }

  @Override
  public Boolean isPatientOrderClaim() {
    return isPatientOrderClaim;
  }

  @Override
  public Integer pharmacyConsultation() {
    return pharmacyConsultation;
  }

  @Override
  public Integer showLabRequest() {
    return showLabRequest;
  }

  @Override
  public Integer showImagingRequest() {
    return showImagingRequest;
  }

  @Override
  public Integer showTreatment() {
    return showTreatment;
  }

  @Override
  public Integer showLabAddButton() {
    return showLabAddButton;
  }

  @Override
  public Integer showImagingAddButton() {
    return showImagingAddButton;
  }

  @Override
  public Integer showAppealButton() {
    return showAppealButton;
  }

  /**
   * Returns the nested object as stored.
   */
  @Override
  public TransactionData transactionData() {
    return transactionData;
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
  public String insurancePaymentStatus() {
    return insurancePaymentStatus;
  }

  @Override
  public String showInfoIcon() {
    return showInfoIcon;
  }

  @Override
  public String appealStatus() {
    return appealStatus;
  }

  @Override
  public String appealStatusColor() {
    return appealStatusColor;
  }

  @Override
  public String invoiceReference() {
    return invoiceReference;
  }

  @Override
  public String declinedText() {
    return declinedText;
  }

  @Override
  public String declinedReason() {
    return declinedReason;
  }

  @Override
  public Documents documents() {
    return documents;
  }

  /**
   * Builds a single line listing every field in declaration order. Nulls print as "null" and
   * nested objects use their own toString, giving output that starts like "ClaimFormFull{id=7,
   * eventid=null, claimStatus=...".
   */
  @Override
  public String toString() {
    return "ClaimFormFull{"
        + "id=" + id + ", "
        + "eventid=" + eventid + ", "
        + "claimStatus=" + claimStatus + ", "
        + "assessmentStatus=" + assessmentStatus + ", "
        + "assessmentId=" + assessmentId + ", "
        + "claimDate=" + claimDate + ", "
        + "serviceDate=" + serviceDate + ", "
        + "patient=" + patient + ", "
        + "myBeneficiary=" + myBeneficiary + ", "
        + "clinicSmall=" + clinicSmall + ", "
        + "doctorSmall=" + doctorSmall + ", "
        + "qualification=" + qualification + ", "
        + "signature=" + signature + ", "
        + "customerInsurance=" + customerInsurance + ", "
        + "insuranceOthers=" + insuranceOthers + ", "
        + "preAuthId=" + preAuthId + ", "
        + "benefitname=" + benefitname + ", "
        + "benefitBalance=" + benefitBalance + ", "
        + "subBenefit_name=" + subBenefit_name + ", "
        + "subbenefitBalance=" + subbenefitBalance + ", "
        + "icd10CodeList=" + icd10CodeList + ", "
        + "claimProcedureCode=" + claimProcedureCode + ", "
        + "procedureId=" + procedureId + ", "
        + "dateWasFirstDiagnosis=" + dateWasFirstDiagnosis + ", "
        + "detailsPreviousTreatment=" + detailsPreviousTreatment + ", "
        + "causeOfIllness=" + causeOfIllness + ", "
        + "sicknessCondition=" + sicknessCondition + ", "
        + "natureOfGivenRecommendation=" + natureOfGivenRecommendation + ", "
        + "sicknessNameOfConsultant=" + sicknessNameOfConsultant + ", "
        + "sicknessSpeciality=" + sicknessSpeciality + ", "
        + "natureOfInjuries=" + natureOfInjuries + ", "
        + "dateOfAccident=" + dateOfAccident + ", "
        + "sickNote=" + sickNote + ", "
        + "isSickNoteAllowed=" + isSickNoteAllowed + ", "
        + "isPrescriptionAdded=" + isPrescriptionAdded + ", "
        + "totalAmount=" + totalAmount + ", "
        + "claimAmount=" + claimAmount + ", "
        + "claimTotal=" + claimTotal + ", "
        + "invoiceCurrency=" + invoiceCurrency + ", "
        + "noChargeConsultation=" + noChargeConsultation + ", "
        + "claimType=" + claimType + ", "
        + "noOfDays=" + noOfDays + ", "
        + "isVerified=" + isVerified + ", "
        + "isDentist=" + isDentist + ", "
        + "isOnline=" + isOnline + ", "
        + "isClinicPatient=" + isClinicPatient + ", "
        + "isPatientOrderClaim=" + isPatientOrderClaim + ", "
        + "pharmacyConsultation=" + pharmacyConsultation + ", "
        + "showLabRequest=" + showLabRequest + ", "
        + "showImagingRequest=" + showImagingRequest + ", "
        + "showTreatment=" + showTreatment + ", "
        + "showLabAddButton=" + showLabAddButton + ", "
        + "showImagingAddButton=" + showImagingAddButton + ", "
        + "showAppealButton=" + showAppealButton + ", "
        + "transactionData=" + transactionData + ", "
        + "paymentStatus=" + paymentStatus + ", "
        + "paymentStatusColor=" + paymentStatusColor + ", "
        + "insurancePaymentStatus=" + insurancePaymentStatus + ", "
        + "showInfoIcon=" + showInfoIcon + ", "
        + "appealStatus=" + appealStatus + ", "
        + "appealStatusColor=" + appealStatusColor + ", "
        + "invoiceReference=" + invoiceReference + ", "
        + "declinedText=" + declinedText + ", "
        + "declinedReason=" + declinedReason + ", "
        + "documents=" + documents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity check first, so comparing a record with itself skips the sixty-five field
    // comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any ClaimFormFull, not only this class, because every comparison below goes through
    // the other object's accessors.
    if (o instanceof ClaimFormFull) {
      ClaimFormFull that = (ClaimFormFull) o;
      // For each reference field, the pair is equal when both are null, otherwise when this
      // field's equals() holds. noChargeConsultation is compared with == because it is a
      // primitive. The && chain stops at the first field that differs, so fields listed early
      // decide most mismatches.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.eventid == null) ? (that.eventid() == null) : this.eventid.equals(that.eventid()))
          && ((this.claimStatus == null) ? (that.claimStatus() == null) : this.claimStatus.equals(that.claimStatus()))
          && ((this.assessmentStatus == null) ? (that.assessmentStatus() == null) : this.assessmentStatus.equals(that.assessmentStatus()))
          && ((this.assessmentId == null) ? (that.assessmentId() == null) : this.assessmentId.equals(that.assessmentId()))
          && ((this.claimDate == null) ? (that.claimDate() == null) : this.claimDate.equals(that.claimDate()))
          && ((this.serviceDate == null) ? (that.serviceDate() == null) : this.serviceDate.equals(that.serviceDate()))
          && ((this.patient == null) ? (that.patient() == null) : this.patient.equals(that.patient()))
          && ((this.myBeneficiary == null) ? (that.myBeneficiary() == null) : this.myBeneficiary.equals(that.myBeneficiary()))
          && ((this.clinicSmall == null) ? (that.clinicSmall() == null) : this.clinicSmall.equals(that.clinicSmall()))
          && ((this.doctorSmall == null) ? (that.doctorSmall() == null) : this.doctorSmall.equals(that.doctorSmall()))
          && ((this.qualification == null) ? (that.qualification() == null) : this.qualification.equals(that.qualification()))
          && ((this.signature == null) ? (that.signature() == null) : this.signature.equals(that.signature()))
          && ((this.customerInsurance == null) ? (that.customerInsurance() == null) : this.customerInsurance.equals(that.customerInsurance()))
          && ((this.insuranceOthers == null) ? (that.insuranceOthers() == null) : this.insuranceOthers.equals(that.insuranceOthers()))
          && ((this.preAuthId == null) ? (that.preAuthId() == null) : this.preAuthId.equals(that.preAuthId()))
          && ((this.benefitname == null) ? (that.benefitname() == null) : this.benefitname.equals(that.benefitname()))
          && ((this.benefitBalance == null) ? (that.benefitBalance() == null) : this.benefitBalance.equals(that.benefitBalance()))
          && ((this.subBenefit_name == null) ? (that.subBenefit_name() == null) : this.subBenefit_name.equals(that.subBenefit_name()))
          && ((this.subbenefitBalance == null) ? (that.subbenefitBalance() == null) : this.subbenefitBalance.equals(that.subbenefitBalance()))
          && ((this.icd10CodeList == null) ? (that.icd10CodeList() == null) : this.icd10CodeList.equals(that.icd10CodeList()))
          && ((this.claimProcedureCode == null) ? (that.claimProcedureCode() == null) : this.claimProcedureCode.equals(that.claimProcedureCode()))
          && ((this.procedureId == null) ? (that.procedureId() == null) : this.procedureId.equals(that.procedureId()))
          && ((this.dateWasFirstDiagnosis == null) ? (that.dateWasFirstDiagnosis() == null) : this.dateWasFirstDiagnosis.equals(that.dateWasFirstDiagnosis()))
          && ((this.detailsPreviousTreatment == null) ? (that.detailsPreviousTreatment() == null) : this.detailsPreviousTreatment.equals(that.detailsPreviousTreatment()))
          && ((this.causeOfIllness == null) ? (that.causeOfIllness() == null) : this.causeOfIllness.equals(that.causeOfIllness()))
          && ((this.sicknessCondition == null) ? (that.sicknessCondition() == null) : this.sicknessCondition.equals(that.sicknessCondition()))
          && ((this.natureOfGivenRecommendation == null) ? (that.natureOfGivenRecommendation() == null) : this.natureOfGivenRecommendation.equals(that.natureOfGivenRecommendation()))
          && ((this.sicknessNameOfConsultant == null) ? (that.sicknessNameOfConsultant() == null) : this.sicknessNameOfConsultant.equals(that.sicknessNameOfConsultant()))
          && ((this.sicknessSpeciality == null) ? (that.sicknessSpeciality() == null) : this.sicknessSpeciality.equals(that.sicknessSpeciality()))
          && ((this.natureOfInjuries == null) ? (that.natureOfInjuries() == null) : this.natureOfInjuries.equals(that.natureOfInjuries()))
          && ((this.dateOfAccident == null) ? (that.dateOfAccident() == null) : this.dateOfAccident.equals(that.dateOfAccident()))
          && ((this.sickNote == null) ? (that.sickNote() == null) : this.sickNote.equals(that.sickNote()))
          && ((this.isSickNoteAllowed == null) ? (that.isSickNoteAllowed() == null) : this.isSickNoteAllowed.equals(that.isSickNoteAllowed()))
          && ((this.isPrescriptionAdded == null) ? (that.isPrescriptionAdded() == null) : this.isPrescriptionAdded.equals(that.isPrescriptionAdded()))
          && ((this.totalAmount == null) ? (that.totalAmount() == null) : this.totalAmount.equals(that.totalAmount()))
          && ((this.claimAmount == null) ? (that.claimAmount() == null) : this.claimAmount.equals(that.claimAmount()))
          && ((this.claimTotal == null) ? (that.claimTotal() == null) : this.claimTotal.equals(that.claimTotal()))
          && ((this.invoiceCurrency == null) ? (that.invoiceCurrency() == null) : this.invoiceCurrency.equals(that.invoiceCurrency()))
          && this.noChargeConsultation == that.noChargeConsultation()
          && ((this.claimType == null) ? (that.claimType() == null) : this.claimType.equals(that.claimType()))
          && ((this.noOfDays == null) ? (that.noOfDays() == null) : this.noOfDays.equals(that.noOfDays()))
          && ((this.isVerified == null) ? (that.isVerified() == null) : this.isVerified.equals(that.isVerified()))
          && ((this.isDentist == null) ? (that.isDentist() == null) : this.isDentist.equals(that.isDentist()))
          && ((this.isOnline == null) ? (that.isOnline() == null) : this.isOnline.equals(that.isOnline()))
          && ((this.isClinicPatient == null) ? (that.isClinicPatient() == null) : this.isClinicPatient.equals(that.isClinicPatient()))
          && ((this.isPatientOrderClaim == null) ? (that.isPatientOrderClaim() == null) : this.isPatientOrderClaim.equals(that.isPatientOrderClaim()))
          && ((this.pharmacyConsultation == null) ? (that.pharmacyConsultation() == null) : this.pharmacyConsultation.equals(that.pharmacyConsultation()))
          && ((this.showLabRequest == null) ? (that.showLabRequest() == null) : this.showLabRequest.equals(that.showLabRequest()))
          && ((this.showImagingRequest == null) ? (that.showImagingRequest() == null) : this.showImagingRequest.equals(that.showImagingRequest()))
          && ((this.showTreatment == null) ? (that.showTreatment() == null) : this.showTreatment.equals(that.showTreatment()))
          && ((this.showLabAddButton == null) ? (that.showLabAddButton() == null) : this.showLabAddButton.equals(that.showLabAddButton()))
          && ((this.showImagingAddButton == null) ? (that.showImagingAddButton() == null) : this.showImagingAddButton.equals(that.showImagingAddButton()))
          && ((this.showAppealButton == null) ? (that.showAppealButton() == null) : this.showAppealButton.equals(that.showAppealButton()))
          && ((this.transactionData == null) ? (that.transactionData() == null) : this.transactionData.equals(that.transactionData()))
          && ((this.paymentStatus == null) ? (that.paymentStatus() == null) : this.paymentStatus.equals(that.paymentStatus()))
          && ((this.paymentStatusColor == null) ? (that.paymentStatusColor() == null) : this.paymentStatusColor.equals(that.paymentStatusColor()))
          && ((this.insurancePaymentStatus == null) ? (that.insurancePaymentStatus() == null) : this.insurancePaymentStatus.equals(that.insurancePaymentStatus()))
          && ((this.showInfoIcon == null) ? (that.showInfoIcon() == null) : this.showInfoIcon.equals(that.showInfoIcon()))
          && ((this.appealStatus == null) ? (that.appealStatus() == null) : this.appealStatus.equals(that.appealStatus()))
          && ((this.appealStatusColor == null) ? (that.appealStatusColor() == null) : this.appealStatusColor.equals(that.appealStatusColor()))
          && ((this.invoiceReference == null) ? (that.invoiceReference() == null) : this.invoiceReference.equals(that.invoiceReference()))
          && ((this.declinedText == null) ? (that.declinedText() == null) : this.declinedText.equals(that.declinedText()))
          && ((this.declinedReason == null) ? (that.declinedReason() == null) : this.declinedReason.equals(that.declinedReason()))
          && ((this.documents == null) ? (that.documents() == null) : this.documents.equals(that.documents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null
    // contributing 0, so field order affects the result. With id and eventid both null: h = 1 ×
    // 1000003 = 1000003, XOR 0 leaves 1000003, and × 1000003 = 1000006000009, which wraps in
    // 32-bit int arithmetic to -721379959 before eventid's 0 is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (eventid == null) ? 0 : eventid.hashCode();
    h$ *= 1000003;
    h$ ^= (claimStatus == null) ? 0 : claimStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (assessmentStatus == null) ? 0 : assessmentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (assessmentId == null) ? 0 : assessmentId.hashCode();
    h$ *= 1000003;
    h$ ^= (claimDate == null) ? 0 : claimDate.hashCode();
    h$ *= 1000003;
    h$ ^= (serviceDate == null) ? 0 : serviceDate.hashCode();
    h$ *= 1000003;
    h$ ^= (patient == null) ? 0 : patient.hashCode();
    h$ *= 1000003;
    h$ ^= (myBeneficiary == null) ? 0 : myBeneficiary.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicSmall == null) ? 0 : clinicSmall.hashCode();
    h$ *= 1000003;
    h$ ^= (doctorSmall == null) ? 0 : doctorSmall.hashCode();
    h$ *= 1000003;
    h$ ^= (qualification == null) ? 0 : qualification.hashCode();
    h$ *= 1000003;
    h$ ^= (signature == null) ? 0 : signature.hashCode();
    h$ *= 1000003;
    h$ ^= (customerInsurance == null) ? 0 : customerInsurance.hashCode();
    h$ *= 1000003;
    h$ ^= (insuranceOthers == null) ? 0 : insuranceOthers.hashCode();
    h$ *= 1000003;
    h$ ^= (preAuthId == null) ? 0 : preAuthId.hashCode();
    h$ *= 1000003;
    h$ ^= (benefitname == null) ? 0 : benefitname.hashCode();
    h$ *= 1000003;
    h$ ^= (benefitBalance == null) ? 0 : benefitBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (subBenefit_name == null) ? 0 : subBenefit_name.hashCode();
    h$ *= 1000003;
    h$ ^= (subbenefitBalance == null) ? 0 : subbenefitBalance.hashCode();
    h$ *= 1000003;
    // The list's hash follows the List contract, so it depends on element order, matching equals.
    h$ ^= (icd10CodeList == null) ? 0 : icd10CodeList.hashCode();
    h$ *= 1000003;
    h$ ^= (claimProcedureCode == null) ? 0 : claimProcedureCode.hashCode();
    h$ *= 1000003;
    h$ ^= (procedureId == null) ? 0 : procedureId.hashCode();
    h$ *= 1000003;
    h$ ^= (dateWasFirstDiagnosis == null) ? 0 : dateWasFirstDiagnosis.hashCode();
    h$ *= 1000003;
    h$ ^= (detailsPreviousTreatment == null) ? 0 : detailsPreviousTreatment.hashCode();
    h$ *= 1000003;
    h$ ^= (causeOfIllness == null) ? 0 : causeOfIllness.hashCode();
    h$ *= 1000003;
    h$ ^= (sicknessCondition == null) ? 0 : sicknessCondition.hashCode();
    h$ *= 1000003;
    h$ ^= (natureOfGivenRecommendation == null) ? 0 : natureOfGivenRecommendation.hashCode();
    h$ *= 1000003;
    h$ ^= (sicknessNameOfConsultant == null) ? 0 : sicknessNameOfConsultant.hashCode();
    h$ *= 1000003;
    h$ ^= (sicknessSpeciality == null) ? 0 : sicknessSpeciality.hashCode();
    h$ *= 1000003;
    h$ ^= (natureOfInjuries == null) ? 0 : natureOfInjuries.hashCode();
    h$ *= 1000003;
    h$ ^= (dateOfAccident == null) ? 0 : dateOfAccident.hashCode();
    h$ *= 1000003;
    h$ ^= (sickNote == null) ? 0 : sickNote.hashCode();
    h$ *= 1000003;
    h$ ^= (isSickNoteAllowed == null) ? 0 : isSickNoteAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (isPrescriptionAdded == null) ? 0 : isPrescriptionAdded.hashCode();
    h$ *= 1000003;
    h$ ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
    h$ *= 1000003;
    // Scale-sensitive, like BigDecimal.equals, so 10.0 and 10.00 usually hash differently.
    h$ ^= (claimAmount == null) ? 0 : claimAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (claimTotal == null) ? 0 : claimTotal.hashCode();
    h$ *= 1000003;
    h$ ^= (invoiceCurrency == null) ? 0 : invoiceCurrency.hashCode();
    h$ *= 1000003;
    // The primitive int is XORed in directly instead of calling hashCode(), which gives the same
    // value as Integer.hashCode for that int.
    h$ ^= noChargeConsultation;
    h$ *= 1000003;
    h$ ^= (claimType == null) ? 0 : claimType.hashCode();
    h$ *= 1000003;
    h$ ^= (noOfDays == null) ? 0 : noOfDays.hashCode();
    h$ *= 1000003;
    h$ ^= (isVerified == null) ? 0 : isVerified.hashCode();
    h$ *= 1000003;
    h$ ^= (isDentist == null) ? 0 : isDentist.hashCode();
    h$ *= 1000003;
    h$ ^= (isOnline == null) ? 0 : isOnline.hashCode();
    h$ *= 1000003;
    h$ ^= (isClinicPatient == null) ? 0 : isClinicPatient.hashCode();
    h$ *= 1000003;
    h$ ^= (isPatientOrderClaim == null) ? 0 : isPatientOrderClaim.hashCode();
    h$ *= 1000003;
    h$ ^= (pharmacyConsultation == null) ? 0 : pharmacyConsultation.hashCode();
    h$ *= 1000003;
    h$ ^= (showLabRequest == null) ? 0 : showLabRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (showImagingRequest == null) ? 0 : showImagingRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (showTreatment == null) ? 0 : showTreatment.hashCode();
    h$ *= 1000003;
    h$ ^= (showLabAddButton == null) ? 0 : showLabAddButton.hashCode();
    h$ *= 1000003;
    h$ ^= (showImagingAddButton == null) ? 0 : showImagingAddButton.hashCode();
    h$ *= 1000003;
    h$ ^= (showAppealButton == null) ? 0 : showAppealButton.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionData == null) ? 0 : transactionData.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentStatus == null) ? 0 : paymentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentStatusColor == null) ? 0 : paymentStatusColor.hashCode();
    h$ *= 1000003;
    h$ ^= (insurancePaymentStatus == null) ? 0 : insurancePaymentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (showInfoIcon == null) ? 0 : showInfoIcon.hashCode();
    h$ *= 1000003;
    h$ ^= (appealStatus == null) ? 0 : appealStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (appealStatusColor == null) ? 0 : appealStatusColor.hashCode();
    h$ *= 1000003;
    h$ ^= (invoiceReference == null) ? 0 : invoiceReference.hashCode();
    h$ *= 1000003;
    h$ ^= (declinedText == null) ? 0 : declinedText.hashCode();
    h$ *= 1000003;
    h$ ^= (declinedReason == null) ? 0 : declinedReason.hashCode();
    h$ *= 1000003;
    h$ ^= (documents == null) ? 0 : documents.hashCode();
    // Multiplication overflow wraps silently in int arithmetic and is expected. Only consistency
    // with equals matters, not the size of the result.
    return h$;
  }

  /**
   * Starts a Builder pre-filled with this record's values, so a caller can change a few fields and
   * build a new record while this one stays unchanged. Because noChargeConsultation is always set
   * on an existing record, building straight from the copy never fails the required-field check.
   */
  @Override
  public ClaimFormFullBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable collector for the sixty-five values, with no validation until build(). Setters can be
   * called in any order and any number of times, and one Builder can build several records, each
   * taking the values current at that moment.
   */
  static final class Builder extends ClaimFormFull.ClaimFormFullBuilder {
    /**
     * Builder fields start as null, meaning "not set". For every field except
     * noChargeConsultation, not set simply becomes a null field in the built record.
     */
    private Long id;
    private Long eventid;
    private ClaimStatus claimStatus;
    private String assessmentStatus;
    private String assessmentId;
    private Date claimDate;
    private String serviceDate;
    private Customer patient;
    private DependentsDTO myBeneficiary;
    private ClinicSmall clinicSmall;
    private DoctorSmall doctorSmall;
    private String qualification;
    private String signature;
    private CustomerInsurance customerInsurance;
    private String insuranceOthers;
    private String preAuthId;
    private String benefitname;
    private String benefitBalance;
    private String subBenefit_name;
    private String subbenefitBalance;
    private List<ICD10Code> icd10CodeList;
    private Procedure claimProcedureCode;
    private Procedure procedureId;
    private Date dateWasFirstDiagnosis;
    private String detailsPreviousTreatment;
    private String causeOfIllness;
    private SicknessCondition sicknessCondition;
    private String natureOfGivenRecommendation;
    private String sicknessNameOfConsultant;
    private String sicknessSpeciality;
    private String natureOfInjuries;
    private Date dateOfAccident;
    private String sickNote;
    private Integer isSickNoteAllowed;
    private String isPrescriptionAdded;
    private String totalAmount;
    private BigDecimal claimAmount;
    private Integer claimTotal;
    private String invoiceCurrency;
    /**
     * Boxed Integer here, unlike the record's int field, so build() can tell "never set" (null)
     * apart from an explicit 0.
     */
    private Integer noChargeConsultation;
    private String claimType;
    private String noOfDays;
    private Boolean isVerified;
    private Boolean isDentist;
    private Integer isOnline;
    private Boolean isClinicPatient;
    private Boolean isPatientOrderClaim;
    private Integer pharmacyConsultation;
    private Integer showLabRequest;
    private Integer showImagingRequest;
    private Integer showTreatment;
    private Integer showLabAddButton;
    private Integer showImagingAddButton;
    private Integer showAppealButton;
    private TransactionData transactionData;
    private String paymentStatus;
    private String paymentStatusColor;
    private String insurancePaymentStatus;
    private String showInfoIcon;
    private String appealStatus;
    private String appealStatusColor;
    private String invoiceReference;
    private String declinedText;
    private String declinedReason;
    private Documents documents;
    /**
     * Empty constructor: every field stays null, so build() fails until setNoChargeConsultation
     * has been called.
     */
    Builder() {
    }
    /**
     * Used by toBuilder(). Copies each value through the source's accessors, so any ClaimFormFull
     * can be the source. References such as the Date and list fields are shared with the source,
     * not duplicated.
     */
    private Builder(ClaimFormFull source) {
      this.id = source.id();
      this.eventid = source.eventid();
      this.claimStatus = source.claimStatus();
      this.assessmentStatus = source.assessmentStatus();
      this.assessmentId = source.assessmentId();
      this.claimDate = source.claimDate();
      this.serviceDate = source.serviceDate();
      this.patient = source.patient();
      this.myBeneficiary = source.myBeneficiary();
      this.clinicSmall = source.clinicSmall();
      this.doctorSmall = source.doctorSmall();
      this.qualification = source.qualification();
      this.signature = source.signature();
      this.customerInsurance = source.customerInsurance();
      this.insuranceOthers = source.insuranceOthers();
      this.preAuthId = source.preAuthId();
      this.benefitname = source.benefitname();
      this.benefitBalance = source.benefitBalance();
      this.subBenefit_name = source.subBenefit_name();
      this.subbenefitBalance = source.subbenefitBalance();
      this.icd10CodeList = source.icd10CodeList();
      this.claimProcedureCode = source.claimProcedureCode();
      this.procedureId = source.procedureId();
      this.dateWasFirstDiagnosis = source.dateWasFirstDiagnosis();
      this.detailsPreviousTreatment = source.detailsPreviousTreatment();
      this.causeOfIllness = source.causeOfIllness();
      this.sicknessCondition = source.sicknessCondition();
      this.natureOfGivenRecommendation = source.natureOfGivenRecommendation();
      this.sicknessNameOfConsultant = source.sicknessNameOfConsultant();
      this.sicknessSpeciality = source.sicknessSpeciality();
      this.natureOfInjuries = source.natureOfInjuries();
      this.dateOfAccident = source.dateOfAccident();
      this.sickNote = source.sickNote();
      this.isSickNoteAllowed = source.isSickNoteAllowed();
      this.isPrescriptionAdded = source.isPrescriptionAdded();
      this.totalAmount = source.totalAmount();
      this.claimAmount = source.claimAmount();
      this.claimTotal = source.claimTotal();
      this.invoiceCurrency = source.invoiceCurrency();
      // The int from the source is autoboxed here, so this field is never null after copying.
      this.noChargeConsultation = source.noChargeConsultation();
      this.claimType = source.claimType();
      this.noOfDays = source.noOfDays();
      this.isVerified = source.isVerified();
      this.isDentist = source.isDentist();
      this.isOnline = source.isOnline();
      this.isClinicPatient = source.isClinicPatient();
      this.isPatientOrderClaim = source.isPatientOrderClaim();
      this.pharmacyConsultation = source.pharmacyConsultation();
      this.showLabRequest = source.showLabRequest();
      this.showImagingRequest = source.showImagingRequest();
      this.showTreatment = source.showTreatment();
      this.showLabAddButton = source.showLabAddButton();
      this.showImagingAddButton = source.showImagingAddButton();
      this.showAppealButton = source.showAppealButton();
      this.transactionData = source.transactionData();
      this.paymentStatus = source.paymentStatus();
      this.paymentStatusColor = source.paymentStatusColor();
      this.insurancePaymentStatus = source.insurancePaymentStatus();
      this.showInfoIcon = source.showInfoIcon();
      this.appealStatus = source.appealStatus();
      this.appealStatusColor = source.appealStatusColor();
      this.invoiceReference = source.invoiceReference();
      this.declinedText = source.declinedText();
      this.declinedReason = source.declinedReason();
      this.documents = source.documents();
    }
    /**
     * Each setter overwrites the previous value, so the last call wins. Null is accepted, and the
     * setter returns this Builder so calls can be chained.
     */
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setEventid(Long eventid) {
      this.eventid = eventid;
      return this;
    }
    /**
     * Accepts null, which produces a record whose claimStatus is null.
     */
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setClaimStatus(ClaimStatus claimStatus) {
      this.claimStatus = claimStatus;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setAssessmentStatus(String assessmentStatus) {
      this.assessmentStatus = assessmentStatus;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setAssessmentId(String assessmentId) {
      this.assessmentId = assessmentId;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setClaimDate(Date claimDate) {
      this.claimDate = claimDate;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setServiceDate(String serviceDate) {
      this.serviceDate = serviceDate;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setPatient(Customer patient) {
      this.patient = patient;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setMyBeneficiary(DependentsDTO myBeneficiary) {
      this.myBeneficiary = myBeneficiary;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setClinicSmall(ClinicSmall clinicSmall) {
      this.clinicSmall = clinicSmall;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setDoctorSmall(DoctorSmall doctorSmall) {
      this.doctorSmall = doctorSmall;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setQualification(String qualification) {
      this.qualification = qualification;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setSignature(String signature) {
      this.signature = signature;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setCustomerInsurance(CustomerInsurance customerInsurance) {
      this.customerInsurance = customerInsurance;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setInsuranceOthers(String insuranceOthers) {
      this.insuranceOthers = insuranceOthers;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setPreAuthId(String preAuthId) {
      this.preAuthId = preAuthId;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setBenefitname(String benefitname) {
      this.benefitname = benefitname;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setBenefitBalance(String benefitBalance) {
      this.benefitBalance = benefitBalance;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setSubBenefit_name(String subBenefit_name) {
      this.subBenefit_name = subBenefit_name;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setSubbenefitBalance(String subbenefitBalance) {
      this.subbenefitBalance = subbenefitBalance;
      return this;
    }
    /**
     * Keeps the caller's list reference, so changes made to that list after this call are seen by
     * the built record.
     */
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setIcd10CodeList(List<ICD10Code> icd10CodeList) {
      this.icd10CodeList = icd10CodeList;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setClaimProcedureCode(Procedure claimProcedureCode) {
      this.claimProcedureCode = claimProcedureCode;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setProcedureId(Procedure procedureId) {
      this.procedureId = procedureId;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis) {
      this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setDetailsPreviousTreatment(String detailsPreviousTreatment) {
      this.detailsPreviousTreatment = detailsPreviousTreatment;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setCauseOfIllness(String causeOfIllness) {
      this.causeOfIllness = causeOfIllness;
      return this;
    }
    /**
     * Accepts null, like every reference setter here.
     */
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setSicknessCondition(SicknessCondition sicknessCondition) {
      this.sicknessCondition = sicknessCondition;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setNatureOfGivenRecommendation(String natureOfGivenRecommendation) {
      this.natureOfGivenRecommendation = natureOfGivenRecommendation;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setSicknessNameOfConsultant(String sicknessNameOfConsultant) {
      this.sicknessNameOfConsultant = sicknessNameOfConsultant;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setSicknessSpeciality(String sicknessSpeciality) {
      this.sicknessSpeciality = sicknessSpeciality;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setNatureOfInjuries(String natureOfInjuries) {
      this.natureOfInjuries = natureOfInjuries;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setDateOfAccident(Date dateOfAccident) {
      this.dateOfAccident = dateOfAccident;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setSickNote(String sickNote) {
      this.sickNote = sickNote;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setIsSickNoteAllowed(Integer isSickNoteAllowed) {
      this.isSickNoteAllowed = isSickNoteAllowed;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setIsPrescriptionAdded(String isPrescriptionAdded) {
      this.isPrescriptionAdded = isPrescriptionAdded;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setTotalAmount(String totalAmount) {
      this.totalAmount = totalAmount;
      return this;
    }
    /**
     * The value is kept with its scale, which later decides equality with other records.
     */
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setClaimAmount(BigDecimal claimAmount) {
      this.claimAmount = claimAmount;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setClaimTotal(Integer claimTotal) {
      this.claimTotal = claimTotal;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setInvoiceCurrency(String invoiceCurrency) {
      this.invoiceCurrency = invoiceCurrency;
      return this;
    }
    /**
     * Takes a primitive int, so once this has been called the field cannot go back to "not set".
     * No Builder method unsets it.
     */
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setNoChargeConsultation(int noChargeConsultation) {
      this.noChargeConsultation = noChargeConsultation;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setClaimType(String claimType) {
      this.claimType = claimType;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setNoOfDays(String noOfDays) {
      this.noOfDays = noOfDays;
      return this;
    }
    /**
     * Null, TRUE and FALSE are all stored as given.
     */
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setIsVerified(Boolean isVerified) {
      this.isVerified = isVerified;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setIsDentist(Boolean isDentist) {
      this.isDentist = isDentist;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setIsOnline(Integer isOnline) {
      this.isOnline = isOnline;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setIsClinicPatient(Boolean isClinicPatient) {
      this.isClinicPatient = isClinicPatient;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setIsPatientOrderClaim(Boolean isPatientOrderClaim) {
      this.isPatientOrderClaim = isPatientOrderClaim;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setPharmacyConsultation(Integer pharmacyConsultation) {
      this.pharmacyConsultation = pharmacyConsultation;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setShowLabRequest(Integer showLabRequest) {
      this.showLabRequest = showLabRequest;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setShowImagingRequest(Integer showImagingRequest) {
      this.showImagingRequest = showImagingRequest;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setShowTreatment(Integer showTreatment) {
      this.showTreatment = showTreatment;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setShowLabAddButton(Integer showLabAddButton) {
      this.showLabAddButton = showLabAddButton;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setShowImagingAddButton(Integer showImagingAddButton) {
      this.showImagingAddButton = showImagingAddButton;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setShowAppealButton(Integer showAppealButton) {
      this.showAppealButton = showAppealButton;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setTransactionData(TransactionData transactionData) {
      this.transactionData = transactionData;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setPaymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setPaymentStatusColor(String paymentStatusColor) {
      this.paymentStatusColor = paymentStatusColor;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setInsurancePaymentStatus(String insurancePaymentStatus) {
      this.insurancePaymentStatus = insurancePaymentStatus;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setShowInfoIcon(String showInfoIcon) {
      this.showInfoIcon = showInfoIcon;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setAppealStatus(String appealStatus) {
      this.appealStatus = appealStatus;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setAppealStatusColor(String appealStatusColor) {
      this.appealStatusColor = appealStatusColor;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setInvoiceReference(String invoiceReference) {
      this.invoiceReference = invoiceReference;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setDeclinedText(String declinedText) {
      this.declinedText = declinedText;
      return this;
    }
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setDeclinedReason(String declinedReason) {
      this.declinedReason = declinedReason;
      return this;
    }
    /**
     * Last setter. Like the others, it only records the value, and nothing is checked until
     * build().
     */
    @Override
    public ClaimFormFull.ClaimFormFullBuilder setDocuments(Documents documents) {
      this.documents = documents;
      return this;
    }
    /**
     * Checks the single required value, then creates the record. Calling build() twice without
     * changes gives two distinct but equal records.
     */
    @Override
    public ClaimFormFull build() {
      // Collects the names of unset required properties into one string, each name preceded by a
      // space. noChargeConsultation is the only one checked, so the string is either empty or
      // exactly " noChargeConsultation".
      String missing = "";
      if (this.noChargeConsultation == null) {
        missing += " noChargeConsultation";
      }
      // When something is unset, the message reads "Missing required properties:
      // noChargeConsultation" and no record is created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer noChargeConsultation is unboxed to int for the constructor. That cannot throw
      // here, because the check above has already rejected null. Arguments must follow the
      // constructor's parameter order exactly.
      return new AutoValue_ClaimFormFull(
          this.id,
          this.eventid,
          this.claimStatus,
          this.assessmentStatus,
          this.assessmentId,
          this.claimDate,
          this.serviceDate,
          this.patient,
          this.myBeneficiary,
          this.clinicSmall,
          this.doctorSmall,
          this.qualification,
          this.signature,
          this.customerInsurance,
          this.insuranceOthers,
          this.preAuthId,
          this.benefitname,
          this.benefitBalance,
          this.subBenefit_name,
          this.subbenefitBalance,
          this.icd10CodeList,
          this.claimProcedureCode,
          this.procedureId,
          this.dateWasFirstDiagnosis,
          this.detailsPreviousTreatment,
          this.causeOfIllness,
          this.sicknessCondition,
          this.natureOfGivenRecommendation,
          this.sicknessNameOfConsultant,
          this.sicknessSpeciality,
          this.natureOfInjuries,
          this.dateOfAccident,
          this.sickNote,
          this.isSickNoteAllowed,
          this.isPrescriptionAdded,
          this.totalAmount,
          this.claimAmount,
          this.claimTotal,
          this.invoiceCurrency,
          this.noChargeConsultation,
          this.claimType,
          this.noOfDays,
          this.isVerified,
          this.isDentist,
          this.isOnline,
          this.isClinicPatient,
          this.isPatientOrderClaim,
          this.pharmacyConsultation,
          this.showLabRequest,
          this.showImagingRequest,
          this.showTreatment,
          this.showLabAddButton,
          this.showImagingAddButton,
          this.showAppealButton,
          this.transactionData,
          this.paymentStatus,
          this.paymentStatusColor,
          this.insurancePaymentStatus,
          this.showInfoIcon,
          this.appealStatus,
          this.appealStatusColor,
          this.invoiceReference,
          this.declinedText,
          this.declinedReason,
          this.documents);
    }
  }

}
