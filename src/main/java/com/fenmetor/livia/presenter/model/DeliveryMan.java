/*
 * Holds a delivery person's identity, contact details, ID photo references and account status as
 * an immutable AutoValue object. It is built only through builder(), and there is no toBuilder, so
 * changing a value means building a new object from scratch.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.UserStatus;

import java.io.Serializable;

@AutoValue
public abstract class DeliveryMan implements Serializable {

    private static final long serialVersionUID = 0L;

    /**
     * Required: build() fails without it and the builder rejects null, while every other property
     * may be left unset.
     */
    public abstract Long id();
    @Nullable
    public abstract String firstName();
    @Nullable
    public abstract String lastName();
    @Nullable
    public abstract String phone();
    @Nullable
    public abstract String email();
    @Nullable
    public abstract String photoUrl();
    @Nullable
    public abstract String idNumber();
    @Nullable
    public abstract String photoIdNumberFrontend();
    @Nullable
    public abstract String photoIdNumberBackend();
    @Nullable
    public abstract UserStatus status();

    /**
     * Returns an empty builder; callers must set id before build().
     */
    public static Builder builder() { return new AutoValue_DeliveryMan.Builder(); }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(Long id);
        public abstract Builder setFirstName(String firstName);
        public abstract Builder setLastName(String lastName);
        public abstract Builder setPhone(String phone);
        public abstract Builder setEmail(String email);
        public abstract Builder setPhotoUrl(String photoUrl);
        public abstract Builder setIdNumber(String idNumber);
        public abstract Builder setPhotoIdNumberFrontend(String photo);
        public abstract Builder setPhotoIdNumberBackend(String photo);
        public abstract Builder setStatus(UserStatus status);

        public abstract DeliveryMan build();
    }
}
