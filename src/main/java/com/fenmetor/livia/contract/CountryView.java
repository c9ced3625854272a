/*
 * Screen contract for choosing a country that also reads the user's email and names back from the
 * form.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

public interface CountryView extends BaseView2  {
    void showCountry(String country);

    void showCountries(List<Country> countries);

    /**
     * Takes a position index, not a country code or name.
     */
    void setSelectedCountry(int selectedCountry);

    String getCountry();

    String getCountryCode();

    String getCountryName();

    String getEmail();

    String getFirstName();

    String getLastName();
}
