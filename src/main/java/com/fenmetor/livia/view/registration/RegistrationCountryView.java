package com.fenmetor.livia.view.registration;

import com.fenmetor.livia.contract.FragmentProviderView;
import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

/**
 * The presenter reads the phone number back from the view through getPhoneNumber.
 */
public interface RegistrationCountryView extends FragmentProviderView {
    void showCountries(final List<Country> countries);

    String getPhoneNumber();

    void showCodeIndex(int codeIndex);

    void showCountryIndex(int position);

    /**
     * zip is a primitive int, so it cannot be null, unlike the Integer status in
     * DoctorRegistrationView.openRegistration.
     */
    void fillAddress(Country country, String region, String city, int zip, String street);

}
