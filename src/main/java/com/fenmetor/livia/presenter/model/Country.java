/*
 * Immutable AutoValue record of a country's codes, currency, phone-number length and flag, created
 * in one call through create() rather than a builder.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * A country the app serves: its codes, currency, phone number length and flag image.
 */
@AutoValue
public abstract class Country implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * The arguments go positionally into AutoValue_Country in property order. Swapping two String
     * arguments, such as countryCode and phoneCountryCode, still compiles, and any null String
     * argument makes the generated constructor throw NullPointerException.
     */
    public static Country create(long id, String name, String countryCode, String phoneCountryCode,
                                 String defaultCurrency, String currencySymbol, int digitsPhoneNumber, String flag) {
        return new AutoValue_Country(id, name, countryCode, phoneCountryCode, defaultCurrency, currencySymbol,
                digitsPhoneNumber, flag);
    }

    public abstract long id();

    public abstract String name();

    public abstract String countryCode();

    public abstract String phoneCountryCode();

    public abstract String defaultCurrency();

    public abstract String currencySymbol();

    public abstract int digitsPhoneNumber();

    public abstract String flag();
}
