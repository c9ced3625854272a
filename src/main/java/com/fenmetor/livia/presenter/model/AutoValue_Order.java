/*
 * Holds one order record as 57 final fields covering prices, payment, delivery, the people and
 * places involved and display data, each read through an accessor that overrides Order. Instances
 * are made only by the nested Builder, whose build() passes every collected value to the private
 * constructor. toBuilder() goes the other way: it copies a record's values into a fresh Builder,
 * so a caller can change a few of them and build a new record while the old one stays as it was.
 * equals, hashCode and toString all walk the same fields in declaration order, and every field
 * accepts null. Lists, the Date and nested objects are stored by reference, not copied.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.ReasonsToCancelOrderType;
import com.fenmetor.livia.constants.SelfCollectType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Final and package-private, so it cannot be subclassed, and code outside this package handles it
 * only as an Order. Any Order with equal property values compares equal to it, because equals
 * reads the other side through Order's accessors rather than through this class's fields.
 */
final class AutoValue_Order extends Order {
  /**
   * Fixes the serialization version id. If instances are written with Java serialization, changing
   * this value makes earlier serialized forms fail to read back with an InvalidClassException.
   */
  private static final long serialVersionUID = 0L;
 /**
  * Every field here is set exactly once, in the constructor, and may be null. Neither the
  * constructor nor Builder.build() checks any value, so readers of an Order must be ready for null
  * in any property, including id.
  */
 private final Long id;
 /**
  * Builder declares no setter for this field, so a build from a fresh Builder() always leaves it
  * null. It only becomes non-null when toBuilder() or Builder(Order) copies it from an existing
  * Order that already has it.
  */
 private final String isPaymentSuccess;
 /**
  * Enum-typed, so equals compares identity of the constant. A null status is a legal value and is
  * distinct from every constant.
  */
 private final OrderStatusType status;
 /**
  * Date is mutable and is stored by reference. Changing the caller's Date object later alters what
  * this order reports, and it also changes the order's equals and hashCode results.
  */
 private final Date date;
 private final String image;
 private final String doctorName;
 private final String hospitalName;
 /**
  * Money amounts use BigDecimal, whose equals and hashCode depend on scale as well as value. So
  * 5.0 and 5.00 make two otherwise identical orders unequal. Callers that compare orders should
  * produce amounts with a consistent scale.
  */
 private final BigDecimal totalPriceAfterDiscount;
 private final String couponcodeUsed;
 private final String medicines;
 /**
  * Held as text rather than a Boolean, like isPaymentSuccess and couponDiscount. equals on these
  * compares the exact strings, so "1" and "true" differ, and so do strings that differ only in
  * case.
  */
 private final String canReorder;
 private final String couponDiscount;
 private final BigDecimal totalPrice;
 /**
  * The only snake_case property. Its accessor keeps the same name, but the Builder sets it through
  * setTotalPriceDrugsAfterDiscount, so searches by one spelling miss the other.
  */
 private final BigDecimal total_price_drugs_after_discount;
 private final String paiNumber;
 private final BigDecimal convenienceFee;
 private final BigDecimal priceDeliveryByInsurance;
 private final BigDecimal configDeliveryByInsurance;
 private final BigDecimal totalDrugsPriceWithoutDelivery;
 private final TransactionData transactionData;
 private final BigDecimal deliveryCost;
 private final BigDecimal configDeliveryCost;
 private final BigDecimal prescriptionAmountCost;
 private final BigDecimal priceWithSysPercent;
 private final BigDecimal pharmCommission;
 private final BigDecimal pharmCommissionAfterCommission;
 private final String officePhoneNumber;
 /**
  * The list reference is kept as passed, with no copy and no wrapping. Adding to or removing from
  * the caller's list afterwards changes drugs(), equals and hashCode of this order.
  */
 private final List<OrderItem> drugs;
 private final SelfCollectType selfCollect;
 private final PaySystemType paySystemType;
 private final String payTransactionStatus;
 private final String payTransactionId;
 /**
  * Integer fields here hold numbers that the code never interprets. equals uses Integer.equals, so
  * a null value and 0 are different, and two orders match only when both hold the same boxed value
  * or both hold null.
  */
 private final Integer countPharm;
 private final Integer pharmacyConsultation;
 private final Integer redCircle;
 private final Integer insuranceAllowedToShowSavings;
 /**
  * A nullable Boolean, so it has three states: null, TRUE and FALSE. equals treats null as
  * distinct from FALSE, and the hash uses 0 for null and Boolean.hashCode otherwise.
  */
 private final Boolean partlyWin;
 private final Boolean isDoctorOrder;
 /**
  * The field name differs from its type, DeliveryMan. It is compared and hashed through
  * DeliveryMan's own equals and hashCode.
  */
 private final DeliveryMan deliveryItem;
 private final ClinicSmall clinicSmall;
 private final DoctorSmall doctorSmall;
 private final Customer customer;
 private final ClaimFormSmall claimFormSmall;
 private final String orderDescription;
 private final Integer winnerStatus;
 private final String pdfUrl;
 private final String deepLinkUrl;
 private final String comment;
 private final String adress;
 private final String adress2;
 private final String landmark;
 /**
  * Named with an is- prefix like the accessor, but the Builder sets it through setRatingNeeded.
  */
 private final Integer isRatingNeeded;
 /**
  * Float.equals compares bit patterns, so two NaN values count as equal, while 0.0f and -0.0f
  * count as different and also hash differently.
  */
 private final Float savingPercentage;
 /**
  * Like drugs and listImages, this list is shared with whoever supplied it, so its contents at the
  * time of each call decide equals and hashCode.
  */
 private final List<ICD10Code> icd10CodeList;
 private final List<String> listImages;
 private final Integer fromHospitalPortal;
 private final ReasonsToCancelOrderType reasonToCancel;

