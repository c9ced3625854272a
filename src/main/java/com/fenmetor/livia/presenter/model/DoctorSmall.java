/*
 * Holds a minimal doctor reference, made of id, photo, name and phone, as an immutable AutoValue
 * object. Every property may be null, so builder().build() succeeds even with nothing set.
 * DoctorForBook.getDoctorSmall is one producer of it.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class DoctorSmall implements Serializable {

    private static final long serialVersionUID = 0L;

    @Nullable
    public abstract Long doctorId();
    @Nullable
    public abstract String doctorPhoto();
    @Nullable
    public abstract String doctorName();
    @Nullable
    public abstract String phoneNumber();


    /**
     * No required properties, so any subset of setters may be called before build().
     */
    public static Builder builder() { return new AutoValue_DoctorSmall.Builder(); }
    abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setDoctorId(Long doctorId);

        public abstract Builder setDoctorPhoto(String doctorPhoto);

        public abstract Builder setPhoneNumber(String phoneNumber);

        public abstract Builder setDoctorName(String doctorName);


        public abstract DoctorSmall build();
    }

}
