/*
 * Clinic form screen contract that a presenter uses in both directions. The show methods push
 * clinic data, document images, specialities, cities and errors into the view, and the get methods
 * read the user's current input back as strings. Several setters pair a value with a visible or
 * hasValue flag, so one call covers both the content and the flag for a field.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

public interface ClinicDetailView extends FragmentProviderView {

    void showNhifApproved(String url);

    /**
     * The keyed form names its slot through ImageKey; the one-argument showImage overload takes
     * only a path.
     */
    void showImage(ImageKey key, String url);

    void openMyFullScreenPhoto(String url, String name);

    void showFiltered(List<String> filter, String trim, int min, int max);

    void showStartTime(String note);

    void showImage(String path);

    void showEndTime(String category);

    void showWeekDays(String name);

    void showAddress(String path);

    /**
     * Takes the same ClinicSmall and Long pair that onClinicCreated receives.
     */
    void showClinic(ClinicSmall clinic, Long category);

    void showSpecialities(List<DoctorSpeciality> speciality);

    void showLanguageError(String name, boolean visible);

    void showLanguage(String name, boolean visible);

    void showPhoneNumber(String phone);

    void showFax(String fax, boolean visible);

    void showWebsite(String website, boolean visible);

    void showDescription(String description);

    void showCity(String station);

    void onStateRestored();

    String getTaxComplianceExpiry();

    void showName(String name);

    /**
     * Like the other licence and tax expiry errors, this takes an int rather than a ready message
     * string.
     */
    void showTaxComplianceExpiryError(int time);

    void showExpiryWithoutDocumentError(int year);

    void showRegulatorLicensesOneExpiryError(int time);

    void showClinicSpeciality(ClinicWithSpeciality speciality);

    void showAvatar(String schedule);

    void showRegulatorLicensesTwoExpiryError(int count);

    void showSpeciality(String speciality, boolean visible);

    void showQualification(String qualification, boolean visible);

    void showTaxComplianceExpiry(String label);

    void showDetails(String details, boolean visible);

    void showTag(String tag, boolean visible);

    void showCertificate(String certificate, boolean visible);

    void showAward(String award, boolean visible);

    void showDisplayName(String name, boolean visible);

    void showIdentity(String identity, boolean visible);

    void showRetry();

    void showSignature(String sign);

    void onClinicEdited();

    void showCitySearchProgress();

    void hideProgress();

    /**
     * The only getter that returns a collection, and it is typed as ArrayList rather than List.
     */
    ArrayList<String> getReceptionPhones();

    String getName();

    String getDescription();

    String getAddress();

    String getRegulatorLicensesOneExpiry();

    String getPhone();

    String getCity();

    /**
     * Receives the matching City list together with the city text; hiding the list and closing it
     * are separate calls, hideCities and closeCityList.
     */
    void showCities(List<City> cities, String city);

    void clearFields();

    void hideCities();

    void closeCityList();

    void showCount(int count);

    void showRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry);

    void showRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry);

    void showRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry);

    void onClinicCreated(ClinicSmall clinicSmall, Long clinicCreated);

    void clearErrors();

    void clearSpecialitiesError();

    /**
     * Opens the specialities screen with a ClinicWithSpeciality, the same type that
     * showClinicSpeciality receives.
     */
    void openSpecialitiesScreen(ClinicWithSpeciality clinicWithSpeciality);

    void openDocument(ImageKey imageKey, String document);

    void showNameError();

    void showCityError();

    void showAddressError();

    void showRegulatorLicensesThreeExpiryError(int regulatorLicensesThreeExpiryError);

    String getRegulatorLicensesTwoExpiry();

    String getRegulatorLicensesThreeExpiry();

    /**
     * The six numbered photo slots and the document slots below all take a URL plus a hasValue
     * flag.
     */
    void showDoctorPhoto1(String url, boolean hasValue);

    void showDoctorPhoto2(String url, boolean hasValue);

    void showDoctorPhoto3(String url, boolean hasValue);

    void showDoctorPhoto4(String url, boolean hasValue);

    void showDoctorPhoto5(String url, boolean hasValue);

    void showDoctorPhoto6(String url, boolean hasValue);

    void showCr12(String url, boolean hasValue);

    void showTaxCompliance(String url, boolean hasValue);

    void showRegulatorLicensesOne(String url, boolean hasValue);

    void showRegulatorLicensesTwo(String url, boolean hasValue);

    void showRegulatorLicensesThree(String url, boolean hasValue);

    void showKraPin(String url, boolean hasValue);

    /**
     * The phone list comes with a country code and two ints, offset and maxLength, in a single
     * call.
     */
    void showReceptionPhones(List<String> phones, String countryCode, int offset, int maxLength);
}