  /**
   * Private, and called only from Builder.build(). Many adjacent parameters share a type, such as
   * runs of String or BigDecimal values. A swapped argument in build() would still compile and
   * would silently store values in the wrong fields, so the argument order there must match this
   * list exactly.
   */
  private AutoValue_Order(
      Long id,
      String isPaymentSuccess,
      OrderStatusType status,
      Date date,
      String image,
      String doctorName,
      String hospitalName,
      BigDecimal totalPriceAfterDiscount,
      String couponcodeUsed,
      String medicines,
      String canReorder,
      String couponDiscount,
      BigDecimal totalPrice,
      BigDecimal total_price_drugs_after_discount,
      String paiNumber,
      BigDecimal convenienceFee,
      BigDecimal priceDeliveryByInsurance,
      BigDecimal configDeliveryByInsurance,
      BigDecimal totalDrugsPriceWithoutDelivery,
      TransactionData transactionData,
      BigDecimal deliveryCost,
      BigDecimal configDeliveryCost,
      BigDecimal prescriptionAmountCost,
      BigDecimal priceWithSysPercent,
      BigDecimal pharmCommission,
      BigDecimal pharmCommissionAfterCommission,
      String officePhoneNumber,
      List<OrderItem> drugs,
      SelfCollectType selfCollect,
      PaySystemType paySystemType,
      String payTransactionStatus,
      String payTransactionId,
      Integer countPharm,
      Integer pharmacyConsultation,
      Integer redCircle,
      Integer insuranceAllowedToShowSavings,
      Boolean partlyWin,
      Boolean isDoctorOrder,
      DeliveryMan deliveryItem,
      ClinicSmall clinicSmall,
      DoctorSmall doctorSmall,
      Customer customer,
      ClaimFormSmall claimFormSmall,
      String orderDescription,
      Integer winnerStatus,
      String pdfUrl,
      String deepLinkUrl,
      String comment,
      String adress,
      String adress2,
      String landmark,
      Integer isRatingNeeded,
      Float savingPercentage,
      List<ICD10Code> icd10CodeList,
      List<String> listImages,
      Integer fromHospitalPortal,
      ReasonsToCancelOrderType reasonToCancel) {
    // Each line is a plain reference assignment. Nothing is copied, trimmed or checked, so null
    // and mutable arguments are stored as they arrive.
    this.id = id;
    this.isPaymentSuccess = isPaymentSuccess;
    this.status = status;
    this.date = date;
    this.image = image;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.totalPriceAfterDiscount = totalPriceAfterDiscount;
    this.couponcodeUsed = couponcodeUsed;
    this.medicines = medicines;
    this.canReorder = canReorder;
    this.couponDiscount = couponDiscount;
    this.totalPrice = totalPrice;
    // Both the field and the parameter use the snake_case name, so this pairing stays consistent
    // even though the Builder's setter is camelCase.
    this.total_price_drugs_after_discount = total_price_drugs_after_discount;
    this.paiNumber = paiNumber;
    this.convenienceFee = convenienceFee;
    this.priceDeliveryByInsurance = priceDeliveryByInsurance;
    this.configDeliveryByInsurance = configDeliveryByInsurance;
    this.totalDrugsPriceWithoutDelivery = totalDrugsPriceWithoutDelivery;
    this.transactionData = transactionData;
    this.deliveryCost = deliveryCost;
    this.configDeliveryCost = configDeliveryCost;
    this.prescriptionAmountCost = prescriptionAmountCost;
    this.priceWithSysPercent = priceWithSysPercent;
    this.pharmCommission = pharmCommission;
    this.pharmCommissionAfterCommission = pharmCommissionAfterCommission;
    this.officePhoneNumber = officePhoneNumber;
    // The caller's list object itself becomes this order's list, with no defensive copy.
    this.drugs = drugs;
    this.selfCollect = selfCollect;
    this.paySystemType = paySystemType;
    this.payTransactionStatus = payTransactionStatus;
    this.payTransactionId = payTransactionId;
    this.countPharm = countPharm;
    this.pharmacyConsultation = pharmacyConsultation;
    this.redCircle = redCircle;
    this.insuranceAllowedToShowSavings = insuranceAllowedToShowSavings;
    this.partlyWin = partlyWin;
    this.isDoctorOrder = isDoctorOrder;
    this.deliveryItem = deliveryItem;
    this.clinicSmall = clinicSmall;
    this.doctorSmall = doctorSmall;
    this.customer = customer;
    this.claimFormSmall = claimFormSmall;
    this.orderDescription = orderDescription;
    this.winnerStatus = winnerStatus;
    this.pdfUrl = pdfUrl;
    this.deepLinkUrl = deepLinkUrl;
    this.comment = comment;
    this.adress = adress;
    this.adress2 = adress2;
    this.landmark = landmark;
    this.isRatingNeeded = isRatingNeeded;
    this.savingPercentage = savingPercentage;
    this.icd10CodeList = icd10CodeList;
    this.listImages = listImages;
    this.fromHospitalPortal = fromHospitalPortal;
    // The last of the 57 assignments. Adding a property means adding it here, to the parameter
    // list, to build(), to Builder(Order), and to equals, hashCode and toString. A missed spot in
    // equals or hashCode breaks their contract with each other.
    this.reasonToCancel = reasonToCancel;
  }

  /**
   * Every accessor below returns the stored reference unchanged. None of them copies, defaults or
   * null-checks, so mutable results such as lists and the Date give direct access to this order's
   * state.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public String isPaymentSuccess() {
    return isPaymentSuccess;
  }

  @Override
  public OrderStatusType status() {
    return status;
  }

  @Override
  public Date date() {
    return date;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String doctorName() {
    return doctorName;
  }

  @Override
  public String hospitalName() {
    return hospitalName;
  }

  @Override
  public BigDecimal totalPriceAfterDiscount() {
    return totalPriceAfterDiscount;
  }

  @Override
  public String couponcodeUsed() {
    return couponcodeUsed;
  }

  @Override
  public String medicines() {
    return medicines;
  }

  @Override
  public String canReorder() {
    return canReorder;
  }

  @Override
  public String couponDiscount() {
    return couponDiscount;
  }

  @Override
  public BigDecimal totalPrice() {
    return totalPrice;
  }

  /**
   * Returns the snake_case field. The accessor's name matches the field, not the Builder setter.
   */
  @Override
  public BigDecimal total_price_drugs_after_discount() {
    return total_price_drugs_after_discount;
  }

  @Override
  public String paiNumber() {
    return paiNumber;
  }

  @Override
  public BigDecimal convenienceFee() {
    return convenienceFee;
  }

  @Override
  public BigDecimal priceDeliveryByInsurance() {
    return priceDeliveryByInsurance;
  }

  @Override
  public BigDecimal configDeliveryByInsurance() {
    return configDeliveryByInsurance;
  }

  @Override
  public BigDecimal totalDrugsPriceWithoutDelivery() {
    return totalDrugsPriceWithoutDelivery;
  }

  @Override
  public TransactionData transactionData() {
    return transactionData;
  }

  @Override
  public BigDecimal deliveryCost() {
    return deliveryCost;
  }

  @Override
  public BigDecimal configDeliveryCost() {
    return configDeliveryCost;
  }

  @Override
  public BigDecimal prescriptionAmountCost() {
    return prescriptionAmountCost;
  }

  @Override
  public BigDecimal priceWithSysPercent() {
    return priceWithSysPercent;
  }

  @Override
  public BigDecimal pharmCommission() {
    return pharmCommission;
  }

  @Override
  public BigDecimal pharmCommissionAfterCommission() {
    return pharmCommissionAfterCommission;
  }

