/*
 * Immutable display description of one payment option. It holds Android resource ids for the name,
 * icon, hint and info text, plus flags for whether info exists and whether the option can be
 * chosen, and it is built through builder().
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * A payment system as the payment choice shows it: its name, icon, hint and info resources and
 * whether it can be chosen.
 */
@AutoValue
public abstract class PaymentMethod implements Serializable {
    private static final long serialVersionUID = 0;

    public static PaymentMethodBuilder builder() {
        return new AutoValue_PaymentMethod.Builder();
    }

    /**
     * The four properties are plain int resource ids, and equality compares their numbers, not the
     * resources they point to.
     */
    public abstract int nameResId();

    public abstract int imageResId();

    public abstract int hintResId();

    public abstract int infoResId();

    public abstract boolean hasInfo();

    public abstract boolean enabled();

    @AutoValue.Builder
    public abstract static class PaymentMethodBuilder {
        public abstract PaymentMethodBuilder setNameResId(int nameResId);

        public abstract PaymentMethodBuilder setImageResId(int imageResId);

        public abstract PaymentMethodBuilder setHintResId(int hintResId);

        public abstract PaymentMethodBuilder setInfoResId(int infoResId);

        public abstract PaymentMethodBuilder setHasInfo(boolean hasInfo);

        public abstract PaymentMethodBuilder setEnabled(boolean enabled);

        /**
         * All six properties are primitives. AutoValue's build() throws IllegalStateException if
         * any setter was not called, because it has no default for an unset primitive.
         */
        public abstract PaymentMethod build();
    }
}
