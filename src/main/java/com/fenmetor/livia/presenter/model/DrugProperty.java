/*
 * Immutable AutoValue pair of a title (name) and its text (value), built through builder() with
 * setName and setValue. Both are Strings, so any formatting of the value must happen before it is
 * set.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * One titled row of a drug's details, such as its indications or manufacturer.
 */
@AutoValue
public abstract class DrugProperty implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_DrugProperty.Builder();
    }

    public abstract String name();

    public abstract String value();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setValue(String value);

        public abstract DrugProperty build();
    }
}
