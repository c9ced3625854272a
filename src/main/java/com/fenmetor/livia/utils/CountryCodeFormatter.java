package com.fenmetor.livia.utils;

import java.util.Locale;

/**
 * Country names in the user's language and the terms-and-conditions pages per language and
 * country.
 */
public final class CountryCodeFormatter {

    private static final String TERMS_URL = "https://admin.app.example/terms";
    private static final String PHARMACY_TERMS_URL = "https://admin.app.example/terms-pharmacy";

    public static final LocalizedCountryName localizedCountryName = new LocalizedCountryName();

    private CountryCodeFormatter() {
    }

    public static final class LocalizedCountryName {

        private LocalizedCountryName() {
        }

        /** The name of the country with ISO code countryCode, in the given language. */
        public String getName(String language, String countryCode) {
            return new Locale(language, countryCode == null ? "" : countryCode).getDisplayCountry(new Locale(language));
        }

        public String getCountryName(String language, String countryCode) {
            return getName(language, countryCode);
        }

        /** The doctors' terms page in the given language for the given country. */
        public String getTermsUrl(String language, String countryCode) {
            return TERMS_URL + "?lang=" + language + "&country=" + countryCode;
        }

        /** The pharmacies' terms page. */
        public String getAlternateTermsUrl(String language, String countryCode) {
            return PHARMACY_TERMS_URL + "?lang=" + language + "&country=" + countryCode;
        }
    }
}
