/*
 * Insurance details screen built on DoctorProfileView2. It holds the insurance number, the
 * selected company from a list, and a phone number with its country selection.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.util.List;

public interface InsuranceView extends DoctorProfileView2 {
    void setInsuranceNumber(String insuranceNumber);

    void setInsuranceCompanies(List<MyInsuranceCompany> myInsuranceCompanies);

    void setSelectedPosition(int selectedPosition);

    void setPhoneCodeSelection(int selectedPosition);

    void setCountries(List<Country> countries);

    void showContentLoading();

    void hideContentLoading();

    String getPhoneNumber();

    void showPhoneError();

    /**
     * Takes an int country code, which is separate from the list position that
     * setPhoneCodeSelection receives.
     */
    void updatePhoneMask(int countryCode);

    void setPhoneNumber(String number);

    void onInsuranceCompaniesSaved();

    void showUserData();
}
