/*
 * Immutable grouping of one pharmacy with the people and drugs tied to it: the pharmacy item, its
 * clinic, customer, delivery man, an optional doctor, and the order items split into available and
 * not available lists. Only doctor may be left unset or null; every other property must be
 * supplied before build(), which otherwise throws.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class PharmacyListItem implements Serializable {
    private static final long serialVersionUID = 0;

    public static PharmacyListItemBuilder builder() {
        return new AutoValue_PharmacyListItem.Builder();
    }

    abstract PharmacyListItemBuilder toBuilder();

    public abstract List<OrderItem> availableDrugs();

    public abstract ClinicSmall clinic();

    public abstract Customer customer();

    public abstract DeliveryMan deliveryMan();

    @Nullable
    public abstract DoctorSmall doctor();

    public abstract List<OrderItem> notAvailableDrugs();

    public abstract PharmacyItem pharmacyItem();


    @AutoValue.Builder
    public abstract static class PharmacyListItemBuilder {

        public abstract PharmacyListItemBuilder setAvailableDrugs(List<OrderItem> availableDrugs);
        public abstract PharmacyListItemBuilder setClinic(ClinicSmall clinic);
        public abstract PharmacyListItemBuilder setCustomer(Customer customer);
        public abstract PharmacyListItemBuilder setDeliveryMan(DeliveryMan  deliveryMan);
        public abstract PharmacyListItemBuilder setDoctor(DoctorSmall doctorSmall);
        public abstract PharmacyListItemBuilder  setNotAvailableDrugs(List<OrderItem> notAvailableDrugs);
        public abstract PharmacyListItemBuilder setPharmacyItem(PharmacyItem pharmacyItem);

        public abstract PharmacyListItem build();
    }
}
