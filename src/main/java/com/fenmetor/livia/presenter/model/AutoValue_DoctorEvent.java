/*
 * Holds an immutable set of doctor-event properties with value semantics: each property is a final
 * field set once by a private constructor, returned unchanged by its accessor, and included in
 * toString, equals and hashCode in one fixed order. A nested mutable Builder gathers values
 * through chained setters, and build passes them by position to that constructor. toBuilder runs
 * the other way, copying an existing event's values into a fresh Builder so a caller can change
 * some and build another event. No step validates, converts or defaults anything, so every
 * property may be null and is kept exactly as given.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Concrete DoctorEvent whose state is fixed at construction. Objects compare by content, not
 * identity, so two events built from equal values can stand in for each other as map keys or set
 * members, as long as no shared mutable value such as the list or a Date is changed afterwards.
 */
final class AutoValue_DoctorEvent extends DoctorEvent {

  /**
   * Fixes the identifier Java serialization reads at zero, so it stays the same instead of being
   * computed from the class shape, which would change whenever a member is added or removed.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Payment success is kept as a String rather than a boolean. Nothing here interprets it, so any
   * text or null is stored and compared exactly as given.
   */
  private final String isPaymentSuccess;

  /**
   * The list reference handed to the builder is stored directly, so equals and hashCode follow
   * whatever elements that same list holds at the moment they run.
   */
  private final List<BenefitesModelForInsurance> benefitesModelForInsurance;

  private final TransactionData transactionData;

  /**
   * id is one property among many. equals and hashCode use every field, so two events with the
   * same id are unequal if any other value differs.
   */
  private final Long id;

  private final DependentsDTO myBeneficiary;

  /**
   * Integer flags such as this one are boxed, so null stays distinct from zero in equals. Unboxing
   * a null result in calling code would throw NullPointerException.
   */
  private final Integer callStared;

  private final Integer fromHospitalPortal;

  private final Integer removeOnTapOnly;

  private final Integer pendingRating;

  private final Integer pendingRatingRedDot;

  private final Integer isFavourite;

  /**
   * Claimid and Orderid keep their capitalized spelling in the field, the accessor, the setter
   * parameter and the toString label alike.
   */
  private final Long Claimid;

  private final Long Orderid;

  private final DoctorEventType eventType;

  private final DoctorEventTypeStatus eventTypeStatus;

  private final Long clinicId;

  private final Integer isInsurened;

  private final String clinicName;

  private final String docNotesOnAppointment;

  private final String doctorNotes;

  /**
   * isPaymentFail is stored independently of isPaymentSuccess. Nothing here keeps the two
   * consistent, so both, neither or just one may be set.
   */
  private final String isPaymentFail;

  private final String reasonOfPaymentFail;

  private final String payType;

  private final String insurance_company_name;

  private final String insurance_company_image;

  private final String mpesa_image;

  private final String showPdf;

  private final String openTakSessionKey;

  /**
   * Enum-typed properties such as this one match in equals only when the very same constant is
   * set, because enum equality is identity.
   */
  private final OrderStatusType orderStatus;

  private final String openTokToken;

  private final String clinicAddress;

  private final String clinicAvatar;

  private final String userForntEndImage;

  private final String userBackEndImage;

  private final String reportAllowed;

  private final String isReported;

  private final String callFinished;

  private final String repayAllowed;

  private final String isRingNeeded;

  private final String meetingInfo;

  private final Integer claimAllowedInclinic;

  private final ClinicEditableType clinicEditableType;

  /**
   * Two insurance properties of different types sit side by side, customerInsurance and
   * actualcustomerInsurance. Each is set, stored and compared on its own, with no link between
   * them.
   */
  private final CustomerInsuranceDTO customerInsurance;

  private final CustomerInsurance actualcustomerInsurance;

  private final Long userId;

  private final String userName;

  private final String userAvatar;

  private final String userPhone;

  private final String sickNote;

  private final String qualification;

  private final String signature;

  private final String description;

  /**
   * Date values are mutable objects stored by reference. Date.equals compares the millisecond
   * instant, so two separate Date objects for the same moment count as equal here.
   */
  private final Date fromDate;

  private final Date userDob;

  private final Date toDate;

  /**
   * fromTime and toTime are Integers kept apart from fromDate and toDate. Nothing checks that the
   * start comes before the end, or that any range holds.
   */
  private final Integer fromTime;

  private final Integer toTime;

  private final Integer claimOrRxDone;

  private final Integer isOnline;

  private final Integer reschduleAllowed;

  /**
   * BigDecimal equality counts scale, so amounts of 10.0 and 10.00 make two events unequal, and
   * their hash codes usually differ, even though compareTo treats the amounts as the same number.
   */
  private final BigDecimal transactionAmount;

