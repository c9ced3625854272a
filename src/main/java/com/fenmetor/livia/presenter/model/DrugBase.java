package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * A drug of an order as a treatment lists it: its name and the ordered quantity, both as text.
 */
@AutoValue
public abstract class DrugBase implements Serializable {
    private static final long serialVersionUID = 0;

    public static DrugBaseBuilder builder() {
        return new AutoValue_DrugBase.Builder();
    }

    public abstract String name();

    public abstract String quantity();

    /**
     * The name followed by the quantity, for example "Amoxil (2)"; just the name without one.
     */
    public String getFullValue() {
        String name = name() != null ? name() : "";
        return TextUtils.isEmpty(quantity()) ? name : name + " (" + quantity() + ")";
    }

    @AutoValue.Builder
    public abstract static class DrugBaseBuilder {
        public abstract DrugBaseBuilder setName(String name);

        public abstract DrugBaseBuilder setQuantity(String quantity);

        public abstract DrugBase build();
    }
}
