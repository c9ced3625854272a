// Stand-in for the library Places compat (com.google.android.libraries.places:places-compat),
// which no registry serves. Limits autocomplete to one country.
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {

    private final String country;

    private AutocompleteFilter(String country) {
        this.country = country;
    }

    /** ISO 3166-1 alpha-2 code, or null for any country. */
    String getCountry() {
        return country;
    }

    public static final class Builder {
        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country);
        }
    }
}