  /**
   * Private and called from build. It takes every property in the order the fields are declared.
   * Long runs of parameters share a type (String, Integer), so swapping two arguments at the call
   * site still compiles and quietly stores values in the wrong fields.
   */
  private AutoValue_DoctorEvent(
      String isPaymentSuccess,
      List<BenefitesModelForInsurance> benefitesModelForInsurance,
      TransactionData transactionData,
      Long id,
      DependentsDTO myBeneficiary,
      Integer callStared,
      Integer fromHospitalPortal,
      Integer removeOnTapOnly,
      Integer pendingRating,
      Integer pendingRatingRedDot,
      Integer isFavourite,
      Long Claimid,
      Long Orderid,
      DoctorEventType eventType,
      DoctorEventTypeStatus eventTypeStatus,
      Long clinicId,
      Integer isInsurened,
      String clinicName,
      String docNotesOnAppointment,
      String doctorNotes,
      String isPaymentFail,
      String reasonOfPaymentFail,
      String payType,
      String insurance_company_name,
      String insurance_company_image,
      String mpesa_image,
      String showPdf,
      String openTakSessionKey,
      OrderStatusType orderStatus,
      String openTokToken,
      String clinicAddress,
      String clinicAvatar,
      String userForntEndImage,
      String userBackEndImage,
      String reportAllowed,
      String isReported,
      String callFinished,
      String repayAllowed,
      String isRingNeeded,
      String meetingInfo,
      Integer claimAllowedInclinic,
      ClinicEditableType clinicEditableType,
      CustomerInsuranceDTO customerInsurance,
      CustomerInsurance actualcustomerInsurance,
      Long userId,
      String userName,
      String userAvatar,
      String userPhone,
      String sickNote,
      String qualification,
      String signature,
      String description,
      Date fromDate,
      Date userDob,
      Date toDate,
      Integer fromTime,
      Integer toTime,
      Integer claimOrRxDone,
      Integer isOnline,
      Integer reschduleAllowed,
      BigDecimal transactionAmount) {
    // Each argument is assigned as is, with no null check, copy or conversion. A value never set
    // in the builder arrives here as null and stays null.
    this.isPaymentSuccess = isPaymentSuccess;
    this.benefitesModelForInsurance = benefitesModelForInsurance;
    this.transactionData = transactionData;
    this.id = id;
    this.myBeneficiary = myBeneficiary;
    this.callStared = callStared;
    this.fromHospitalPortal = fromHospitalPortal;
    this.removeOnTapOnly = removeOnTapOnly;
    this.pendingRating = pendingRating;
    this.pendingRatingRedDot = pendingRatingRedDot;
    this.isFavourite = isFavourite;
    this.Claimid = Claimid;
    this.Orderid = Orderid;
    this.eventType = eventType;
    this.eventTypeStatus = eventTypeStatus;
    this.clinicId = clinicId;
    this.isInsurened = isInsurened;
    this.clinicName = clinicName;
    this.docNotesOnAppointment = docNotesOnAppointment;
    this.doctorNotes = doctorNotes;
    this.isPaymentFail = isPaymentFail;
    this.reasonOfPaymentFail = reasonOfPaymentFail;
    this.payType = payType;
    this.insurance_company_name = insurance_company_name;
    this.insurance_company_image = insurance_company_image;
    this.mpesa_image = mpesa_image;
    this.showPdf = showPdf;
    this.openTakSessionKey = openTakSessionKey;
    this.orderStatus = orderStatus;
    this.openTokToken = openTokToken;
    this.clinicAddress = clinicAddress;
    this.clinicAvatar = clinicAvatar;
    this.userForntEndImage = userForntEndImage;
    this.userBackEndImage = userBackEndImage;
    this.reportAllowed = reportAllowed;
    this.isReported = isReported;
    this.callFinished = callFinished;
    this.repayAllowed = repayAllowed;
    this.isRingNeeded = isRingNeeded;
    this.meetingInfo = meetingInfo;
    this.claimAllowedInclinic = claimAllowedInclinic;
    this.clinicEditableType = clinicEditableType;
    this.customerInsurance = customerInsurance;
    this.actualcustomerInsurance = actualcustomerInsurance;
    this.userId = userId;
    this.userName = userName;
    this.userAvatar = userAvatar;
    this.userPhone = userPhone;
    this.sickNote = sickNote;
    this.qualification = qualification;
    this.signature = signature;
    this.description = description;
    this.fromDate = fromDate;
    this.userDob = userDob;
    this.toDate = toDate;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.claimOrRxDone = claimOrRxDone;
    this.isOnline = isOnline;
    this.reschduleAllowed = reschduleAllowed;
    this.transactionAmount = transactionAmount;
  }

  /**
   * Each accessor returns its stored field unchanged, null included, and overrides the property
   * method that DoctorEvent declares.
   */
  @Override
  public String isPaymentSuccess() {
    return isPaymentSuccess;
  }

  /**
   * Returns the same list instance this object holds. Adding to it or clearing it through this
   * reference changes what equals, hashCode and toString see afterwards.
   */
  @Override
  public List<BenefitesModelForInsurance> benefitesModelForInsurance() {
    return benefitesModelForInsurance;
  }

  @Override
  public TransactionData transactionData() {
    return transactionData;
  }

  @Override
  public Long id() {
    // Returns the boxed Long as stored; a missing id comes back as null, not as zero.
    return id;
  }

  @Override
  public DependentsDTO myBeneficiary() {
    return myBeneficiary;
  }

  @Override
  public Integer callStared() {
    return callStared;
  }

  @Override
  public Integer fromHospitalPortal() {
    return fromHospitalPortal;
  }

  @Override
  public Integer removeOnTapOnly() {
    return removeOnTapOnly;
  }

  @Override
  public Integer pendingRating() {
    return pendingRating;
  }

  @Override
  public Integer pendingRatingRedDot() {
    return pendingRatingRedDot;
  }

  @Override
  public Integer isFavourite() {
    return isFavourite;
  }

  @Override
  public Long Claimid() {
    // The accessor keeps the capital C so that it matches the field and the setter parameter.
    return Claimid;
  }

  @Override
  public Long Orderid() {
    return Orderid;
  }

  @Override
  public DoctorEventType eventType() {
    return eventType;
  }

  @Override
  public DoctorEventTypeStatus eventTypeStatus() {
    return eventTypeStatus;
  }

  @Override
  public Long clinicId() {
    return clinicId;
  }

  @Override
  public Integer isInsurened() {
    return isInsurened;
  }

  @Override
  public String clinicName() {
    return clinicName;
  }

  @Override
  public  String docNotesOnAppointment() {
    return docNotesOnAppointment;
  }

  @Override
  public String doctorNotes() {
    return doctorNotes;
  }

  @Override
  public String isPaymentFail() {
    return isPaymentFail;
  }

  @Override
  public String reasonOfPaymentFail() {
    return reasonOfPaymentFail;
  }

  @Override
  public String payType() {
    return payType;
  }

  @Override
  public String insurance_company_name() {
    // This accessor uses underscores, but its value is set through setInsuranceCompanyName,
    // because setter and accessor names differ for this property.
    return insurance_company_name;
  }

  @Override
  public String insurance_company_image() {
    // Set through setInsuranceCompanyImage; the accessor keeps the underscored field name.
    return insurance_company_image;
  }

  @Override
  public String mpesa_image() {
    return mpesa_image;
  }

  @Override
  public String showPdf() {
    return showPdf;
  }

  @Override
  public String openTakSessionKey() {
    return openTakSessionKey;
  }

  @Override
  public OrderStatusType orderStatus() {
    // Returns the enum constant or null. A switch on this value in calling code throws
    // NullPointerException when it is null, so null must be handled first.
    return orderStatus;
  }

  @Override
  public String openTokToken() {
    return openTokToken;
  }

  @Override
  public String clinicAddress() {
    return clinicAddress;
  }

  @Override
  public String clinicAvatar() {
    return clinicAvatar;
  }

  @Override
  public String userForntEndImage() {
    return userForntEndImage;
  }

  @Override
  public String userBackEndImage() {
    return userBackEndImage;
  }

  @Override
  public String reportAllowed() {
    return reportAllowed;
  }

  @Override
  public String isReported() {
    return isReported;
  }

  @Override
  public String callFinished() {
    return callFinished;
  }

