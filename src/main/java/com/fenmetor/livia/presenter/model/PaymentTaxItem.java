/*
 * Immutable monthly tax summary, set through builder() and compared by value. It holds year and
 * month, total amount, tax collected, paid and retrieved, a fee percent, the transaction amount
 * and id, and a flag for the retrieval button.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.Months;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Withholding tax of one month: amounts collected, paid to the government and retrieved, and the
 * transaction the retrieval request refers to.
 */
@AutoValue
public abstract class PaymentTaxItem implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_PaymentTaxItem.Builder();
    }

    /**
     * The year is kept as a String and the month as the Months enum, so matching a period needs
     * both, compared by their own types.
     */
    public abstract String year();

    public abstract Months month();

    /**
     * The five BigDecimal properties take part in equality with BigDecimal.equals, so 1.5 and 1.50
     * make two items unequal.
     */
    public abstract BigDecimal totalAmount();

    public abstract BigDecimal totalTaxCollected();

    public abstract BigDecimal totalTaxPaid();

    public abstract BigDecimal totalTaxRetrieved();

    /**
     * The fee percent is a binary Double, unlike the BigDecimal amounts. Equality compares its
     * exact bits, and arithmetic with the amounts needs a conversion.
     */
    public abstract Double transactionFeePercent();

    public abstract BigDecimal transactionAmount();

    public abstract Long transactionId();

    public abstract Integer showTaxRetrievedBtn();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setYear(String year);

        public abstract Builder setMonth(Months month);

        public abstract Builder setTotalAmount(BigDecimal totalAmount);

        public abstract Builder setTotalTaxCollected(BigDecimal totalTaxCollected);

        public abstract Builder setTotalTaxPaid(BigDecimal totalTaxPaid);

        public abstract Builder setTotalTaxRetrieved(BigDecimal totalTaxRetrieved);

        public abstract Builder setTransactionFeePercent(Double transactionFeePercent);

        public abstract Builder setTransactionAmount(BigDecimal transactionAmount);

        public abstract Builder setTransactionId(Long transactionId);

        public abstract Builder setShowTaxRetrievedBtn(Integer showTaxRetrievedBtn);

        /**
         * The builder has ten properties and none is nullable, so build() throws
         * IllegalStateException if any setter was not called.
         */
        public abstract PaymentTaxItem build();
    }
}
