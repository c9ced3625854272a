/*
 * Callbacks for a registration form that holds a phone number and a confirming copy, a country
 * picker and specialization errors. Both numbers are read back through getters, and errors for the
 * confirm field and for differing phones come through separate calls.
 */
package com.fenmetor.livia.view.registration;

import com.fenmetor.livia.contract.DoctorProfileView2;
import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

public interface RegistrationFormView extends DoctorProfileView2{

    void clearFields();

    void showConfirmPhoneError();

    void showCountries(final List<Country> countries);

    String getPhoneNumber();

    void setPhoneMaxLength(int maxLength);

    void showCountryIndex(int position);

    void showSpecializationError(String message);

    void showPhoneNumber(String phoneNumber);

    /**
     * The presenter reads the confirming phone number from the view.
     */
    String getConfirmPhoneNumber();

    void showDifferentPhonesError();
}
