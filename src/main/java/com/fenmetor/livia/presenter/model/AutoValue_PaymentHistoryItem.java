/*
 * Carries one payment-history record as an immutable value: transaction, order, claim and event
 * ids, status, dates, amount, payment and collection types, business-pay details, a Feeses object
 * and several String flags. Values are gathered in the nested Builder and handed by position to
 * the private constructor in build(). equals, hashCode and toString walk all twenty-three fields
 * in the same order, so adding or removing a field means changing every one of them, plus the
 * Builder setters and the build() argument list. No field is validated, so any accessor may return
 * null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.BusinessPayType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.SelfCollectType;
import java.math.BigDecimal;
import java.util.Date;

final class AutoValue_PaymentHistoryItem extends PaymentHistoryItem {

  /**
   * Fixes the serialization version id at 0, so Java does not compute one from the class shape.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Final and assigned once in the constructor; names such as transactionuserid and
   * payemntDoneDate are spelled as the accessors expect, so renaming a field alone does not rename
   * its accessor or setter.
   */
  private final Long transactionId;
  private final Integer statusId;
  private final String statusName;
  private final Long orderId;
  private final Long claimId;
  private final Long eventId;
  private final Integer option;
  private final Integer isOnlineConsultation;
  /**
   * java.util.Date is mutable and the constructor stores the reference it is given, so the caller
   * and this instance share one Date; equals and hashCode follow whatever time it holds at the
   * moment they run.
   */
  private final Date date;
  private final Long transactionuserid;
  /**
   * BigDecimal.equals also compares scale, so an amount of 1.0 and one of 1.00 make two items
   * unequal even though the sums match.
   */
  private final BigDecimal transactionAmount;
  private final PaySystemType paymentMethod;
  private final SelfCollectType selfCollectType;
  private final String payNumber;
  private final Integer transactionType;
  /**
   * Same sharing as date: the Date object from the Builder is kept as is, not copied.
   */
  private final Date payemntDoneDate;
  private final String payemntDoneId;
  private final BusinessPayType businessPayType;
  private final String businessPayIdentifier;
  private final Feeses feeses;
  /**
   * These flags are plain Strings, so equals compares them exactly with String.equals, letter case
   * included, and null differs from any text.
   */
  private final String enableInitiatePayment;
  private final String initiatePaymentMsgForBranch;
  private final String isBranchPharmacy;

  /**
   * Assigns arguments by position. Many neighbours share a type (several Long ids, several
   * Strings, two Dates), so a swapped argument in build() would still compile and quietly mix up
   * fields; the parameter order must match the field order used there.
   */
  private AutoValue_PaymentHistoryItem(
      Long transactionId,
      Integer statusId,
      String statusName,
      Long orderId,
      Long claimId,
      Long eventId,
      Integer option,
      Integer isOnlineConsultation,
      Date date,
      Long transactionuserid,
      BigDecimal transactionAmount,
      PaySystemType paymentMethod,
      SelfCollectType selfCollectType,
      String payNumber,
      Integer transactionType,
      Date payemntDoneDate,
      String payemntDoneId,
      BusinessPayType businessPayType,
      String businessPayIdentifier,
      Feeses feeses,
      String enableInitiatePayment,
      String initiatePaymentMsgForBranch,
      String isBranchPharmacy) {
    this.transactionId = transactionId;
    this.statusId = statusId;
    this.statusName = statusName;
    this.orderId = orderId;
    this.claimId = claimId;
    this.eventId = eventId;
    this.option = option;
    this.isOnlineConsultation = isOnlineConsultation;
    this.date = date;
    this.transactionuserid = transactionuserid;
    this.transactionAmount = transactionAmount;
    this.paymentMethod = paymentMethod;
    this.selfCollectType = selfCollectType;
    this.payNumber = payNumber;
    this.transactionType = transactionType;
    this.payemntDoneDate = payemntDoneDate;
    this.payemntDoneId = payemntDoneId;
    this.businessPayType = businessPayType;
    this.businessPayIdentifier = businessPayIdentifier;
    this.feeses = feeses;
    this.enableInitiatePayment = enableInitiatePayment;
    this.initiatePaymentMsgForBranch = initiatePaymentMsgForBranch;
    this.isBranchPharmacy = isBranchPharmacy;
  }

  @Override
  public Long transactionId() {
    return transactionId;
  }

  @Override
  public Integer statusId() {
    return statusId;
  }

  @Override
  public String statusName() {
    return statusName;
  }

  @Override
  public Long orderId() {
    return orderId;
  }

  @Override
  public Long claimId() {
    return claimId;
  }

  @Override
  public Long eventId() {
    return eventId;
  }

  @Override
  public Integer option() {
    return option;
  }

  @Override
  public Integer isOnlineConsultation() {
    return isOnlineConsultation;
  }

  @Override
  public Date date() {
    return date;
  }

  @Override
  public Long transactionuserid() {
    return transactionuserid;
  }

  @Override
  public BigDecimal transactionAmount() {
    // Returns the stored BigDecimal unchanged; its scale is whatever the Builder was given.
    return transactionAmount;
  }

  @Override
  public PaySystemType paymentMethod() {
    return paymentMethod;
  }

  @Override
  public SelfCollectType selfCollectType() {
    return selfCollectType;
  }

  @Override
  public String payNumber() {
    return payNumber;
  }

  @Override
  public Integer transactionType() {
    return transactionType;
  }

  @Override
  public Date payemntDoneDate() {
    return payemntDoneDate;
  }

  @Override
  public String payemntDoneId() {
    return payemntDoneId;
  }

  @Override
  public BusinessPayType businessPayType() {
    return businessPayType;
  }

  @Override
  public String businessPayIdentifier() {
    return businessPayIdentifier;
  }

  @Override
  public Feeses feeses() {
    return feeses;
  }

  @Override
  public String enableInitiatePayment() {
    return enableInitiatePayment;
  }

  @Override
  public String initiatePaymentMsgForBranch() {
    return initiatePaymentMsgForBranch;
  }

  @Override
  public String isBranchPharmacy() {
    return isBranchPharmacy;
  }

  @Override
  public String toString() {
    // Builds "PaymentHistoryItem{name=value, ...}" by string concatenation, so a null field prints
    // as "null", each Date prints through Date.toString in the JVM default time zone, and feeses
    // prints through its own toString.
    return "PaymentHistoryItem{"
        + "transactionId=" + transactionId + ", "
        + "statusId=" + statusId + ", "
        + "statusName=" + statusName + ", "
        + "orderId=" + orderId + ", "
        + "claimId=" + claimId + ", "
        + "eventId=" + eventId + ", "
        + "option=" + option + ", "
        + "isOnlineConsultation=" + isOnlineConsultation + ", "
        + "date=" + date + ", "
        + "transactionuserid=" + transactionuserid + ", "
        + "transactionAmount=" + transactionAmount + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "selfCollectType=" + selfCollectType + ", "
        + "payNumber=" + payNumber + ", "
        + "transactionType=" + transactionType + ", "
        + "payemntDoneDate=" + payemntDoneDate + ", "
        + "payemntDoneId=" + payemntDoneId + ", "
        + "businessPayType=" + businessPayType + ", "
        + "businessPayIdentifier=" + businessPayIdentifier + ", "
        + "feeses=" + feeses + ", "
        + "enableInitiatePayment=" + enableInitiatePayment + ", "
        + "initiatePaymentMsgForBranch=" + initiatePaymentMsgForBranch + ", "
        + "isBranchPharmacy=" + isBranchPharmacy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PaymentHistoryItem is accepted and read through its accessors, so another implementation
    // with matching values counts as equal.
    if (o instanceof PaymentHistoryItem) {
      PaymentHistoryItem that = (PaymentHistoryItem) o;
      // Each field is equal when both sides are null or equals() holds; the && chain stops at the
      // first mismatch. Example: two items identical except transactionAmount 5.0 versus 5.00 stop
      // at that field and return false.
      return ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()))
          && ((this.statusId == null) ? (that.statusId() == null) : this.statusId.equals(that.statusId()))
          && ((this.statusName == null) ? (that.statusName() == null) : this.statusName.equals(that.statusName()))
          && ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()))
          && ((this.claimId == null) ? (that.claimId() == null) : this.claimId.equals(that.claimId()))
          && ((this.eventId == null) ? (that.eventId() == null) : this.eventId.equals(that.eventId()))
          && ((this.option == null) ? (that.option() == null) : this.option.equals(that.option()))
          && ((this.isOnlineConsultation == null) ? (that.isOnlineConsultation() == null) : this.isOnlineConsultation.equals(that.isOnlineConsultation()))
          && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
          && ((this.transactionuserid == null) ? (that.transactionuserid() == null) : this.transactionuserid.equals(that.transactionuserid()))
          && ((this.transactionAmount == null) ? (that.transactionAmount() == null) : this.transactionAmount.equals(that.transactionAmount()))
          && ((this.paymentMethod == null) ? (that.paymentMethod() == null) : this.paymentMethod.equals(that.paymentMethod()))
          && ((this.selfCollectType == null) ? (that.selfCollectType() == null) : this.selfCollectType.equals(that.selfCollectType()))
          && ((this.payNumber == null) ? (that.payNumber() == null) : this.payNumber.equals(that.payNumber()))
          && ((this.transactionType == null) ? (that.transactionType() == null) : this.transactionType.equals(that.transactionType()))
          && ((this.payemntDoneDate == null) ? (that.payemntDoneDate() == null) : this.payemntDoneDate.equals(that.payemntDoneDate()))
          && ((this.payemntDoneId == null) ? (that.payemntDoneId() == null) : this.payemntDoneId.equals(that.payemntDoneId()))
          && ((this.businessPayType == null) ? (that.businessPayType() == null) : this.businessPayType.equals(that.businessPayType()))
          && ((this.businessPayIdentifier == null) ? (that.businessPayIdentifier() == null) : this.businessPayIdentifier.equals(that.businessPayIdentifier()))
          && ((this.feeses == null) ? (that.feeses() == null) : this.feeses.equals(that.feeses()))
          && ((this.enableInitiatePayment == null) ? (that.enableInitiatePayment() == null) : this.enableInitiatePayment.equals(that.enableInitiatePayment()))
          && ((this.initiatePaymentMsgForBranch == null) ? (that.initiatePaymentMsgForBranch() == null) : this.initiatePaymentMsgForBranch.equals(that.initiatePaymentMsgForBranch()))
          && ((this.isBranchPharmacy == null) ? (that.isBranchPharmacy() == null) : this.isBranchPharmacy.equals(that.isBranchPharmacy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in the
    // field's hash, or 0 for null. With transactionId 5L (Long hash 5): 1 becomes 1000003, then
    // 1000003 XOR 5 = 1000006 before statusId is folded in. Multiplying before each XOR ties every
    // value to its position, so the same value in two different fields gives different results.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
    h$ *= 1000003;
    h$ ^= (statusId == null) ? 0 : statusId.hashCode();
    h$ *= 1000003;
    h$ ^= (statusName == null) ? 0 : statusName.hashCode();
    h$ *= 1000003;
    h$ ^= (orderId == null) ? 0 : orderId.hashCode();
    h$ *= 1000003;
    h$ ^= (claimId == null) ? 0 : claimId.hashCode();
    h$ *= 1000003;
    h$ ^= (eventId == null) ? 0 : eventId.hashCode();
    h$ *= 1000003;
    h$ ^= (option == null) ? 0 : option.hashCode();
    h$ *= 1000003;
    h$ ^= (isOnlineConsultation == null) ? 0 : isOnlineConsultation.hashCode();
    h$ *= 1000003;
    // Date.hashCode comes from the millisecond time it holds, so a Date changed after the item was
    // built changes this hash too.
    h$ ^= (date == null) ? 0 : date.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionuserid == null) ? 0 : transactionuserid.hashCode();
    h$ *= 1000003;
    // BigDecimal's hash takes the scale into account, matching equals, so 5.0 and 5.00 usually
    // land on different hashes.
    h$ ^= (transactionAmount == null) ? 0 : transactionAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
    h$ *= 1000003;
    h$ ^= (selfCollectType == null) ? 0 : selfCollectType.hashCode();
    h$ *= 1000003;
    h$ ^= (payNumber == null) ? 0 : payNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionType == null) ? 0 : transactionType.hashCode();
    h$ *= 1000003;
    h$ ^= (payemntDoneDate == null) ? 0 : payemntDoneDate.hashCode();
    h$ *= 1000003;
    h$ ^= (payemntDoneId == null) ? 0 : payemntDoneId.hashCode();
    h$ *= 1000003;
    h$ ^= (businessPayType == null) ? 0 : businessPayType.hashCode();
    h$ *= 1000003;
    h$ ^= (businessPayIdentifier == null) ? 0 : businessPayIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= (feeses == null) ? 0 : feeses.hashCode();
    h$ *= 1000003;
    h$ ^= (enableInitiatePayment == null) ? 0 : enableInitiatePayment.hashCode();
    h$ *= 1000003;
    h$ ^= (initiatePaymentMsgForBranch == null) ? 0 : initiatePaymentMsgForBranch.hashCode();
    h$ *= 1000003;
    h$ ^= (isBranchPharmacy == null) ? 0 : isBranchPharmacy.hashCode();
    // The int arithmetic wraps on overflow, so the result can be any int, negative ones included.
    return h$;
  }

  /**
   * Mutable holder for all twenty-three values. Setters store their argument as given, return this
   * for chaining, and a repeated call to a setter replaces the earlier value. Nothing is required,
   * so build() works even when no setter has been called.
   */
  static final class Builder extends PaymentHistoryItem.Builder {
    private Long transactionId;
    private Integer statusId;
    private String statusName;
    private Long orderId;
    private Long claimId;
    private Long eventId;
    private Integer option;
    private Integer isOnlineConsultation;
    private Date date;
    private Long transactionuserid;
    private BigDecimal transactionAmount;
    private PaySystemType paymentMethod;
    private SelfCollectType selfCollectType;
    private String payNumber;
    private Integer transactionType;
    private Date payemntDoneDate;
    private String payemntDoneId;
    private BusinessPayType businessPayType;
    private String businessPayIdentifier;
    private Feeses feeses;
    private String enableInitiatePayment;
    private String initiatePaymentMsgForBranch;
    private String isBranchPharmacy;
    /**
     * Package-private, so code outside this package cannot create one directly with new.
     */
    Builder() {
    }
    @Override
    public PaymentHistoryItem.Builder setTransactionId(Long transactionId) {
      this.transactionId = transactionId;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setStatusId(Integer statusId) {
      this.statusId = statusId;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setStatusName(String statusName) {
      this.statusName = statusName;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setOrderId(Long orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setClaimId(Long claimId) {
      this.claimId = claimId;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setEventId(Long eventId) {
      this.eventId = eventId;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setOption(Integer option) {
      this.option = option;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setIsOnlineConsultation(Integer isOnlineConsultation) {
      this.isOnlineConsultation = isOnlineConsultation;
      return this;
    }
    /**
     * Keeps the caller's Date reference; changing that Date before build() changes what gets
     * built, and changing it afterwards changes the built item as well.
     */
    @Override
    public PaymentHistoryItem.Builder setDate(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setTransactionuserid(Long transactionuserid) {
      this.transactionuserid = transactionuserid;
      return this;
    }
    /**
     * The amount is kept exactly as passed, with no rounding or scale change, and that scale then
     * takes part in equals and hashCode.
     */
    @Override
    public PaymentHistoryItem.Builder setTransactionAmount(BigDecimal transactionAmount) {
      this.transactionAmount = transactionAmount;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setPaymentMethod(PaySystemType paymentMethod) {
      this.paymentMethod = paymentMethod;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setSelfCollectType(SelfCollectType selfCollectType) {
      this.selfCollectType = selfCollectType;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setPayNumber(String payNumber) {
      this.payNumber = payNumber;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setTransactionType(Integer transactionType) {
      this.transactionType = transactionType;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setPayemntDoneDate(Date payemntDoneDate) {
      this.payemntDoneDate = payemntDoneDate;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setPayemntDoneId(String payemntDoneId) {
      this.payemntDoneId = payemntDoneId;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setBusinessPayType(BusinessPayType businessPayType) {
      this.businessPayType = businessPayType;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setBusinessPayIdentifier(String businessPayIdentifier) {
      this.businessPayIdentifier = businessPayIdentifier;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setFeeses(Feeses feeses) {
      // Holds the given Feeses object by reference; the item's equals and hashCode then depend on
      // that object's own equals and hashCode.
      this.feeses = feeses;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setEnableInitiatePayment(String enableInitiatePayment) {
      this.enableInitiatePayment = enableInitiatePayment;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setInitiatePaymentMsgForBranch(String initiatePaymentMsgForBranch) {
      this.initiatePaymentMsgForBranch = initiatePaymentMsgForBranch;
      return this;
    }
    @Override
    public PaymentHistoryItem.Builder setIsBranchPharmacy(String isBranchPharmacy) {
      this.isBranchPharmacy = isBranchPharmacy;
      return this;
    }
    /**
     * Copies the current values into a new instance on each call, so one Builder can be reused:
     * later setter calls affect only items built afterwards. Fields never set come through as
     * null.
     */
    @Override
    public PaymentHistoryItem build() {
      // Arguments go in declaration order, matching the constructor's parameters one for one.
      return new AutoValue_PaymentHistoryItem(
          this.transactionId,
          this.statusId,
          this.statusName,
          this.orderId,
          this.claimId,
          this.eventId,
          this.option,
          this.isOnlineConsultation,
          this.date,
          this.transactionuserid,
          this.transactionAmount,
          this.paymentMethod,
          this.selfCollectType,
          this.payNumber,
          this.transactionType,
          this.payemntDoneDate,
          this.payemntDoneId,
          this.businessPayType,
          this.businessPayIdentifier,
          this.feeses,
          this.enableInitiatePayment,
          this.initiatePaymentMsgForBranch,
          this.isBranchPharmacy);
    }
  }

}
