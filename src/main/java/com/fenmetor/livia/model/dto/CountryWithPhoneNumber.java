/*
 * Immutable pair: both references are fixed in the constructor and read only through getters.
 * Either may be null, because nothing here checks them.
 */
package com.fenmetor.livia.model.dto;

import com.fenmetor.livia.presenter.model.Country;

/**
 * A country paired with a phone number, for phone verification.
 */
public class CountryWithPhoneNumber {

    private final Country country;
    private final String phoneNumber;

    public CountryWithPhoneNumber(Country country, String phoneNumber) {
        this.country = country;
        this.phoneNumber = phoneNumber;
    }

    public Country getCountry() {
        return country;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
