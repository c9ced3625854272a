/*
 * Immutable holder for the values of one payment request: amount and currency code, customer id
 * and name, form action and redirect URLs, a hash, item and product ids, and two transaction
 * references. It is created only through builder(), and AutoValue supplies its fields and value
 * equality.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
public abstract class PaymentData implements Serializable {
    /**
     * With the UID fixed at 0, serialization does not check its own version of the class, so any
     * change to the properties must stay readable by earlier serialized forms.
     */
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_PaymentData.Builder();
    }

    public abstract Long amount();

    public abstract Integer currency();

    public abstract Long custId();

    public abstract String custName();

    public abstract String formActionUrl();

    public abstract String hash();

    public abstract Long payItemId();

    public abstract Long productId();

    public abstract String siteRedirectUrl();

    /**
     * transactionReference and txnRef are separate properties, and the builder requires each to be
     * set on its own.
     */
    public abstract String transactionReference();

    public abstract String txnRef();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAmount(Long amount);

        public abstract Builder setCurrency(Integer currency);

        public abstract Builder setCustId(Long custId);

        public abstract Builder setCustName(String custName);

        public abstract Builder setFormActionUrl(String formActionUrl);

        public abstract Builder setHash(String hash);

        public abstract Builder setPayItemId(Long payItemId);

        public abstract Builder setProductId(Long productId);

        public abstract Builder setSiteRedirectUrl(String siteRedirectUrl);

        public abstract Builder setTransactionReference(String transactionReference);

        public abstract Builder setTxnRef(String txnRef);

        /**
         * The builder has eleven setters and no property is nullable, so AutoValue's build()
         * throws IllegalStateException unless every one of them was called with a non-null value.
         */
        public abstract PaymentData build();
    }
}

