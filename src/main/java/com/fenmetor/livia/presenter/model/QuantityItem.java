/*
 * Immutable quantity setting: an amount, the step it changes by, and an optional measuring unit.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class QuantityItem implements Serializable {
    private static final long serialVersionUID = 0;

    public static QuantityItemBuilder builder() {
        return new AutoValue_QuantityItem.Builder();
    }

    public abstract Integer quantity();

    public abstract Integer quantityStep();

    /**
     * The only optional property: setQuantityMeasuring may be skipped or given null, while
     * quantity and quantityStep must both be set or build() throws.
     */
    @Nullable
    public abstract String quantityMeasuring();


    @AutoValue.Builder
    public abstract static class QuantityItemBuilder {
        public abstract QuantityItemBuilder setQuantity(Integer quantity);

        public abstract QuantityItemBuilder setQuantityStep(Integer quantityStep);

        public abstract QuantityItemBuilder setQuantityMeasuring(String quantityMeasuring);

        public abstract QuantityItem build();
    }
}
