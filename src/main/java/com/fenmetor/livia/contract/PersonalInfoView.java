/*
 * Extends PhoneCountryView with person fields: prefilled name, phone and country position, a found
 * patient with a name prefix position, locking names, an appointment, reading back name, country
 * code and prefix, and opening an Intent.
 */
package com.fenmetor.livia.contract;

import android.content.Intent;

import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;

public interface PersonalInfoView extends PhoneCountryView {

    void showCountryPhone(String firstName, String lastName, String phoneNumber, int countryPosition);

    void showFoundPatient(int namePrefixPosition, String firstName, String lastName);

    void setNameFieldsLocked(boolean locked);

    void showAppointment(DoctorEventHelperDTO event);

    String getFullName();

    String getCountryCode();

    NamePrefix getNamePrefix();

    void openIntent(Intent intent);
}
