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

    void setPhoneMaxLength(int maxLength);

    void showCountryIndex(int position);

    /**
     * securityCodeLength is a primitive int, so it cannot be null, unlike the Integer status in
     * DoctorRegistrationView.openRegistration.
     */
    void openSmsCode(Country country, String phoneNumber, String countryCode, int securityCodeLength, String token);

}
