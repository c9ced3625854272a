/*
 * Immutable AutoValue order with its pricing, payment, delivery and diagnosis details, built
 * through builder() and copied through toBuilder(). Unlike Customer and DoctorSpeciality, it keeps
 * the equals and hashCode that AutoValue generates, so two orders match only when every property
 * matches. One mutable flag, setSelected, sits outside the properties. The order lines (drugs),
 * the Customer, the ICD-10 codes and the image list come along as nested values.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.ReasonsToCancelOrderType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class Order implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Not part of the generated equals or hashCode and not transient. It survives Java
     * serialization but is lost on any toBuilder copy, because the builder has no such field.
     */
    private boolean setSelected;

    public static OrderBuilder builder() {
        return new AutoValue_Order.Builder();
    }

    public abstract OrderBuilder toBuilder();

    public abstract Long id();

    /**
     * The payment outcome is kept as text, so a check must compare the string's content rather
     * than a boolean.
     */
    public abstract String isPaymentSuccess();

    public abstract OrderStatusType status();

    public abstract Date date();

    public abstract String image();

    public abstract String doctorName();

    public abstract String hospitalName();

    /**
     * Amounts are BigDecimal so that sums stay exact. Compare them with compareTo, because
     * BigDecimal equals also compares scale, which makes 10.0 and 10.00 unequal; the generated
     * Order equals inherits that behaviour.
     */
    public abstract BigDecimal totalPriceAfterDiscount();

    public abstract String couponcodeUsed();

    public abstract String medicines();

    public abstract String canReorder();

    /**
     * couponcodeUsed and couponDiscount are Strings, unlike the other amounts, so a discount must
     * be parsed before any arithmetic.
     */
    public abstract String couponDiscount();

    public abstract BigDecimal totalPrice();

    public abstract BigDecimal total_price_drugs_after_discount();

    public abstract String paiNumber();

    public abstract BigDecimal convenienceFee();

    public abstract BigDecimal priceDeliveryByInsurance();

    public abstract BigDecimal configDeliveryByInsurance();

    public abstract BigDecimal totalDrugsPriceWithoutDelivery();

    public abstract TransactionData transactionData();

    public abstract BigDecimal deliveryCost();

    public abstract BigDecimal configDeliveryCost();

    public abstract BigDecimal prescriptionAmountCost();

    public abstract BigDecimal priceWithSysPercent();

    public abstract BigDecimal pharmCommission();

    public abstract BigDecimal pharmCommissionAfterCommission();

    public abstract String officePhoneNumber();

    /**
     * Order lines. Each can be turned back into a basket drug with Drug.fromOrderItemForReOrder,
     * which yields null for a line without a drug.
     */
    public abstract List<OrderItem> drugs();

    public abstract SelfCollectType selfCollect();

    public abstract PaySystemType paySystemType();

    public abstract String payTransactionStatus();

    public abstract String payTransactionId();

    /**
     * Compare these Integer values with equals, not ==, because == checks identity and matches
     * only small cached values by chance.
     */
    public abstract Integer countPharm();

    public abstract Integer pharmacyConsultation();

    public abstract Integer redCircle();

    public abstract Integer insuranceAllowedToShowSavings();

    /**
     * Testing partlyWin or isDoctorOrder directly unboxes it to boolean, which throws
     * NullPointerException if the value is null.
     */
    public abstract Boolean partlyWin();

    public abstract Boolean isDoctorOrder();

    public abstract DeliveryMan deliveryItem();

    public abstract ClinicSmall clinicSmall();

    public abstract DoctorSmall doctorSmall();

    /**
     * The nested Customer compares by id only, so two orders that hold differently highlighted
     * copies of the same patient are not made unequal by it.
     */
    public abstract Customer customer();

    public abstract ClaimFormSmall claimFormSmall();

    public abstract String orderDescription();

    public abstract Integer winnerStatus();

    public abstract String pdfUrl();

    public abstract String deepLinkUrl();

    public abstract String comment();

    /**
     * The address lines keep the spelling adress, in both the getters and the setters setAdress
     * and setAdress2.
     */
    public abstract String adress();

    public abstract String adress2();

    public abstract String landmark();

    public abstract Integer isRatingNeeded();

    public abstract Float savingPercentage();

    /**
     * The diagnosis codes of the order. An ICD10Code's selected flag lies outside its properties,
     * so toggling it never changes this order's equality.
     */
    public abstract List<ICD10Code> icd10CodeList();

    /**
     * Images kept as plain String entries, unlike the Image model with its id and path.
     */
    public abstract List<String> listImages();

    public abstract Integer fromHospitalPortal();

    public abstract ReasonsToCancelOrderType reasonToCancel();

    /**
     * Selection in the orders history, kept outside the properties and changed in place.
     */
    public boolean isSetSelected() {
        return setSelected;
    }

    public void setSetSelected(boolean setSelected) {
        this.setSelected = setSelected;
    }

    @AutoValue.Builder
    public abstract static class OrderBuilder {
        /**
         * Boxes a primitive long into setId's Long and returns the same builder for chaining.
         */
        public OrderBuilder id(long id) {
            return setId(id);
        }

        /**
         * An alias of setStatus under the property's own name.
         */
        public OrderBuilder status(OrderStatusType status) {
            return setStatus(status);
        }

        public abstract OrderBuilder setId(Long id);

        public abstract OrderBuilder setStatus(OrderStatusType status);

        public abstract OrderBuilder setDate(Date date);

        public abstract OrderBuilder setImage(String image);

        public abstract OrderBuilder setDoctorName(String doctorName);

        public abstract OrderBuilder setHospitalName(String hospitalName);

        public abstract OrderBuilder setTotalPriceAfterDiscount(BigDecimal totalPriceAfterDiscount);

        public abstract OrderBuilder setCouponcodeUsed(String couponcodeUsed);

        public abstract OrderBuilder setMedicines(String medicines);

        public abstract OrderBuilder setCanReorder(String canReorder);

        public abstract OrderBuilder setCouponDiscount(String couponDiscount);

        public abstract OrderBuilder setTotalPrice(BigDecimal totalPrice);

        public abstract OrderBuilder setTotalPriceDrugsAfterDiscount(BigDecimal total_price_drugs_after_discount);

        public abstract OrderBuilder setPaiNumber(String paiNumber);

        public abstract OrderBuilder setConvenienceFee(BigDecimal convenienceFee);

        public abstract OrderBuilder setPriceDeliveryByInsurance(BigDecimal priceDeliveryByInsurance);

        public abstract OrderBuilder setConfigDeliveryByInsurance(BigDecimal configDeliveryByInsurance);

        public abstract OrderBuilder setTotalDrugsPriceWithoutDelivery(BigDecimal totalDrugsPriceWithoutDelivery);

        public abstract OrderBuilder setTransactionData(TransactionData transactionData);

        public abstract OrderBuilder setDeliveryCost(BigDecimal deliveryCost);

        public abstract OrderBuilder setConfigDeliveryCost(BigDecimal configDeliveryCost);

        public abstract OrderBuilder setPrescriptionAmountCost(BigDecimal prescriptionAmountCost);

        public abstract OrderBuilder setPriceWithSysPercent(BigDecimal priceWithSysPercent);

        public abstract OrderBuilder setPharmCommission(BigDecimal pharmCommission);

        public abstract OrderBuilder setPharmCommissionAfterCommission(BigDecimal pharmCommissionAfterCommission);

        public abstract OrderBuilder setOfficePhoneNumber(String officePhoneNumber);

        public abstract OrderBuilder setDrugs(List<OrderItem> drugs);

        public abstract OrderBuilder setSelfCollect(SelfCollectType selfCollect);

        public abstract OrderBuilder setPaySystemType(PaySystemType paySystemType);

        public abstract OrderBuilder setPayTransactionStatus(String payTransactionStatus);

        public abstract OrderBuilder setPayTransactionId(String payTransactionId);

        public abstract OrderBuilder setCountPharm(Integer countPharm);

        public abstract OrderBuilder setPharmacyConsultation(Integer pharmacyConsultation);

        public abstract OrderBuilder setRedCircle(Integer redCircle);

        public abstract OrderBuilder setInsuranceAllowedToShowSavings(Integer insuranceAllowedToShowSavings);

        public abstract OrderBuilder setPartlyWin(Boolean partlyWin);

        public abstract OrderBuilder setIsDoctorOrder(Boolean isDoctorOrder);

        public abstract OrderBuilder setDeliveryItem(DeliveryMan deliveryItem);

        public abstract OrderBuilder setClinicSmall(ClinicSmall clinicSmall);

        public abstract OrderBuilder setDoctorSmall(DoctorSmall doctorSmall);

        public abstract OrderBuilder setCustomer(Customer customer);

        public abstract OrderBuilder setClaimFormSmall(ClaimFormSmall claimFormSmall);

        public abstract OrderBuilder setOrderDescription(String orderDescription);

        public abstract OrderBuilder setWinnerStatus(Integer winnerStatus);

        public abstract OrderBuilder setPdfUrl(String pdfUrl);

        public abstract OrderBuilder setDeepLinkUrl(String deepLinkUrl);

        public abstract OrderBuilder setComment(String comment);

        public abstract OrderBuilder setAdress(String adress);

        public abstract OrderBuilder setAdress2(String adress2);

        public abstract OrderBuilder setLandmark(String landmark);

        public abstract OrderBuilder setRatingNeeded(Integer isRatingNeeded);

        public abstract OrderBuilder setSavingPercentage(Float savingPercentage);

        public abstract OrderBuilder setIcd10CodeList(List<ICD10Code> icd10CodeList);

        public abstract OrderBuilder setListImages(List<String> listImages);

        public abstract OrderBuilder setFromHospitalPortal(Integer fromHospitalPortal);

        public abstract OrderBuilder setReasonToCancel(ReasonsToCancelOrderType reasonToCancel);

        /**
         * Creates the immutable order; the setSelected flag of the result starts as false.
         */
        public abstract Order build();
    }
}

