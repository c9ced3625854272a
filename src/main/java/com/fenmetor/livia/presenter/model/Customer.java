/*
 * Immutable AutoValue model of one patient, made through builder() or copied and changed through
 * toBuilder(). Its identity is the id alone. equals and hashCode are written here, so AutoValue
 * does not generate its field-by-field versions, and a copy with any other property changed still
 * equals the original. Insurance memberships travel with the patient as a list of
 * CustomerInsurance.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A patient (customer). Every property may be null. Two customers are the same patient when their
 * ids are equal, so a highlighted copy still finds its entry in a list.
 */
@AutoValue
public abstract class Customer implements Serializable {
    /**
     * An explicit UID stops Java serialization from computing one from the shape of the class, so
     * adding a method does not by itself break reading back objects written earlier.
     */
    private static final long serialVersionUID = 0;

    public static CustomerBuilder builder() {
        return new AutoValue_Customer.Builder();
    }

    /**
     * Starts a builder that holds every current value, which is how a changed copy, such as a
     * highlighted one, is made while this instance stays as it is.
     */
    public abstract CustomerBuilder toBuilder();

    public abstract Long id();

    public abstract String name();

    public abstract String firstName();

    public abstract String lastName();

    public abstract NamePrefix namePrefix();

    public abstract String phone();

    public abstract String photoUrl();

    public abstract String email();

    public abstract Gender gender();

    public abstract Date dateBirthday();

    public abstract UserStatus status();

    public abstract String waitingApproval();

    public abstract Double latitude();

    public abstract Double longitude();

    public abstract Boolean isInsured();

    public abstract String isFavourite();

    public abstract String isThankYouPending();

    public abstract Boolean isTemp();

    /**
     * A display state kept as a property, so changing it needs a new instance through toBuilder;
     * equality ignores it because only the id is compared.
     */
    public abstract Boolean highlighted();

    public abstract String customerIdFrontend();

    public abstract String customerIdBackend();

    public abstract List<CustomerInsurance> customerInsurances();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Customer)) return false;
        // A null id makes every comparison false except with the same instance, so customers that
        // have no id yet never match each other. For example, ids 12 and 12 match even when only
        // one copy is highlighted, while null and null do not.
        return id() != null && id().equals(((Customer) o).id());
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes (id 12 hashes to 12). Every null id hashes to 0, which keeps
        // the contract because such customers only ever equal themselves.
        return id() != null ? id().hashCode() : 0;
    }

    @AutoValue.Builder
    public abstract static class CustomerBuilder {
        public abstract CustomerBuilder setId(Long id);

        public abstract CustomerBuilder setName(String name);

        public abstract CustomerBuilder setFirstName(String firstName);

        public abstract CustomerBuilder setLastName(String lastName);

        public abstract CustomerBuilder setNamePrefix(NamePrefix namePrefix);

        public abstract CustomerBuilder setPhone(String phone);

        public abstract CustomerBuilder setPhotoUrl(String photoUrl);

        public abstract CustomerBuilder setEmail(String email);

        public abstract CustomerBuilder setGender(Gender gender);

        public abstract CustomerBuilder setDateBirthday(Date dateBirthday);

        public abstract CustomerBuilder setStatus(UserStatus status);

        public abstract CustomerBuilder setWaitingApproval(String waitingApproval);

        public abstract CustomerBuilder setLatitude(Double latitude);

        public abstract CustomerBuilder setLongitude(Double longitude);

        public abstract CustomerBuilder setIsInsured(Boolean isInsured);

        public abstract CustomerBuilder setIsFavourite(String isFavourite);

        public abstract CustomerBuilder setIsThankYouPending(String isThankYouPending);

        public abstract CustomerBuilder setIsTemp(Boolean isTemp);

        public abstract CustomerBuilder setHighlighted(Boolean highlighted);

        public abstract CustomerBuilder setCustomerIdFrontend(String customerIdFrontend);

        public abstract CustomerBuilder setCustomerIdBackend(String customerIdBackend);

        public abstract CustomerBuilder setCustomerInsurances(List<CustomerInsurance> customerInsurances);

        public abstract Customer build();
    }
}
