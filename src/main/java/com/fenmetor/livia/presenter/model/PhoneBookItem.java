package com.fenmetor.livia.presenter.model;

import java.io.Serializable;

/**
 * A contact picked from the phone book and handed back to the screen that asked for it.
 */
public class PhoneBookItem implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String name;
    private final String phoneNumber;

    public PhoneBookItem(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