  @Override
  public String officePhoneNumber() {
    return officePhoneNumber;
  }

  /**
   * The returned list is the one stored at build time. Modifying it changes this order's contents
   * and its hash.
   */
  @Override
  public List<OrderItem> drugs() {
    return drugs;
  }

  @Override
  public SelfCollectType selfCollect() {
    return selfCollect;
  }

  @Override
  public PaySystemType paySystemType() {
    return paySystemType;
  }

  @Override
  public String payTransactionStatus() {
    return payTransactionStatus;
  }

  @Override
  public String payTransactionId() {
    return payTransactionId;
  }

  @Override
  public Integer countPharm() {
    return countPharm;
  }

  @Override
  public Integer pharmacyConsultation() {
    return pharmacyConsultation;
  }

  @Override
  public Integer redCircle() {
    return redCircle;
  }

  @Override
  public Integer insuranceAllowedToShowSavings() {
    return insuranceAllowedToShowSavings;
  }

  @Override
  public Boolean partlyWin() {
    return partlyWin;
  }

  @Override
  public Boolean isDoctorOrder() {
    return isDoctorOrder;
  }

  @Override
  public DeliveryMan deliveryItem() {
    return deliveryItem;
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
  public Customer customer() {
    return customer;
  }

  @Override
  public ClaimFormSmall claimFormSmall() {
    return claimFormSmall;
  }

  @Override
  public String orderDescription() {
    return orderDescription;
  }

  @Override
  public Integer winnerStatus() {
    return winnerStatus;
  }

  @Override
  public String pdfUrl() {
    return pdfUrl;
  }

  @Override
  public String deepLinkUrl() {
    return deepLinkUrl;
  }

  @Override
  public String comment() {
    return comment;
  }

  @Override
  public String adress() {
    return adress;
  }

  @Override
  public String adress2() {
    return adress2;
  }

  @Override
  public String landmark() {
    return landmark;
  }

  @Override
  public Integer isRatingNeeded() {
    return isRatingNeeded;
  }

  /**
   * May return null. Callers that unbox it to a float without checking get a NullPointerException.
   */
  @Override
  public Float savingPercentage() {
    return savingPercentage;
  }

  @Override
  public List<ICD10Code> icd10CodeList() {
    return icd10CodeList;
  }

  @Override
  public List<String> listImages() {
    return listImages;
  }

  @Override
  public Integer fromHospitalPortal() {
    return fromHospitalPortal;
  }

  @Override
  public ReasonsToCancelOrderType reasonToCancel() {
    return reasonToCancel;
  }

  /**
   * The output starts with the label Order rather than the concrete class name, then lists every
   * field in declaration order as name=value, printing null for unset fields. Nested objects,
   * enums and lists contribute their own toString text, so the result can be long. For example, an
   * order with only id 7 set begins "Order{id=7, isPaymentSuccess=null, status=null".
   */
  @Override
  public String toString() {
    return "Order{"
        + "id=" + id
        + ", isPaymentSuccess=" + isPaymentSuccess
        + ", status=" + status
        + ", date=" + date
        + ", image=" + image
        + ", doctorName=" + doctorName
        + ", hospitalName=" + hospitalName
        + ", totalPriceAfterDiscount=" + totalPriceAfterDiscount
        + ", couponcodeUsed=" + couponcodeUsed
        + ", medicines=" + medicines
        + ", canReorder=" + canReorder
        + ", couponDiscount=" + couponDiscount
        + ", totalPrice=" + totalPrice
        + ", total_price_drugs_after_discount=" + total_price_drugs_after_discount
        + ", paiNumber=" + paiNumber
        + ", convenienceFee=" + convenienceFee
        + ", priceDeliveryByInsurance=" + priceDeliveryByInsurance
        + ", configDeliveryByInsurance=" + configDeliveryByInsurance
        + ", totalDrugsPriceWithoutDelivery=" + totalDrugsPriceWithoutDelivery
        + ", transactionData=" + transactionData
        + ", deliveryCost=" + deliveryCost
        + ", configDeliveryCost=" + configDeliveryCost
        + ", prescriptionAmountCost=" + prescriptionAmountCost
        + ", priceWithSysPercent=" + priceWithSysPercent
        + ", pharmCommission=" + pharmCommission
        + ", pharmCommissionAfterCommission=" + pharmCommissionAfterCommission
        + ", officePhoneNumber=" + officePhoneNumber
        + ", drugs=" + drugs
        + ", selfCollect=" + selfCollect
        + ", paySystemType=" + paySystemType
        + ", payTransactionStatus=" + payTransactionStatus
        + ", payTransactionId=" + payTransactionId
        + ", countPharm=" + countPharm
        + ", pharmacyConsultation=" + pharmacyConsultation
        + ", redCircle=" + redCircle
        + ", insuranceAllowedToShowSavings=" + insuranceAllowedToShowSavings
        + ", partlyWin=" + partlyWin
        + ", isDoctorOrder=" + isDoctorOrder
        + ", deliveryItem=" + deliveryItem
        + ", clinicSmall=" + clinicSmall
        + ", doctorSmall=" + doctorSmall
        + ", customer=" + customer
        + ", claimFormSmall=" + claimFormSmall
        + ", orderDescription=" + orderDescription
        + ", winnerStatus=" + winnerStatus
        + ", pdfUrl=" + pdfUrl
        + ", deepLinkUrl=" + deepLinkUrl
        + ", comment=" + comment
        + ", adress=" + adress
        + ", adress2=" + adress2
        + ", landmark=" + landmark
        + ", isRatingNeeded=" + isRatingNeeded
        + ", savingPercentage=" + savingPercentage
        + ", icd10CodeList=" + icd10CodeList
        + ", listImages=" + listImages
        + ", fromHospitalPortal=" + fromHospitalPortal
        + ", reasonToCancel=" + reasonToCancel
        + "}";
  }

  /**
   * Symmetric with any Order implementation whose equals follows the same rule, because it
   * compares only the 57 property values and not the runtime class. Both sides are read through
   * accessors.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-cut. It also keeps comparing an order with itself cheap despite the long
    // field chain.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a
    // NullPointerException.
    if (o instanceof Order) {
      Order that = (Order) o;
      // For each field, both sides must be null, or this side's value must equal the other side's.
      // The && chain stops at the first mismatch. For example, if both ids are 5L but this status
      // is null and the other's is not, evaluation ends at the status test with false. Equality of
      // lists, BigDecimal scale and Float bits follows those types' own equals rules.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.isPaymentSuccess == null) ? (that.isPaymentSuccess() == null) : this.isPaymentSuccess.equals(that.isPaymentSuccess()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.doctorName == null) ? (that.doctorName() == null) : this.doctorName.equals(that.doctorName()))
           && ((this.hospitalName == null) ? (that.hospitalName() == null) : this.hospitalName.equals(that.hospitalName()))
           && ((this.totalPriceAfterDiscount == null) ? (that.totalPriceAfterDiscount() == null) : this.totalPriceAfterDiscount.equals(that.totalPriceAfterDiscount()))
           && ((this.couponcodeUsed == null) ? (that.couponcodeUsed() == null) : this.couponcodeUsed.equals(that.couponcodeUsed()))
           && ((this.medicines == null) ? (that.medicines() == null) : this.medicines.equals(that.medicines()))
           && ((this.canReorder == null) ? (that.canReorder() == null) : this.canReorder.equals(that.canReorder()))
           && ((this.couponDiscount == null) ? (that.couponDiscount() == null) : this.couponDiscount.equals(that.couponDiscount()))
           && ((this.totalPrice == null) ? (that.totalPrice() == null) : this.totalPrice.equals(that.totalPrice()))
           && ((this.total_price_drugs_after_discount == null) ? (that.total_price_drugs_after_discount() == null) : this.total_price_drugs_after_discount.equals(that.total_price_drugs_after_discount()))
           && ((this.paiNumber == null) ? (that.paiNumber() == null) : this.paiNumber.equals(that.paiNumber()))
           && ((this.convenienceFee == null) ? (that.convenienceFee() == null) : this.convenienceFee.equals(that.convenienceFee()))
           && ((this.priceDeliveryByInsurance == null) ? (that.priceDeliveryByInsurance() == null) : this.priceDeliveryByInsurance.equals(that.priceDeliveryByInsurance()))
           && ((this.configDeliveryByInsurance == null) ? (that.configDeliveryByInsurance() == null) : this.configDeliveryByInsurance.equals(that.configDeliveryByInsurance()))
           && ((this.totalDrugsPriceWithoutDelivery == null) ? (that.totalDrugsPriceWithoutDelivery() == null) : this.totalDrugsPriceWithoutDelivery.equals(that.totalDrugsPriceWithoutDelivery()))
           && ((this.transactionData == null) ? (that.transactionData() == null) : this.transactionData.equals(that.transactionData()))
           && ((this.deliveryCost == null) ? (that.deliveryCost() == null) : this.deliveryCost.equals(that.deliveryCost()))
           && ((this.configDeliveryCost == null) ? (that.configDeliveryCost() == null) : this.configDeliveryCost.equals(that.configDeliveryCost()))
           && ((this.prescriptionAmountCost == null) ? (that.prescriptionAmountCost() == null) : this.prescriptionAmountCost.equals(that.prescriptionAmountCost()))
           && ((this.priceWithSysPercent == null) ? (that.priceWithSysPercent() == null) : this.priceWithSysPercent.equals(that.priceWithSysPercent()))
           && ((this.pharmCommission == null) ? (that.pharmCommission() == null) : this.pharmCommission.equals(that.pharmCommission()))
           && ((this.pharmCommissionAfterCommission == null) ? (that.pharmCommissionAfterCommission() == null) : this.pharmCommissionAfterCommission.equals(that.pharmCommissionAfterCommission()))
           && ((this.officePhoneNumber == null) ? (that.officePhoneNumber() == null) : this.officePhoneNumber.equals(that.officePhoneNumber()))
           && ((this.drugs == null) ? (that.drugs() == null) : this.drugs.equals(that.drugs()))
           && ((this.selfCollect == null) ? (that.selfCollect() == null) : this.selfCollect.equals(that.selfCollect()))
           && ((this.paySystemType == null) ? (that.paySystemType() == null) : this.paySystemType.equals(that.paySystemType()))
           && ((this.payTransactionStatus == null) ? (that.payTransactionStatus() == null) : this.payTransactionStatus.equals(that.payTransactionStatus()))
           && ((this.payTransactionId == null) ? (that.payTransactionId() == null) : this.payTransactionId.equals(that.payTransactionId()))
           && ((this.countPharm == null) ? (that.countPharm() == null) : this.countPharm.equals(that.countPharm()))
           && ((this.pharmacyConsultation == null) ? (that.pharmacyConsultation() == null) : this.pharmacyConsultation.equals(that.pharmacyConsultation()))
           && ((this.redCircle == null) ? (that.redCircle() == null) : this.redCircle.equals(that.redCircle()))
           && ((this.insuranceAllowedToShowSavings == null) ? (that.insuranceAllowedToShowSavings() == null) : this.insuranceAllowedToShowSavings.equals(that.insuranceAllowedToShowSavings()))
           && ((this.partlyWin == null) ? (that.partlyWin() == null) : this.partlyWin.equals(that.partlyWin()))
           && ((this.isDoctorOrder == null) ? (that.isDoctorOrder() == null) : this.isDoctorOrder.equals(that.isDoctorOrder()))
           && ((this.deliveryItem == null) ? (that.deliveryItem() == null) : this.deliveryItem.equals(that.deliveryItem()))
           && ((this.clinicSmall == null) ? (that.clinicSmall() == null) : this.clinicSmall.equals(that.clinicSmall()))
           && ((this.doctorSmall == null) ? (that.doctorSmall() == null) : this.doctorSmall.equals(that.doctorSmall()))
           && ((this.customer == null) ? (that.customer() == null) : this.customer.equals(that.customer()))
           && ((this.claimFormSmall == null) ? (that.claimFormSmall() == null) : this.claimFormSmall.equals(that.claimFormSmall()))
           && ((this.orderDescription == null) ? (that.orderDescription() == null) : this.orderDescription.equals(that.orderDescription()))
           && ((this.winnerStatus == null) ? (that.winnerStatus() == null) : this.winnerStatus.equals(that.winnerStatus()))
           && ((this.pdfUrl == null) ? (that.pdfUrl() == null) : this.pdfUrl.equals(that.pdfUrl()))
           && ((this.deepLinkUrl == null) ? (that.deepLinkUrl() == null) : this.deepLinkUrl.equals(that.deepLinkUrl()))
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && ((this.adress == null) ? (that.adress() == null) : this.adress.equals(that.adress()))
           && ((this.adress2 == null) ? (that.adress2() == null) : this.adress2.equals(that.adress2()))
           && ((this.landmark == null) ? (that.landmark() == null) : this.landmark.equals(that.landmark()))
           && ((this.isRatingNeeded == null) ? (that.isRatingNeeded() == null) : this.isRatingNeeded.equals(that.isRatingNeeded()))
           && ((this.savingPercentage == null) ? (that.savingPercentage() == null) : this.savingPercentage.equals(that.savingPercentage()))
           && ((this.icd10CodeList == null) ? (that.icd10CodeList() == null) : this.icd10CodeList.equals(that.icd10CodeList()))
           && ((this.listImages == null) ? (that.listImages() == null) : this.listImages.equals(that.listImages()))
           && ((this.fromHospitalPortal == null) ? (that.fromHospitalPortal() == null) : this.fromHospitalPortal.equals(that.fromHospitalPortal()))
           && ((this.reasonToCancel == null) ? (that.reasonToCancel() == null) : this.reasonToCancel.equals(that.reasonToCancel()));
    }
    // Reached for null and for any object that is not an Order.
    return false;
  }

  /**
   * Mixes the same fields, in the same order, as equals, so equal orders always get equal hashes.
   * Before each field, the running value is multiplied by the prime 1000003; then the field's hash
   * is XORed in, with 0 standing for null. Moving, adding or dropping a field here without the
   * matching change in equals breaks hash-based collections.
   */
  @Override
  public int hashCode() {
    // A seed of 1 keeps the first multiply from yielding 0, so the first field still lands in a
    // mixed value.
    int h = 1;
    // Worked step: h = 1 becomes 1000003 (0xF4243). With id = 5L, whose Long hash is 5, XOR gives
    // 0xF4246, which is 1000006. That value is then multiplied again before isPaymentSuccess is
    // folded in.
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (isPaymentSuccess == null) ? 0 : this.isPaymentSuccess.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    // Date.hashCode is derived from its millisecond time value, so two Date objects for the same
    // instant hash the same.
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (doctorName == null) ? 0 : this.doctorName.hashCode();
    h *= 1000003;
    h ^= (hospitalName == null) ? 0 : this.hospitalName.hashCode();
    h *= 1000003;
    // BigDecimal hashes by unscaled value and scale, matching its scale-sensitive equals, so 5.0
    // and 5.00 usually hash differently.
    h ^= (totalPriceAfterDiscount == null) ? 0 : this.totalPriceAfterDiscount.hashCode();
    h *= 1000003;
    h ^= (couponcodeUsed == null) ? 0 : this.couponcodeUsed.hashCode();
    h *= 1000003;
    h ^= (medicines == null) ? 0 : this.medicines.hashCode();
    h *= 1000003;
    h ^= (canReorder == null) ? 0 : this.canReorder.hashCode();
    h *= 1000003;
    h ^= (couponDiscount == null) ? 0 : this.couponDiscount.hashCode();
    h *= 1000003;
    h ^= (totalPrice == null) ? 0 : this.totalPrice.hashCode();
    h *= 1000003;
    h ^= (total_price_drugs_after_discount == null) ? 0 : this.total_price_drugs_after_discount.hashCode();
    h *= 1000003;
    h ^= (paiNumber == null) ? 0 : this.paiNumber.hashCode();
    h *= 1000003;
    h ^= (convenienceFee == null) ? 0 : this.convenienceFee.hashCode();
    h *= 1000003;
    h ^= (priceDeliveryByInsurance == null) ? 0 : this.priceDeliveryByInsurance.hashCode();
    h *= 1000003;
    h ^= (configDeliveryByInsurance == null) ? 0 : this.configDeliveryByInsurance.hashCode();
    h *= 1000003;
    h ^= (totalDrugsPriceWithoutDelivery == null) ? 0 : this.totalDrugsPriceWithoutDelivery.hashCode();
    h *= 1000003;
    h ^= (transactionData == null) ? 0 : this.transactionData.hashCode();
    h *= 1000003;
    h ^= (deliveryCost == null) ? 0 : this.deliveryCost.hashCode();
    h *= 1000003;
    h ^= (configDeliveryCost == null) ? 0 : this.configDeliveryCost.hashCode();
    h *= 1000003;
    h ^= (prescriptionAmountCost == null) ? 0 : this.prescriptionAmountCost.hashCode();
    h *= 1000003;
    h ^= (priceWithSysPercent == null) ? 0 : this.priceWithSysPercent.hashCode();
    h *= 1000003;
    h ^= (pharmCommission == null) ? 0 : this.pharmCommission.hashCode();
    h *= 1000003;
    h ^= (pharmCommissionAfterCommission == null) ? 0 : this.pharmCommissionAfterCommission.hashCode();
    h *= 1000003;
    h ^= (officePhoneNumber == null) ? 0 : this.officePhoneNumber.hashCode();
    h *= 1000003;
    // List.hashCode combines the element hashes in order, so the same drugs in a different order
    // give a different hash, just as equals treats them as unequal.
    h ^= (drugs == null) ? 0 : this.drugs.hashCode();
    h *= 1000003;
    h ^= (selfCollect == null) ? 0 : this.selfCollect.hashCode();
    h *= 1000003;
    h ^= (paySystemType == null) ? 0 : this.paySystemType.hashCode();
    h *= 1000003;
    h ^= (payTransactionStatus == null) ? 0 : this.payTransactionStatus.hashCode();
    h *= 1000003;
    h ^= (payTransactionId == null) ? 0 : this.payTransactionId.hashCode();
    h *= 1000003;
    h ^= (countPharm == null) ? 0 : this.countPharm.hashCode();
    h *= 1000003;
    h ^= (pharmacyConsultation == null) ? 0 : this.pharmacyConsultation.hashCode();
    h *= 1000003;
    h ^= (redCircle == null) ? 0 : this.redCircle.hashCode();
    h *= 1000003;
    h ^= (insuranceAllowedToShowSavings == null) ? 0 : this.insuranceAllowedToShowSavings.hashCode();
    h *= 1000003;
    h ^= (partlyWin == null) ? 0 : this.partlyWin.hashCode();
    h *= 1000003;
    h ^= (isDoctorOrder == null) ? 0 : this.isDoctorOrder.hashCode();
    h *= 1000003;
    h ^= (deliveryItem == null) ? 0 : this.deliveryItem.hashCode();
    h *= 1000003;
    h ^= (clinicSmall == null) ? 0 : this.clinicSmall.hashCode();
    h *= 1000003;
    h ^= (doctorSmall == null) ? 0 : this.doctorSmall.hashCode();
    h *= 1000003;
    h ^= (customer == null) ? 0 : this.customer.hashCode();
    h *= 1000003;
    h ^= (claimFormSmall == null) ? 0 : this.claimFormSmall.hashCode();
    h *= 1000003;
    h ^= (orderDescription == null) ? 0 : this.orderDescription.hashCode();
    h *= 1000003;
    h ^= (winnerStatus == null) ? 0 : this.winnerStatus.hashCode();
    h *= 1000003;
    h ^= (pdfUrl == null) ? 0 : this.pdfUrl.hashCode();
    h *= 1000003;
    h ^= (deepLinkUrl == null) ? 0 : this.deepLinkUrl.hashCode();
    h *= 1000003;
    h ^= (comment == null) ? 0 : this.comment.hashCode();
    h *= 1000003;
    h ^= (adress == null) ? 0 : this.adress.hashCode();
    h *= 1000003;
    h ^= (adress2 == null) ? 0 : this.adress2.hashCode();
    h *= 1000003;
    h ^= (landmark == null) ? 0 : this.landmark.hashCode();
    h *= 1000003;
    h ^= (isRatingNeeded == null) ? 0 : this.isRatingNeeded.hashCode();
    h *= 1000003;
    // Float.hashCode uses the float's bit pattern, which agrees with Float.equals on NaN and on
    // signed zero.
    h ^= (savingPercentage == null) ? 0 : this.savingPercentage.hashCode();
    h *= 1000003;
    h ^= (icd10CodeList == null) ? 0 : this.icd10CodeList.hashCode();
    h *= 1000003;
    h ^= (listImages == null) ? 0 : this.listImages.hashCode();
    h *= 1000003;
    h ^= (fromHospitalPortal == null) ? 0 : this.fromHospitalPortal.hashCode();
    h *= 1000003;
    h ^= (reasonToCancel == null) ? 0 : this.reasonToCancel.hashCode();
    // The int multiplications overflow and wrap silently, which is expected here. Only consistency
    // with equals matters, not the numeric size.
    return h;
  }

  /**
   * Returns an independent, mutable Builder preloaded with this order's values. Setter calls on it
   * never alter this instance, whose fields are final. Lists, the Date and nested objects are
   * still shared until a setter replaces them.
   */
  @Override
  public Order.OrderBuilder toBuilder() {
    // Passes this order to Builder(Order), which is the only path that carries isPaymentSuccess
    // into a new build.
    return new Builder(this);
  }

  /**
   * A mutable, single-use-at-a-time collector with no synchronization. Each setter stores one
   * value and returns the same builder so calls can be chained. build() may be called any number
   * of times, and each call yields a new AutoValue_Order from the values held at that moment.
   */
  static final class Builder extends Order.OrderBuilder {
    /**
     * The fields mirror the order's fields one for one and start as null on a fresh Builder().
     * Whatever is never set reaches the built order as null.
     */
    private Long id;
    /**
     * No setter writes this field. Only Builder(Order) fills it.
     */
    private String isPaymentSuccess;
    private OrderStatusType status;
    private Date date;
    private String image;
    private String doctorName;
    private String hospitalName;
    private BigDecimal totalPriceAfterDiscount;
    private String couponcodeUsed;
    private String medicines;
    private String canReorder;
    private String couponDiscount;
    private BigDecimal totalPrice;
    private BigDecimal total_price_drugs_after_discount;
    private String paiNumber;
    private BigDecimal convenienceFee;
    private BigDecimal priceDeliveryByInsurance;
    private BigDecimal configDeliveryByInsurance;
    private BigDecimal totalDrugsPriceWithoutDelivery;
    private TransactionData transactionData;
    private BigDecimal deliveryCost;
    private BigDecimal configDeliveryCost;
    private BigDecimal prescriptionAmountCost;
    private BigDecimal priceWithSysPercent;
    private BigDecimal pharmCommission;
    private BigDecimal pharmCommissionAfterCommission;
    private String officePhoneNumber;
    private List<OrderItem> drugs;
    private SelfCollectType selfCollect;
    private PaySystemType paySystemType;
    private String payTransactionStatus;
    private String payTransactionId;
    private Integer countPharm;
    private Integer pharmacyConsultation;
    private Integer redCircle;
    private Integer insuranceAllowedToShowSavings;
    private Boolean partlyWin;
    private Boolean isDoctorOrder;
    private DeliveryMan deliveryItem;
    private ClinicSmall clinicSmall;
    private DoctorSmall doctorSmall;
    private Customer customer;
    private ClaimFormSmall claimFormSmall;
    private String orderDescription;
    private Integer winnerStatus;
    private String pdfUrl;
    private String deepLinkUrl;
    private String comment;
    private String adress;
    private String adress2;
    private String landmark;
    private Integer isRatingNeeded;
    private Float savingPercentage;
    private List<ICD10Code> icd10CodeList;
    private List<String> listImages;
    private Integer fromHospitalPortal;
    private ReasonsToCancelOrderType reasonToCancel;
    /**
     * Package-private, so only code in this package can start an empty builder. Every value starts
     * as null.
     */
    Builder() {
    }
    /**
     * Reads the source through its Order accessors, so any Order implementation can be copied. A
     * null source throws a NullPointerException at the first accessor call. The copy is shallow:
     * references are shared, not duplicated.
     */
    private Builder(Order source) {
      this.id = source.id();
      // The only assignment of this field anywhere in Builder. Without it, toBuilder() followed by
      // build() would lose the payment-success value.
      this.isPaymentSuccess = source.isPaymentSuccess();
      this.status = source.status();
      this.date = source.date();
      this.image = source.image();
      this.doctorName = source.doctorName();
      this.hospitalName = source.hospitalName();
      this.totalPriceAfterDiscount = source.totalPriceAfterDiscount();
      this.couponcodeUsed = source.couponcodeUsed();
      this.medicines = source.medicines();
      this.canReorder = source.canReorder();
      this.couponDiscount = source.couponDiscount();
      this.totalPrice = source.totalPrice();
      // The copy reads the snake_case accessor. After the copy, callers change the value through
      // setTotalPriceDrugsAfterDiscount.
      this.total_price_drugs_after_discount = source.total_price_drugs_after_discount();
      this.paiNumber = source.paiNumber();
      this.convenienceFee = source.convenienceFee();
      this.priceDeliveryByInsurance = source.priceDeliveryByInsurance();
      this.configDeliveryByInsurance = source.configDeliveryByInsurance();
      this.totalDrugsPriceWithoutDelivery = source.totalDrugsPriceWithoutDelivery();
      this.transactionData = source.transactionData();
      this.deliveryCost = source.deliveryCost();
      this.configDeliveryCost = source.configDeliveryCost();
      this.prescriptionAmountCost = source.prescriptionAmountCost();
      this.priceWithSysPercent = source.priceWithSysPercent();
      this.pharmCommission = source.pharmCommission();
      this.pharmCommissionAfterCommission = source.pharmCommissionAfterCommission();
      this.officePhoneNumber = source.officePhoneNumber();
      this.drugs = source.drugs();
      this.selfCollect = source.selfCollect();
      this.paySystemType = source.paySystemType();
      this.payTransactionStatus = source.payTransactionStatus();
      this.payTransactionId = source.payTransactionId();
      this.countPharm = source.countPharm();
      this.pharmacyConsultation = source.pharmacyConsultation();
      this.redCircle = source.redCircle();
      this.insuranceAllowedToShowSavings = source.insuranceAllowedToShowSavings();
      this.partlyWin = source.partlyWin();
      this.isDoctorOrder = source.isDoctorOrder();
      this.deliveryItem = source.deliveryItem();
      this.clinicSmall = source.clinicSmall();
      this.doctorSmall = source.doctorSmall();
      this.customer = source.customer();
      this.claimFormSmall = source.claimFormSmall();
      this.orderDescription = source.orderDescription();
      this.winnerStatus = source.winnerStatus();
      this.pdfUrl = source.pdfUrl();
      this.deepLinkUrl = source.deepLinkUrl();
      this.comment = source.comment();
      this.adress = source.adress();
      this.adress2 = source.adress2();
      this.landmark = source.landmark();
      this.isRatingNeeded = source.isRatingNeeded();
      this.savingPercentage = source.savingPercentage();
      this.icd10CodeList = source.icd10CodeList();
      this.listImages = source.listImages();
      this.fromHospitalPortal = source.fromHospitalPortal();
      this.reasonToCancel = source.reasonToCancel();
    }
    /**
     * Every setter below follows this pattern. It overwrites any earlier value, so the last call
     * wins. It accepts null, which clears a value taken from a copied order. It returns this
     * builder typed as Order.OrderBuilder for chaining.
     */
    @Override
    public Order.OrderBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Order.OrderBuilder setStatus(OrderStatusType status) {
      this.status = status;
      return this;
    }
    @Override
    public Order.OrderBuilder setDate(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public Order.OrderBuilder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Order.OrderBuilder setDoctorName(String doctorName) {
      this.doctorName = doctorName;
      return this;
    }
    @Override
    public Order.OrderBuilder setHospitalName(String hospitalName) {
      this.hospitalName = hospitalName;
      return this;
    }
    @Override
    public Order.OrderBuilder setTotalPriceAfterDiscount(BigDecimal totalPriceAfterDiscount) {
      this.totalPriceAfterDiscount = totalPriceAfterDiscount;
      return this;
    }
    @Override
    public Order.OrderBuilder setCouponcodeUsed(String couponcodeUsed) {
      this.couponcodeUsed = couponcodeUsed;
      return this;
    }
    @Override
    public Order.OrderBuilder setMedicines(String medicines) {
      this.medicines = medicines;
      return this;
    }
    @Override
    public Order.OrderBuilder setCanReorder(String canReorder) {
      this.canReorder = canReorder;
      return this;
    }
    @Override
    public Order.OrderBuilder setCouponDiscount(String couponDiscount) {
      this.couponDiscount = couponDiscount;
      return this;
    }
    @Override
    public Order.OrderBuilder setTotalPrice(BigDecimal totalPrice) {
      this.totalPrice = totalPrice;
      return this;
    }
    /**
     * The camelCase setter name maps onto the snake_case field, which keeps the Builder API
     * uniform while the stored name stays as it is.
     */
    @Override
    public Order.OrderBuilder setTotalPriceDrugsAfterDiscount(BigDecimal total_price_drugs_after_discount) {
      this.total_price_drugs_after_discount = total_price_drugs_after_discount;
      return this;
    }
    @Override
    public Order.OrderBuilder setPaiNumber(String paiNumber) {
      this.paiNumber = paiNumber;
      return this;
    }
    @Override
    public Order.OrderBuilder setConvenienceFee(BigDecimal convenienceFee) {
      this.convenienceFee = convenienceFee;
      return this;
    }
    @Override
    public Order.OrderBuilder setPriceDeliveryByInsurance(BigDecimal priceDeliveryByInsurance) {
      this.priceDeliveryByInsurance = priceDeliveryByInsurance;
      return this;
    }
    @Override
    public Order.OrderBuilder setConfigDeliveryByInsurance(BigDecimal configDeliveryByInsurance) {
      this.configDeliveryByInsurance = configDeliveryByInsurance;
      return this;
    }
    /**
     * Stores the amount exactly as given. Nothing here keeps it consistent with totalPrice,
     * deliveryCost or the other price fields, so callers must set related amounts together.
     */
    @Override
    public Order.OrderBuilder setTotalDrugsPriceWithoutDelivery(BigDecimal totalDrugsPriceWithoutDelivery) {
      this.totalDrugsPriceWithoutDelivery = totalDrugsPriceWithoutDelivery;
      return this;
    }
    @Override
    public Order.OrderBuilder setTransactionData(TransactionData transactionData) {
      this.transactionData = transactionData;
      return this;
    }
    @Override
    public Order.OrderBuilder setDeliveryCost(BigDecimal deliveryCost) {
      this.deliveryCost = deliveryCost;
      return this;
    }
    @Override
    public Order.OrderBuilder setConfigDeliveryCost(BigDecimal configDeliveryCost) {
      this.configDeliveryCost = configDeliveryCost;
      return this;
    }
    @Override
    public Order.OrderBuilder setPrescriptionAmountCost(BigDecimal prescriptionAmountCost) {
      this.prescriptionAmountCost = prescriptionAmountCost;
      return this;
    }
    @Override
    public Order.OrderBuilder setPriceWithSysPercent(BigDecimal priceWithSysPercent) {
      this.priceWithSysPercent = priceWithSysPercent;
      return this;
    }
    @Override
    public Order.OrderBuilder setPharmCommission(BigDecimal pharmCommission) {
      this.pharmCommission = pharmCommission;
      return this;
    }
    @Override
    public Order.OrderBuilder setPharmCommissionAfterCommission(BigDecimal pharmCommissionAfterCommission) {
      this.pharmCommissionAfterCommission = pharmCommissionAfterCommission;
      return this;
    }
    @Override
    public Order.OrderBuilder setOfficePhoneNumber(String officePhoneNumber) {
      this.officePhoneNumber = officePhoneNumber;
      return this;
    }
    /**
     * Keeps the caller's list object. Changing that list after build() changes the built order's
     * drugs(), equals and hashCode.
     */
    @Override
    public Order.OrderBuilder setDrugs(List<OrderItem> drugs) {
      this.drugs = drugs;
      return this;
    }
    @Override
    public Order.OrderBuilder setSelfCollect(SelfCollectType selfCollect) {
      this.selfCollect = selfCollect;
      return this;
    }
    @Override
    public Order.OrderBuilder setPaySystemType(PaySystemType paySystemType) {
      this.paySystemType = paySystemType;
      return this;
    }
    @Override
    public Order.OrderBuilder setPayTransactionStatus(String payTransactionStatus) {
      this.payTransactionStatus = payTransactionStatus;
      return this;
    }
    @Override
    public Order.OrderBuilder setPayTransactionId(String payTransactionId) {
      this.payTransactionId = payTransactionId;
      return this;
    }
    /**
     * Integer setters take boxed values, so passing null is allowed and is stored as null rather
     * than 0.
     */
    @Override
    public Order.OrderBuilder setCountPharm(Integer countPharm) {
      this.countPharm = countPharm;
      return this;
    }
    @Override
    public Order.OrderBuilder setPharmacyConsultation(Integer pharmacyConsultation) {
      this.pharmacyConsultation = pharmacyConsultation;
      return this;
    }
    @Override
    public Order.OrderBuilder setRedCircle(Integer redCircle) {
      this.redCircle = redCircle;
      return this;
    }
    @Override
    public Order.OrderBuilder setInsuranceAllowedToShowSavings(Integer insuranceAllowedToShowSavings) {
      this.insuranceAllowedToShowSavings = insuranceAllowedToShowSavings;
      return this;
    }
    /**
     * Accepts null as well as TRUE and FALSE. The three states stay distinct in equals and
     * hashCode of the built order.
     */
    @Override
    public Order.OrderBuilder setPartlyWin(Boolean partlyWin) {
      this.partlyWin = partlyWin;
      return this;
    }
    @Override
    public Order.OrderBuilder setIsDoctorOrder(Boolean isDoctorOrder) {
      this.isDoctorOrder = isDoctorOrder;
      return this;
    }
    /**
     * Takes a DeliveryMan even though the property is named deliveryItem. The reference is stored
     * as passed.
     */
    @Override
    public Order.OrderBuilder setDeliveryItem(DeliveryMan deliveryItem) {
      this.deliveryItem = deliveryItem;
      return this;
    }
    @Override
    public Order.OrderBuilder setClinicSmall(ClinicSmall clinicSmall) {
      this.clinicSmall = clinicSmall;
      return this;
    }
    @Override
    public Order.OrderBuilder setDoctorSmall(DoctorSmall doctorSmall) {
      this.doctorSmall = doctorSmall;
      return this;
    }
    @Override
    public Order.OrderBuilder setCustomer(Customer customer) {
      this.customer = customer;
      return this;
    }
    @Override
    public Order.OrderBuilder setClaimFormSmall(ClaimFormSmall claimFormSmall) {
      this.claimFormSmall = claimFormSmall;
      return this;
    }
    @Override
    public Order.OrderBuilder setOrderDescription(String orderDescription) {
      this.orderDescription = orderDescription;
      return this;
    }
    @Override
    public Order.OrderBuilder setWinnerStatus(Integer winnerStatus) {
      this.winnerStatus = winnerStatus;
      return this;
    }
    @Override
    public Order.OrderBuilder setPdfUrl(String pdfUrl) {
      this.pdfUrl = pdfUrl;
      return this;
    }
    @Override
    public Order.OrderBuilder setDeepLinkUrl(String deepLinkUrl) {
      this.deepLinkUrl = deepLinkUrl;
      return this;
    }
    @Override
    public Order.OrderBuilder setComment(String comment) {
      this.comment = comment;
      return this;
    }
    @Override
    public Order.OrderBuilder setAdress(String adress) {
      this.adress = adress;
      return this;
    }
    @Override
    public Order.OrderBuilder setAdress2(String adress2) {
      this.adress2 = adress2;
      return this;
    }
    @Override
    public Order.OrderBuilder setLandmark(String landmark) {
      this.landmark = landmark;
      return this;
    }
    /**
     * Sets the field isRatingNeeded despite the shorter setter name, so this is the setter to look
     * for when tracing that property.
     */
    @Override
    public Order.OrderBuilder setRatingNeeded(Integer isRatingNeeded) {
      this.isRatingNeeded = isRatingNeeded;
      return this;
    }
    /**
     * A boxed Float, so null is accepted. NaN is also accepted and, once built, compares equal to
     * another NaN.
     */
    @Override
    public Order.OrderBuilder setSavingPercentage(Float savingPercentage) {
      this.savingPercentage = savingPercentage;
      return this;
    }
    /**
     * The list is stored as given. An empty list and null are different values for equals and
     * hashCode of the built order.
     */
    @Override
    public Order.OrderBuilder setIcd10CodeList(List<ICD10Code> icd10CodeList) {
      this.icd10CodeList = icd10CodeList;
      return this;
    }
    @Override
    public Order.OrderBuilder setListImages(List<String> listImages) {
      this.listImages = listImages;
      return this;
    }
    @Override
    public Order.OrderBuilder setFromHospitalPortal(Integer fromHospitalPortal) {
      this.fromHospitalPortal = fromHospitalPortal;
      return this;
    }
    /**
     * The last setter. A new property needs its own setter here, plus its place in the copy
     * constructor and in build().
     */
    @Override
    public Order.OrderBuilder setReasonToCancel(ReasonsToCancelOrderType reasonToCancel) {
      this.reasonToCancel = reasonToCancel;
      return this;
    }
    /**
     * Performs no validation, so an order can be built with any or all properties null. Later
     * setter calls do not affect orders already built, because build() passes the current values
     * into final fields. Mutable objects passed in are still shared between the builder and every
     * order built from it.
     */
    @Override
    public Order build() {
      // Arguments must follow the constructor's parameter order exactly. Neighbouring String or
      // BigDecimal values would compile even if swapped, and would then land in the wrong
      // properties.
      return new AutoValue_Order(
          this.id,
          this.isPaymentSuccess,
          this.status,
          this.date,
          this.image,
          this.doctorName,
          this.hospitalName,
          this.totalPriceAfterDiscount,
          this.couponcodeUsed,
          this.medicines,
          this.canReorder,
          this.couponDiscount,
          this.totalPrice,
          this.total_price_drugs_after_discount,
          this.paiNumber,
          this.convenienceFee,
          this.priceDeliveryByInsurance,
          this.configDeliveryByInsurance,
          this.totalDrugsPriceWithoutDelivery,
          this.transactionData,
          this.deliveryCost,
          this.configDeliveryCost,
          this.prescriptionAmountCost,
          this.priceWithSysPercent,
          this.pharmCommission,
          this.pharmCommissionAfterCommission,
          this.officePhoneNumber,
          this.drugs,
          this.selfCollect,
          this.paySystemType,
          this.payTransactionStatus,
          this.payTransactionId,
          this.countPharm,
          this.pharmacyConsultation,
          this.redCircle,
          this.insuranceAllowedToShowSavings,
          this.partlyWin,
          this.isDoctorOrder,
          this.deliveryItem,
          this.clinicSmall,
          this.doctorSmall,
          this.customer,
          this.claimFormSmall,
          this.orderDescription,
          this.winnerStatus,
          this.pdfUrl,
          this.deepLinkUrl,
          this.comment,
          this.adress,
          this.adress2,
          this.landmark,
          this.isRatingNeeded,
          this.savingPercentage,
          this.icd10CodeList,
          this.listImages,
          this.fromHospitalPortal,
          this.reasonToCancel);
    }
  }

}
