/*
 * Declares a country picker: full and filtered lists, an empty state, clearing, selection by
 * position, the displayed name and code, and getCountryQuery, which reads the current query text
 * back from the view.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

public interface CountryView2 extends FragmentProviderView {

    void showCountryList(List<Country> countries);

    void showCountryEmpty();

    void clearCountries();

    void showFilteredCountries(List<Country> countries);

    void selectCountry(int pos);

    void setCountrySelected(int pos);

    void setCountryPosition(int selectedPos);

    void setCountryName(String name);

    void showCountryNameAndCode(String name, String code);

    String getCountryQuery();
}
