/*
 * Declares a location screen on BaseView: a city list, a country with name, phone code and number,
 * a city by id, a city filter, and signals for loading finished, city saved and moving on.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

public interface LocationView extends BaseView {

    void showCities(List<City> cities);

    void showCountry(Country country, String countryName, String phoneCode, String phoneNumber);

    void showCityById(Long cityId);

    void showCityFilter(String cityFilter);

    void onLoadFinished();

    void onCitySaved();

    void showNextScreen();
}