  @Override
  public String repayAllowed() {
    return repayAllowed;
  }

  @Override
  public String isRingNeeded() {
    return isRingNeeded;
  }

  @Override
  public String meetingInfo() {
    return meetingInfo;
  }

  @Override
  public Integer claimAllowedInclinic() {
    return claimAllowedInclinic;
  }

  @Override
  public  ClinicEditableType clinicEditableType() {
    return clinicEditableType;
  }

  @Override
  public CustomerInsuranceDTO customerInsurance() {
    return customerInsurance;
  }

  @Override
  public CustomerInsurance actualcustomerInsurance() {
    return actualcustomerInsurance;
  }

  @Override
  public Long userId() {
    return userId;
  }

  @Override
  public String userName() {
    return userName;
  }

  @Override
  public String userAvatar() {
    return userAvatar;
  }

  @Override
  public String userPhone() {
    return userPhone;
  }

  @Override
  public String sickNote() {
    return sickNote;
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
  public String description() {
    return description;
  }

  @Override
  public Date fromDate() {
    // Returns the stored Date itself, so calling a mutator such as setTime on it changes this
    // object's state, its equality and its hash.
    return fromDate;
  }

  @Override
  public Date userDob() {
    return userDob;
  }

  @Override
  public Date toDate() {
    return toDate;
  }

  @Override
  public Integer fromTime() {
    return fromTime;
  }

  @Override
  public Integer toTime() {
    return toTime;
  }

  @Override
  public Integer claimOrRxDone() {
    return claimOrRxDone;
  }

  @Override
  public Integer isOnline() {
    return isOnline;
  }

  @Override
  public Integer reschduleAllowed() {
    return reschduleAllowed;
  }

  @Override
  public BigDecimal transactionAmount() {
    // Returns the BigDecimal exactly as set, scale included. No rounding is applied, and a null
    // amount is not replaced with zero.
    return transactionAmount;
  }

  /**
   * Builds one line that lists every property as name=value in field declaration order, under the
   * label DoctorEvent rather than this class's name. Null values print as the text null, and
   * nested objects print through their own toString.
   */
  @Override
  public String toString() {
    // A property added to the class must also be added here, or it will be missing from the text
    // while still counting in equals and hashCode.
    return "DoctorEvent{"
        + "isPaymentSuccess=" + isPaymentSuccess + ", "
        + "benefitesModelForInsurance=" + benefitesModelForInsurance + ", "
        + "transactionData=" + transactionData + ", "
        + "id=" + id + ", "
        + "myBeneficiary=" + myBeneficiary + ", "
        + "callStared=" + callStared + ", "
        + "fromHospitalPortal=" + fromHospitalPortal + ", "
        + "removeOnTapOnly=" + removeOnTapOnly + ", "
        + "pendingRating=" + pendingRating + ", "
        + "pendingRatingRedDot=" + pendingRatingRedDot + ", "
        + "isFavourite=" + isFavourite + ", "
        + "Claimid=" + Claimid + ", "
        + "Orderid=" + Orderid + ", "
        + "eventType=" + eventType + ", "
        + "eventTypeStatus=" + eventTypeStatus + ", "
        + "clinicId=" + clinicId + ", "
        + "isInsurened=" + isInsurened + ", "
        + "clinicName=" + clinicName + ", "
        + "docNotesOnAppointment=" + docNotesOnAppointment + ", "
        + "doctorNotes=" + doctorNotes + ", "
        + "isPaymentFail=" + isPaymentFail + ", "
        + "reasonOfPaymentFail=" + reasonOfPaymentFail + ", "
        + "payType=" + payType + ", "
        + "insurance_company_name=" + insurance_company_name + ", "
        + "insurance_company_image=" + insurance_company_image + ", "
        + "mpesa_image=" + mpesa_image + ", "
        + "showPdf=" + showPdf + ", "
        + "openTakSessionKey=" + openTakSessionKey + ", "
        + "orderStatus=" + orderStatus + ", "
        + "openTokToken=" + openTokToken + ", "
        + "clinicAddress=" + clinicAddress + ", "
        + "clinicAvatar=" + clinicAvatar + ", "
        + "userForntEndImage=" + userForntEndImage + ", "
        + "userBackEndImage=" + userBackEndImage + ", "
        + "reportAllowed=" + reportAllowed + ", "
        + "isReported=" + isReported + ", "
        + "callFinished=" + callFinished + ", "
        + "repayAllowed=" + repayAllowed + ", "
        + "isRingNeeded=" + isRingNeeded + ", "
        + "meetingInfo=" + meetingInfo + ", "
        + "claimAllowedInclinic=" + claimAllowedInclinic + ", "
        + "clinicEditableType=" + clinicEditableType + ", "
        + "customerInsurance=" + customerInsurance + ", "
        + "actualcustomerInsurance=" + actualcustomerInsurance + ", "
        + "userId=" + userId + ", "
        + "userName=" + userName + ", "
        + "userAvatar=" + userAvatar + ", "
        + "userPhone=" + userPhone + ", "
        + "sickNote=" + sickNote + ", "
        + "qualification=" + qualification + ", "
        + "signature=" + signature + ", "
        + "description=" + description + ", "
        + "fromDate=" + fromDate + ", "
        + "userDob=" + userDob + ", "
        + "toDate=" + toDate + ", "
        + "fromTime=" + fromTime + ", "
        + "toTime=" + toTime + ", "
        + "claimOrRxDone=" + claimOrRxDone + ", "
        + "isOnline=" + isOnline + ", "
        + "reschduleAllowed=" + reschduleAllowed + ", "
        + "transactionAmount=" + transactionAmount
        + "}";
  }

  /**
   * Compares field by field against any DoctorEvent, not only this class. It reads the other side
   * through its accessors, so a different DoctorEvent implementation holding equal values also
   * matches.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same reference is equal without walking any fields.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) skips the comparison and returns false.
    if (o instanceof DoctorEvent) {
      DoctorEvent that = (DoctorEvent) o;
      // Each clause is null-safe: a null field matches only a null counterpart, and otherwise the
      // field's own equals decides. The && chain stops at the first differing field. For example,
      // if both isPaymentSuccess values are null and both lists are equal, comparison moves on to
      // transactionData.
      return ((this.isPaymentSuccess == null) ? (that.isPaymentSuccess() == null) : this.isPaymentSuccess.equals(that.isPaymentSuccess()))
           && ((this.benefitesModelForInsurance == null) ? (that.benefitesModelForInsurance() == null) : this.benefitesModelForInsurance.equals(that.benefitesModelForInsurance()))
           && ((this.transactionData == null) ? (that.transactionData() == null) : this.transactionData.equals(that.transactionData()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.myBeneficiary == null) ? (that.myBeneficiary() == null) : this.myBeneficiary.equals(that.myBeneficiary()))
           && ((this.callStared == null) ? (that.callStared() == null) : this.callStared.equals(that.callStared()))
           && ((this.fromHospitalPortal == null) ? (that.fromHospitalPortal() == null) : this.fromHospitalPortal.equals(that.fromHospitalPortal()))
           && ((this.removeOnTapOnly == null) ? (that.removeOnTapOnly() == null) : this.removeOnTapOnly.equals(that.removeOnTapOnly()))
           && ((this.pendingRating == null) ? (that.pendingRating() == null) : this.pendingRating.equals(that.pendingRating()))
           && ((this.pendingRatingRedDot == null) ? (that.pendingRatingRedDot() == null) : this.pendingRatingRedDot.equals(that.pendingRatingRedDot()))
           && ((this.isFavourite == null) ? (that.isFavourite() == null) : this.isFavourite.equals(that.isFavourite()))
           && ((this.Claimid == null) ? (that.Claimid() == null) : this.Claimid.equals(that.Claimid()))
           && ((this.Orderid == null) ? (that.Orderid() == null) : this.Orderid.equals(that.Orderid()))
           && ((this.eventType == null) ? (that.eventType() == null) : this.eventType.equals(that.eventType()))
           && ((this.eventTypeStatus == null) ? (that.eventTypeStatus() == null) : this.eventTypeStatus.equals(that.eventTypeStatus()))
           && ((this.clinicId == null) ? (that.clinicId() == null) : this.clinicId.equals(that.clinicId()))
           && ((this.isInsurened == null) ? (that.isInsurened() == null) : this.isInsurened.equals(that.isInsurened()))
           && ((this.clinicName == null) ? (that.clinicName() == null) : this.clinicName.equals(that.clinicName()))
           && ((this.docNotesOnAppointment == null) ? (that.docNotesOnAppointment() == null) : this.docNotesOnAppointment.equals(that.docNotesOnAppointment()))
           && ((this.doctorNotes == null) ? (that.doctorNotes() == null) : this.doctorNotes.equals(that.doctorNotes()))
           && ((this.isPaymentFail == null) ? (that.isPaymentFail() == null) : this.isPaymentFail.equals(that.isPaymentFail()))
           && ((this.reasonOfPaymentFail == null) ? (that.reasonOfPaymentFail() == null) : this.reasonOfPaymentFail.equals(that.reasonOfPaymentFail()))
           && ((this.payType == null) ? (that.payType() == null) : this.payType.equals(that.payType()))
           && ((this.insurance_company_name == null) ? (that.insurance_company_name() == null) : this.insurance_company_name.equals(that.insurance_company_name()))
           && ((this.insurance_company_image == null) ? (that.insurance_company_image() == null) : this.insurance_company_image.equals(that.insurance_company_image()))
           && ((this.mpesa_image == null) ? (that.mpesa_image() == null) : this.mpesa_image.equals(that.mpesa_image()))
           && ((this.showPdf == null) ? (that.showPdf() == null) : this.showPdf.equals(that.showPdf()))
           && ((this.openTakSessionKey == null) ? (that.openTakSessionKey() == null) : this.openTakSessionKey.equals(that.openTakSessionKey()))
           && ((this.orderStatus == null) ? (that.orderStatus() == null) : this.orderStatus.equals(that.orderStatus()))
           && ((this.openTokToken == null) ? (that.openTokToken() == null) : this.openTokToken.equals(that.openTokToken()))
           && ((this.clinicAddress == null) ? (that.clinicAddress() == null) : this.clinicAddress.equals(that.clinicAddress()))
           && ((this.clinicAvatar == null) ? (that.clinicAvatar() == null) : this.clinicAvatar.equals(that.clinicAvatar()))
           && ((this.userForntEndImage == null) ? (that.userForntEndImage() == null) : this.userForntEndImage.equals(that.userForntEndImage()))
           && ((this.userBackEndImage == null) ? (that.userBackEndImage() == null) : this.userBackEndImage.equals(that.userBackEndImage()))
           && ((this.reportAllowed == null) ? (that.reportAllowed() == null) : this.reportAllowed.equals(that.reportAllowed()))
           && ((this.isReported == null) ? (that.isReported() == null) : this.isReported.equals(that.isReported()))
           && ((this.callFinished == null) ? (that.callFinished() == null) : this.callFinished.equals(that.callFinished()))
           && ((this.repayAllowed == null) ? (that.repayAllowed() == null) : this.repayAllowed.equals(that.repayAllowed()))
           && ((this.isRingNeeded == null) ? (that.isRingNeeded() == null) : this.isRingNeeded.equals(that.isRingNeeded()))
           && ((this.meetingInfo == null) ? (that.meetingInfo() == null) : this.meetingInfo.equals(that.meetingInfo()))
           && ((this.claimAllowedInclinic == null) ? (that.claimAllowedInclinic() == null) : this.claimAllowedInclinic.equals(that.claimAllowedInclinic()))
           && ((this.clinicEditableType == null) ? (that.clinicEditableType() == null) : this.clinicEditableType.equals(that.clinicEditableType()))
           && ((this.customerInsurance == null) ? (that.customerInsurance() == null) : this.customerInsurance.equals(that.customerInsurance()))
           && ((this.actualcustomerInsurance == null) ? (that.actualcustomerInsurance() == null) : this.actualcustomerInsurance.equals(that.actualcustomerInsurance()))
           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
           && ((this.userAvatar == null) ? (that.userAvatar() == null) : this.userAvatar.equals(that.userAvatar()))
           && ((this.userPhone == null) ? (that.userPhone() == null) : this.userPhone.equals(that.userPhone()))
           && ((this.sickNote == null) ? (that.sickNote() == null) : this.sickNote.equals(that.sickNote()))
           && ((this.qualification == null) ? (that.qualification() == null) : this.qualification.equals(that.qualification()))
           && ((this.signature == null) ? (that.signature() == null) : this.signature.equals(that.signature()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.fromDate == null) ? (that.fromDate() == null) : this.fromDate.equals(that.fromDate()))
           && ((this.userDob == null) ? (that.userDob() == null) : this.userDob.equals(that.userDob()))
           && ((this.toDate == null) ? (that.toDate() == null) : this.toDate.equals(that.toDate()))
           && ((this.fromTime == null) ? (that.fromTime() == null) : this.fromTime.equals(that.fromTime()))
           && ((this.toTime == null) ? (that.toTime() == null) : this.toTime.equals(that.toTime()))
           && ((this.claimOrRxDone == null) ? (that.claimOrRxDone() == null) : this.claimOrRxDone.equals(that.claimOrRxDone()))
           && ((this.isOnline == null) ? (that.isOnline() == null) : this.isOnline.equals(that.isOnline()))
           && ((this.reschduleAllowed == null) ? (that.reschduleAllowed() == null) : this.reschduleAllowed.equals(that.reschduleAllowed()))
           && ((this.transactionAmount == null) ? (that.transactionAmount() == null) : this.transactionAmount.equals(that.transactionAmount()));
    }
    // Reached for null and for any object that is not a DoctorEvent.
    return false;
  }

  /**
   * Mixes every field's hash in the same order that equals compares the fields, so equal objects
   * always produce equal hashes, as hash-based collections require.
   */
  @Override
  public int hashCode() {
    // Starts at 1. Before each field it multiplies by 1000003, then XORs in that field's hash,
    // with null adding 0. On the first step h becomes 1000003; if isPaymentSuccess hashes to 5,
    // only the low bits change: 1000003 ^ 5 = 1000006.
    int h = 1;
    // int multiplication overflows and wraps modulo 2 to the 32 without any error, so the result
    // stays deterministic for the same field values.
    h *= 1000003;
    h ^= (isPaymentSuccess == null) ? 0 : this.isPaymentSuccess.hashCode();
    h *= 1000003;
    h ^= (benefitesModelForInsurance == null) ? 0 : this.benefitesModelForInsurance.hashCode();
    h *= 1000003;
    h ^= (transactionData == null) ? 0 : this.transactionData.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (myBeneficiary == null) ? 0 : this.myBeneficiary.hashCode();
    h *= 1000003;
    h ^= (callStared == null) ? 0 : this.callStared.hashCode();
    h *= 1000003;
    h ^= (fromHospitalPortal == null) ? 0 : this.fromHospitalPortal.hashCode();
    h *= 1000003;
    h ^= (removeOnTapOnly == null) ? 0 : this.removeOnTapOnly.hashCode();
    h *= 1000003;
    h ^= (pendingRating == null) ? 0 : this.pendingRating.hashCode();
    h *= 1000003;
    h ^= (pendingRatingRedDot == null) ? 0 : this.pendingRatingRedDot.hashCode();
    h *= 1000003;
    h ^= (isFavourite == null) ? 0 : this.isFavourite.hashCode();
    h *= 1000003;
    h ^= (Claimid == null) ? 0 : this.Claimid.hashCode();
    h *= 1000003;
    h ^= (Orderid == null) ? 0 : this.Orderid.hashCode();
    h *= 1000003;
    // An enum's hash is its identity hash, which can differ from one run of the program to the
    // next. This object's hash can therefore change across processes even when every value
    // matches.
    h ^= (eventType == null) ? 0 : this.eventType.hashCode();
    h *= 1000003;
    h ^= (eventTypeStatus == null) ? 0 : this.eventTypeStatus.hashCode();
    h *= 1000003;
    h ^= (clinicId == null) ? 0 : this.clinicId.hashCode();
    h *= 1000003;
    h ^= (isInsurened == null) ? 0 : this.isInsurened.hashCode();
    h *= 1000003;
    h ^= (clinicName == null) ? 0 : this.clinicName.hashCode();
    h *= 1000003;
    h ^= (docNotesOnAppointment == null) ? 0 : this.docNotesOnAppointment.hashCode();
    h *= 1000003;
    h ^= (doctorNotes == null) ? 0 : this.doctorNotes.hashCode();
    h *= 1000003;
    h ^= (isPaymentFail == null) ? 0 : this.isPaymentFail.hashCode();
    h *= 1000003;
    h ^= (reasonOfPaymentFail == null) ? 0 : this.reasonOfPaymentFail.hashCode();
    h *= 1000003;
    h ^= (payType == null) ? 0 : this.payType.hashCode();
    h *= 1000003;
    h ^= (insurance_company_name == null) ? 0 : this.insurance_company_name.hashCode();
    h *= 1000003;
    h ^= (insurance_company_image == null) ? 0 : this.insurance_company_image.hashCode();
    h *= 1000003;
    h ^= (mpesa_image == null) ? 0 : this.mpesa_image.hashCode();
    h *= 1000003;
    h ^= (showPdf == null) ? 0 : this.showPdf.hashCode();
    h *= 1000003;
    h ^= (openTakSessionKey == null) ? 0 : this.openTakSessionKey.hashCode();
    h *= 1000003;
    h ^= (orderStatus == null) ? 0 : this.orderStatus.hashCode();
    h *= 1000003;
    h ^= (openTokToken == null) ? 0 : this.openTokToken.hashCode();
    h *= 1000003;
    h ^= (clinicAddress == null) ? 0 : this.clinicAddress.hashCode();
    h *= 1000003;
    h ^= (clinicAvatar == null) ? 0 : this.clinicAvatar.hashCode();
    h *= 1000003;
    h ^= (userForntEndImage == null) ? 0 : this.userForntEndImage.hashCode();
    h *= 1000003;
    h ^= (userBackEndImage == null) ? 0 : this.userBackEndImage.hashCode();
    h *= 1000003;
    h ^= (reportAllowed == null) ? 0 : this.reportAllowed.hashCode();
    h *= 1000003;
    h ^= (isReported == null) ? 0 : this.isReported.hashCode();
    h *= 1000003;
    h ^= (callFinished == null) ? 0 : this.callFinished.hashCode();
    h *= 1000003;
    h ^= (repayAllowed == null) ? 0 : this.repayAllowed.hashCode();
    h *= 1000003;
    h ^= (isRingNeeded == null) ? 0 : this.isRingNeeded.hashCode();
    h *= 1000003;
    h ^= (meetingInfo == null) ? 0 : this.meetingInfo.hashCode();
    h *= 1000003;
    h ^= (claimAllowedInclinic == null) ? 0 : this.claimAllowedInclinic.hashCode();
    h *= 1000003;
    h ^= (clinicEditableType == null) ? 0 : this.clinicEditableType.hashCode();
    h *= 1000003;
    h ^= (customerInsurance == null) ? 0 : this.customerInsurance.hashCode();
    h *= 1000003;
    h ^= (actualcustomerInsurance == null) ? 0 : this.actualcustomerInsurance.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    h *= 1000003;
    h ^= (userName == null) ? 0 : this.userName.hashCode();
    h *= 1000003;
    h ^= (userAvatar == null) ? 0 : this.userAvatar.hashCode();
    h *= 1000003;
    h ^= (userPhone == null) ? 0 : this.userPhone.hashCode();
    h *= 1000003;
    h ^= (sickNote == null) ? 0 : this.sickNote.hashCode();
    h *= 1000003;
    h ^= (qualification == null) ? 0 : this.qualification.hashCode();
    h *= 1000003;
    h ^= (signature == null) ? 0 : this.signature.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (fromDate == null) ? 0 : this.fromDate.hashCode();
    h *= 1000003;
    h ^= (userDob == null) ? 0 : this.userDob.hashCode();
    h *= 1000003;
    h ^= (toDate == null) ? 0 : this.toDate.hashCode();
    h *= 1000003;
    h ^= (fromTime == null) ? 0 : this.fromTime.hashCode();
    h *= 1000003;
    h ^= (toTime == null) ? 0 : this.toTime.hashCode();
    h *= 1000003;
    h ^= (claimOrRxDone == null) ? 0 : this.claimOrRxDone.hashCode();
    h *= 1000003;
    h ^= (isOnline == null) ? 0 : this.isOnline.hashCode();
    h *= 1000003;
    h ^= (reschduleAllowed == null) ? 0 : this.reschduleAllowed.hashCode();
    h *= 1000003;
    // The last field is XORed in with no multiply after it, so its hash lands directly in the low
    // bits of the result.
    h ^= (transactionAmount == null) ? 0 : this.transactionAmount.hashCode();
    return h;
  }

  /**
   * Returns a new builder seeded with this object's current values. Setting fields on it never
   * changes this object, because the fields here are final, but the list, Dates and other mutable
   * references are shared between the two.
   */
  @Override
  public DoctorEvent.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable collector of property values. Every field starts as null, each setter overwrites one
   * field and returns this builder for chaining, and build may be called again and again, each
   * call creating a new event from the values present at that moment.
   */
  static final class Builder extends DoctorEvent.Builder {
    private String isPaymentSuccess;
    private List<BenefitesModelForInsurance> benefitesModelForInsurance;
    private TransactionData transactionData;
    private Long id;
    private DependentsDTO myBeneficiary;
    private Integer callStared;
    private Integer fromHospitalPortal;
    private Integer removeOnTapOnly;
    private Integer pendingRating;
    private Integer pendingRatingRedDot;
    private Integer isFavourite;
    private Long Claimid;
    private Long Orderid;
    private DoctorEventType eventType;
    private DoctorEventTypeStatus eventTypeStatus;
    private Long clinicId;
    private Integer isInsurened;
    private String clinicName;
    private String docNotesOnAppointment;
    private String doctorNotes;
    private String isPaymentFail;
    private String reasonOfPaymentFail;
    private String payType;
    private String insurance_company_name;
    private String insurance_company_image;
    private String mpesa_image;
    private String showPdf;
    private String openTakSessionKey;
    private OrderStatusType orderStatus;
    private String openTokToken;
    private String clinicAddress;
    private String clinicAvatar;
    private String userForntEndImage;
    private String userBackEndImage;
    private String reportAllowed;
    private String isReported;
    private String callFinished;
    private String repayAllowed;
    private String isRingNeeded;
    private String meetingInfo;
    private Integer claimAllowedInclinic;
    private ClinicEditableType clinicEditableType;
    private CustomerInsuranceDTO customerInsurance;
    private CustomerInsurance actualcustomerInsurance;
    private Long userId;
    private String userName;
    private String userAvatar;
    private String userPhone;
    private String sickNote;
    private String qualification;
    private String signature;
    private String description;
    private Date fromDate;
    private Date userDob;
    private Date toDate;
    private Integer fromTime;
    private Integer toTime;
    private Integer claimOrRxDone;
    private Integer isOnline;
    private Integer reschduleAllowed;
    private BigDecimal transactionAmount;

    /**
     * Starts with every property null, so calling build right away produces an event whose
     * accessors all return null.
     */
    Builder() {
    }

    /**
     * Copies each value through the source's accessors rather than its fields, so it accepts any
     * DoctorEvent. The copy is shallow: references such as the list and the Dates are shared.
     */
    private Builder(DoctorEvent source) {
      this.isPaymentSuccess = source.isPaymentSuccess();
      this.benefitesModelForInsurance = source.benefitesModelForInsurance();
      this.transactionData = source.transactionData();
      this.id = source.id();
      this.myBeneficiary = source.myBeneficiary();
      this.callStared = source.callStared();
      this.fromHospitalPortal = source.fromHospitalPortal();
      this.removeOnTapOnly = source.removeOnTapOnly();
      this.pendingRating = source.pendingRating();
      this.pendingRatingRedDot = source.pendingRatingRedDot();
      this.isFavourite = source.isFavourite();
      this.Claimid = source.Claimid();
      this.Orderid = source.Orderid();
      this.eventType = source.eventType();
      this.eventTypeStatus = source.eventTypeStatus();
      this.clinicId = source.clinicId();
      this.isInsurened = source.isInsurened();
      this.clinicName = source.clinicName();
      this.docNotesOnAppointment = source.docNotesOnAppointment();
      this.doctorNotes = source.doctorNotes();
      this.isPaymentFail = source.isPaymentFail();
      this.reasonOfPaymentFail = source.reasonOfPaymentFail();
      this.payType = source.payType();
      this.insurance_company_name = source.insurance_company_name();
      this.insurance_company_image = source.insurance_company_image();
      this.mpesa_image = source.mpesa_image();
      this.showPdf = source.showPdf();
      this.openTakSessionKey = source.openTakSessionKey();
      this.orderStatus = source.orderStatus();
      this.openTokToken = source.openTokToken();
      this.clinicAddress = source.clinicAddress();
      this.clinicAvatar = source.clinicAvatar();
      this.userForntEndImage = source.userForntEndImage();
      this.userBackEndImage = source.userBackEndImage();
      this.reportAllowed = source.reportAllowed();
      this.isReported = source.isReported();
      this.callFinished = source.callFinished();
      this.repayAllowed = source.repayAllowed();
      this.isRingNeeded = source.isRingNeeded();
      this.meetingInfo = source.meetingInfo();
      this.claimAllowedInclinic = source.claimAllowedInclinic();
      this.clinicEditableType = source.clinicEditableType();
      this.customerInsurance = source.customerInsurance();
      this.actualcustomerInsurance = source.actualcustomerInsurance();
      this.userId = source.userId();
      this.userName = source.userName();
      this.userAvatar = source.userAvatar();
      this.userPhone = source.userPhone();
      this.sickNote = source.sickNote();
      this.qualification = source.qualification();
      this.signature = source.signature();
      this.description = source.description();
      this.fromDate = source.fromDate();
      this.userDob = source.userDob();
      this.toDate = source.toDate();
      this.fromTime = source.fromTime();
      this.toTime = source.toTime();
      this.claimOrRxDone = source.claimOrRxDone();
      this.isOnline = source.isOnline();
      this.reschduleAllowed = source.reschduleAllowed();
      this.transactionAmount = source.transactionAmount();
    }

    /**
     * Setters store the argument with no check, so passing null clears a value that toBuilder had
     * copied in.
     */
    @Override
    public DoctorEvent.Builder setIsPaymentSuccess(String isPaymentSuccess) {
      this.isPaymentSuccess = isPaymentSuccess;
      return this;
    }

    @Override
    public DoctorEvent.Builder setIsPaymentFail(String isPaymentFail) {
      this.isPaymentFail = isPaymentFail;
      return this;
    }

    @Override
    public DoctorEvent.Builder setReasonOfPaymentFail(String reasonOfPaymentFail) {
      this.reasonOfPaymentFail = reasonOfPaymentFail;
      return this;
    }

    @Override
    public DoctorEvent.Builder setBenefitesModelForInsurance(List<BenefitesModelForInsurance> benefitesModelForInsurance) {
      // Keeps the caller's list reference, so later changes to that list show up in this builder
      // and in any event already built from it.
      this.benefitesModelForInsurance = benefitesModelForInsurance;
      return this;
    }

    @Override
    public DoctorEvent.Builder setTransactionData(TransactionData transactionData) {
      this.transactionData = transactionData;
      return this;
    }

    /**
     * Changing only the id after toBuilder leaves every other copied value in place, so the new
     * event equals its source only if the id stays the same.
     */
    @Override
    public DoctorEvent.Builder setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public DoctorEvent.Builder setMyBeneficiary(DependentsDTO myBeneficiary) {
      this.myBeneficiary = myBeneficiary;
      return this;
    }

    @Override
    public DoctorEvent.Builder setCallStared(Integer callStared) {
      this.callStared = callStared;
      return this;
    }

    @Override
    public DoctorEvent.Builder setFromHospitalPortal(Integer fromHospitalPortal) {
      this.fromHospitalPortal = fromHospitalPortal;
      return this;
    }

    @Override
    public DoctorEvent.Builder setRemoveOnTapOnly(Integer removeOnTapOnly) {
      this.removeOnTapOnly = removeOnTapOnly;
      return this;
    }

    @Override
    public DoctorEvent.Builder setPendingRating(Integer pendingRating) {
      this.pendingRating = pendingRating;
      return this;
    }

    @Override
    public DoctorEvent.Builder setPendingRatingRedDot(Integer pendingRatingRedDot) {
      this.pendingRatingRedDot = pendingRatingRedDot;
      return this;
    }

    @Override
    public DoctorEvent.Builder setIsFavourite(Integer isFavourite) {
      this.isFavourite = isFavourite;
      return this;
    }

    /**
     * The parameter and field are both spelled Claimid with a capital C.
     */
    @Override
    public DoctorEvent.Builder setClaimid(Long Claimid) {
      this.Claimid = Claimid;
      return this;
    }

    @Override
    public DoctorEvent.Builder setOrderid(Long Orderid) {
      this.Orderid = Orderid;
      return this;
    }

    @Override
    public DoctorEvent.Builder setEventType(DoctorEventType eventType) {
      this.eventType = eventType;
      return this;
    }

    @Override
    public DoctorEvent.Builder setEventTypeStatus(DoctorEventTypeStatus eventTypeStatus) {
      this.eventTypeStatus = eventTypeStatus;
      return this;
    }

    @Override
    public DoctorEvent.Builder setClinicId(Long clinicId) {
      this.clinicId = clinicId;
      return this;
    }

    @Override
    public DoctorEvent.Builder setIsInsurened(Integer isInsurened) {
      this.isInsurened = isInsurened;
      return this;
    }

    @Override
    public DoctorEvent.Builder setClinicName(String clinicName) {
      this.clinicName = clinicName;
      return this;
    }

    @Override
    public DoctorEvent.Builder setDocNotesOnAppointment(String docNotesOnAppointment) {
      this.docNotesOnAppointment = docNotesOnAppointment;
      return this;
    }

    @Override
    public DoctorEvent.Builder setDoctorNotes(String doctorNotes) {
      this.doctorNotes = doctorNotes;
      return this;
    }

    @Override
    public DoctorEvent.Builder setPayType(String payType) {
      this.payType = payType;
      return this;
    }

    /**
     * Named in camel case, but it writes the underscored field insurance_company_name, which the
     * accessor of the same underscored name returns.
     */
    @Override
    public DoctorEvent.Builder setInsuranceCompanyName(String insurance_company_name) {
      this.insurance_company_name = insurance_company_name;
      return this;
    }

    /**
     * Writes insurance_company_image; the setter name and the accessor name differ for this
     * property.
     */
    @Override
    public DoctorEvent.Builder setInsuranceCompanyImage(String insurance_company_image) {
      this.insurance_company_image = insurance_company_image;
      return this;
    }

    @Override
    public DoctorEvent.Builder setMpesaImage(String mpesa_image) {
      this.mpesa_image = mpesa_image;
      return this;
    }

    @Override
    public DoctorEvent.Builder setShowPdf(String showPdf) {
      this.showPdf = showPdf;
      return this;
    }

    @Override
    public DoctorEvent.Builder setOpenTakSessionKey(String openTakSessionKey) {
      this.openTakSessionKey = openTakSessionKey;
      return this;
    }

    /**
     * Accepts null as well as any constant. Nothing here derives orderStatus from eventTypeStatus
     * or from the payment properties.
     */
    @Override
    public DoctorEvent.Builder setOrderStatus(OrderStatusType orderStatus) {
      this.orderStatus = orderStatus;
      return this;
    }

    @Override
    public DoctorEvent.Builder setOpenTokToken(String openTokToken) {
      this.openTokToken = openTokToken;
      return this;
    }

    @Override
    public DoctorEvent.Builder setClinicAddress(String clinicAddress) {
      this.clinicAddress = clinicAddress;
      return this;
    }

    @Override
    public DoctorEvent.Builder setClinicAvatar(String clinicAvatar) {
      this.clinicAvatar = clinicAvatar;
      return this;
    }

    @Override
    public DoctorEvent.Builder setUserForntEndImage(String userForntEndImage) {
      this.userForntEndImage = userForntEndImage;
      return this;
    }

    @Override
    public DoctorEvent.Builder setUserBackEndImage(String userBackEndImage) {
      this.userBackEndImage = userBackEndImage;
      return this;
    }

    @Override
    public DoctorEvent.Builder setReportAllowed(String reportAllowed) {
      this.reportAllowed = reportAllowed;
      return this;
    }

    @Override
    public DoctorEvent.Builder setIsReported(String isReported) {
      this.isReported = isReported;
      return this;
    }

    @Override
    public DoctorEvent.Builder setCallFinished(String callFinished) {
      this.callFinished = callFinished;
      return this;
    }

    @Override
    public DoctorEvent.Builder setRepayAllowed(String repayAllowed) {
      this.repayAllowed = repayAllowed;
      return this;
    }

    @Override
    public DoctorEvent.Builder setIsRingNeeded(String isRingNeeded) {
      this.isRingNeeded = isRingNeeded;
      return this;
    }

    @Override
    public DoctorEvent.Builder setMeetingInfo(String meetingInfo) {
      this.meetingInfo = meetingInfo;
      return this;
    }

    @Override
    public DoctorEvent.Builder setClaimAllowedInclinic(Integer claimAllowedInclinic) {
      this.claimAllowedInclinic = claimAllowedInclinic;
      return this;
    }

    @Override
    public DoctorEvent.Builder setClinicEditableType(ClinicEditableType clinicEditableType) {
      this.clinicEditableType = clinicEditableType;
      return this;
    }

    @Override
    public DoctorEvent.Builder setCustomerInsurance(CustomerInsuranceDTO customerInsurance) {
      this.customerInsurance = customerInsurance;
      return this;
    }

    @Override
    public DoctorEvent.Builder setActualcustomerInsurance(CustomerInsurance actualcustomerInsurance) {
      // Sets only actualcustomerInsurance; customerInsurance is left exactly as it was.
      this.actualcustomerInsurance = actualcustomerInsurance;
      return this;
    }

    @Override
    public DoctorEvent.Builder setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public DoctorEvent.Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    @Override
    public DoctorEvent.Builder setUserAvatar(String userAvatar) {
      this.userAvatar = userAvatar;
      return this;
    }

    @Override
    public DoctorEvent.Builder setUserPhone(String userPhone) {
      this.userPhone = userPhone;
      return this;
    }

    @Override
    public DoctorEvent.Builder setSickNote(String sickNote) {
      this.sickNote = sickNote;
      return this;
    }

    @Override
    public DoctorEvent.Builder setQualification(String qualification) {
      this.qualification = qualification;
      return this;
    }

    @Override
    public DoctorEvent.Builder setSignature(String signature) {
      this.signature = signature;
      return this;
    }

    @Override
    public DoctorEvent.Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    @Override
    public DoctorEvent.Builder setFromDate(Date fromDate) {
      // Stores the Date reference, so changing that same Date later changes fromDate in this
      // builder and in any event built from it.
      this.fromDate = fromDate;
      return this;
    }

    @Override
    public DoctorEvent.Builder setUserDob(Date userDob) {
      this.userDob = userDob;
      return this;
    }

    @Override
    public DoctorEvent.Builder setToDate(Date toDate) {
      this.toDate = toDate;
      return this;
    }

    @Override
    public DoctorEvent.Builder setFromTime(Integer fromTime) {
      this.fromTime = fromTime;
      return this;
    }

    @Override
    public DoctorEvent.Builder setToTime(Integer toTime) {
      this.toTime = toTime;
      return this;
    }

    @Override
    public DoctorEvent.Builder setClaimOrRxDone(Integer claimOrRxDone) {
      this.claimOrRxDone = claimOrRxDone;
      return this;
    }

    @Override
    public DoctorEvent.Builder setIsOnline(Integer isOnline) {
      this.isOnline = isOnline;
      return this;
    }

    @Override
    public DoctorEvent.Builder setReschduleAllowed(Integer reschduleAllowed) {
      this.reschduleAllowed = reschduleAllowed;
      return this;
    }

    @Override
    public DoctorEvent.Builder setTransactionAmount(BigDecimal transactionAmount) {
      // Stored as given, scale included, so setting 10.0 and then building gives an event unequal
      // to one built with 10.00.
      this.transactionAmount = transactionAmount;
      return this;
    }

    /**
     * Creates a new immutable event from the builder's current values. No property is required, so
     * an empty builder still builds, and the builder stays usable after the call.
     */
    @Override
    public DoctorEvent build() {
      // Arguments go in by position and must follow the constructor's parameter order exactly.
      // Adjacent values of the same type, such as isPaymentFail and reasonOfPaymentFail or
      // fromTime and toTime, would swap without any compile error.
      return new AutoValue_DoctorEvent(
          this.isPaymentSuccess,
          this.benefitesModelForInsurance,
          this.transactionData,
          this.id,
          this.myBeneficiary,
          this.callStared,
          this.fromHospitalPortal,
          this.removeOnTapOnly,
          this.pendingRating,
          this.pendingRatingRedDot,
          this.isFavourite,
          this.Claimid,
          this.Orderid,
          this.eventType,
          this.eventTypeStatus,
          this.clinicId,
          this.isInsurened,
          this.clinicName,
          this.docNotesOnAppointment,
          this.doctorNotes,
          this.isPaymentFail,
          this.reasonOfPaymentFail,
          this.payType,
          this.insurance_company_name,
          this.insurance_company_image,
          this.mpesa_image,
          this.showPdf,
          this.openTakSessionKey,
          this.orderStatus,
          this.openTokToken,
          this.clinicAddress,
          this.clinicAvatar,
          this.userForntEndImage,
          this.userBackEndImage,
          this.reportAllowed,
          this.isReported,
          this.callFinished,
          this.repayAllowed,
          this.isRingNeeded,
          this.meetingInfo,
          this.claimAllowedInclinic,
          this.clinicEditableType,
          this.customerInsurance,
          this.actualcustomerInsurance,
          this.userId,
          this.userName,
          this.userAvatar,
          this.userPhone,
          this.sickNote,
          this.qualification,
          this.signature,
          this.description,
          this.fromDate,
          this.userDob,
          this.toDate,
          this.fromTime,
          this.toTime,
          this.claimOrRxDone,
          this.isOnline,
          this.reschduleAllowed,
          this.transactionAmount);
    }
  }

}
