/*
 * An immutable, serializable value that pairs two flags, needToUpdate and allowToContinue. It is
 * created only through the builder, whose implementation AutoValue_Updater also supplies equals,
 * hashCode and toString.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class Updater implements Serializable{
    private static final long serialVersionUID = 0L;
    public abstract Boolean needToUpdate();
    public abstract Boolean allowToContinue();
    /**
     * build() throws IllegalStateException if either flag was never set, because AutoValue
     * properties are required unless marked nullable.
     */
    public static Builder builder() {return new AutoValue_Updater.Builder();}
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setNeedToUpdate(Boolean val);
        public abstract Builder setAllowToContinue(Boolean val);
        public abstract Updater build();
    }
}
