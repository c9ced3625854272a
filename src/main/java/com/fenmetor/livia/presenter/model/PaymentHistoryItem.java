/*
 * Immutable record of one payment-history entry. It holds twenty-three AutoValue properties set
 * through builder(), covering ids, status, amount, payment method, payout details, fees and three
 * text flags. It also carries one mutable selection flag that is kept outside those properties.
 * Because the flag is not a property, the generated equals, hashCode and toString ignore it. Two
 * entries that differ only in selection therefore compare equal.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.BusinessPayType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.SelfCollectType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One payment transaction of the payments history, or a month header when only the date is set.
 * The selection flag for a payout is kept outside the properties and changed in place.
 */
@AutoValue
public abstract class PaymentHistoryItem implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * This is a plain field rather than an AutoValue property. It starts false for each built
     * instance and is not transient, so it is saved when the object is serialized.
     */
    private boolean setSelected;

    public static Builder builder() {
        return new AutoValue_PaymentHistoryItem.Builder();
    }

    /**
     * No property is marked nullable, so build() throws IllegalStateException if any of the
     * twenty-three setters is skipped. An entry therefore cannot be built with only the date set.
     */
    public abstract Long transactionId();

    public abstract Integer statusId();

    public abstract String statusName();

    public abstract Long orderId();

    public abstract Long claimId();

    public abstract Long eventId();

    public abstract Integer option();

    public abstract Integer isOnlineConsultation();

    public abstract Date date();

    public abstract Long transactionuserid();

    /**
     * The generated equals uses BigDecimal.equals, so amounts that differ only in scale (5.0 vs
     * 5.00) make the entries unequal.
     */
    public abstract BigDecimal transactionAmount();

    public abstract PaySystemType paymentMethod();

    public abstract SelfCollectType selfCollectType();

    public abstract String payNumber();

    public abstract Integer transactionType();

    public abstract Date payemntDoneDate();

    public abstract String payemntDoneId();

    public abstract BusinessPayType businessPayType();

    public abstract String businessPayIdentifier();

    public abstract Feeses feeses();

    /**
     * enableInitiatePayment, initiatePaymentMsgForBranch and isBranchPharmacy are strings, so
     * callers test them as text rather than as booleans.
     */
    public abstract String enableInitiatePayment();

    public abstract String initiatePaymentMsgForBranch();

    public abstract String isBranchPharmacy();

    /**
     * The result is false unless setSetSelected(true) was called on this same instance. A copy
     * made through the builder starts unselected.
     */
    public boolean isSetSelected() {
        return setSelected;
    }

    /**
     * This changes the flag in place. Every list or adapter that holds this same instance sees the
     * change, but equality and hash codes stay the same.
     */
    public void setSetSelected(boolean setSelected) {
        this.setSelected = setSelected;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTransactionId(Long transactionId);

        public abstract Builder setStatusId(Integer statusId);

        public abstract Builder setStatusName(String statusName);

        public abstract Builder setOrderId(Long orderId);

        public abstract Builder setClaimId(Long claimId);

        public abstract Builder setEventId(Long eventId);

        public abstract Builder setOption(Integer option);

        public abstract Builder setIsOnlineConsultation(Integer isOnlineConsultation);

        public abstract Builder setDate(Date date);

        public abstract Builder setTransactionuserid(Long transactionuserid);

        public abstract Builder setTransactionAmount(BigDecimal transactionAmount);

        public abstract Builder setPaymentMethod(PaySystemType paymentMethod);

        public abstract Builder setSelfCollectType(SelfCollectType selfCollectType);

        public abstract Builder setPayNumber(String payNumber);

        public abstract Builder setTransactionType(Integer transactionType);

        public abstract Builder setPayemntDoneDate(Date payemntDoneDate);

        public abstract Builder setPayemntDoneId(String payemntDoneId);

        public abstract Builder setBusinessPayType(BusinessPayType businessPayType);

        public abstract Builder setBusinessPayIdentifier(String businessPayIdentifier);

        public abstract Builder setFeeses(Feeses feeses);

        public abstract Builder setEnableInitiatePayment(String enableInitiatePayment);

        public abstract Builder setInitiatePaymentMsgForBranch(String initiatePaymentMsgForBranch);

        public abstract Builder setIsBranchPharmacy(String isBranchPharmacy);

        public abstract PaymentHistoryItem build();
    }
}
