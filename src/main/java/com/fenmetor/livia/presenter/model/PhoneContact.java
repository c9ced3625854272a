package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * A contact from the phone book: display name, phone number and photo URI. Contacts with the same
 * three values are equal.
 */
@AutoValue
public abstract class PhoneContact implements Serializable {
    private static final long serialVersionUID = 0;

    public static PhoneContact create(String contactName, String phoneNumber, String iconUri) {
        return new AutoValue_PhoneContact(contactName, phoneNumber, iconUri);
    }

    public abstract String contactName();

    public String getName() {
        return contactName();
    }

    public abstract String phoneNumber();

    public abstract String iconUri();
}
