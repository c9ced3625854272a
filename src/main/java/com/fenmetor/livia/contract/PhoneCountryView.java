/*
 * Declares a country list, reading the phone number back, and two calls that set the country by an
 * int.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

public interface PhoneCountryView extends BaseView2 {

    void showCountries(List<Country> countries);

    String getPhoneNumber();

    void setCountryByPosition(int position);

    void setCountryIndex(int index);
}
