/*
 * Immutable value for one payment type entry: its number, PayType, priority text and the request
 * body that carries its details, all set through the AutoValue builder. AutoValue generates
 * equals, hashCode and toString over all four properties. build() throws if any of them was left
 * unset, and each setter throws on null.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;

import java.io.Serializable;

@AutoValue
public abstract class PaymentTypeDetails implements Serializable {
    private static final long serialVersionUID = 0;

    public static PaymentTypeDetailsBuilder builder() {
        return new AutoValue_PaymentTypeDetails.Builder();
    }

    /**
     * Returns a builder pre-filled with this instance's values, for making altered copies; it is
     * package-private, so only code in this package can derive copies this way.
     */
    abstract PaymentTypeDetailsBuilder toBuilder();

    public abstract String number();

    public abstract PayType payType();

    public abstract PaymentTypeDetailsBody paymentsTypeDetails();

    public abstract String priority();


    @AutoValue.Builder
    public abstract static class PaymentTypeDetailsBuilder {
        public abstract PaymentTypeDetailsBuilder setPayType(PayType payType);

        public abstract PaymentTypeDetailsBuilder setNumber(String number);

        public abstract PaymentTypeDetailsBuilder setPaymentsTypeDetails(PaymentTypeDetailsBody paymentTypeDetails);

        public abstract PaymentTypeDetailsBuilder setPriority(String priority);

        public abstract PaymentTypeDetails build();
    }

}
