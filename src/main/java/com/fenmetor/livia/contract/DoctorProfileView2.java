/*
 * Profile-editing contract extending DoctorEditView, split into getters that read the doctor's
 * entered values and show methods that write values or errors back. Text fields are read as
 * String, languages and specialities as ArrayList, and the three document expiries as String.
 * Validation errors come as messages, as content-plus-visibility pairs, or as int resource ids.
 * Speciality browsing is paged through showFilteredList and showPageIndex.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

public interface DoctorProfileView2 extends DoctorEditView {
    String getDoctorTitle();
    void showTitle(String title);
    String getDoctorName();
    void showNameError(String s);
    String getDisplayName();
    /**
     * Methods with a trailing boolean pair content with a visibility flag, so the implementer
     * shows or hides the field in the same call.
     */
    void showDisplayName(String displayName, boolean visible);
    String getEmail();
    void showEmailError(String s);
    String getPhone();
    void showPhone(String phone);
    String getGender();
    void showNationality(String nationality);
    ArrayList<String> getSelectedLanguages();
    void showLanguage(String value, boolean contains);
    void showLanguageError(String s, boolean visible);
    void showYears(Integer integer);
    void showTag(String value);
    void showAffiliation(String s, boolean visible);
    String getClinicName();
    void showClinicSpeciality(ClinicWithSpeciality clinic);
    String getLicenseNumber();
    void showIdentity(String identity, boolean visible);
    void showAddress(String address);
    ArrayList<DoctorSpeciality> getSpecialities();
    void showQualification(String qualification, boolean visible);
    void showCertificate(String certificate, boolean visible);
    void showAward(String award, boolean visible);
    void showExperience(String experience, boolean visible);
    void showDescription(String description);
    void showMessage(String message);
    void showSaveButton();
    void showFilter(String filter);
    boolean isVerified();
    void showUrl(String url);
    void showSpecialityList(List<DoctorSpeciality> doctorSpecialities);
    void showSpecialityItem(String specialityWithTitle, boolean selected);
    void showSpecialityError(String s, boolean visible);
    /**
     * Receives one page of filtered names; currentPage and totalPages let the implementer render
     * paging, for example page 2 of 5.
     */
    void showFilteredList(List<String> collection, String name, int currentPage, int totalPages);
    void showCount(int count);
    void showSpecialityName(String name);
    void showSpecialityDetails(String description, boolean visible);
    void showSignature(String signature);
    void showDoctorSignature(String url, boolean visible);
    void showPageIndex(int pageIndex);
    void setSaveEnabled(boolean enabled);
    String getSignatureUrl();

    void showConsultationFeesError();
    void hideProgress();
    void showLoading();
    void showEmptyState();

    void setEditable(boolean showButtons);

    void clearErrors();

    void hideSignatures();

    void setVisible(boolean state);

    void clearSpecialities();
    String getPracticeLicenseExpiry();
    String getTaxComplianceExpiry();
    String getProfessionalIndemnityExpiry();
    /**
     * Expiry errors take an Android string resource id rather than text, while
     * showExpiryWithoutDocument takes an int document index.
     */
    void showLicenseExpiryError(int resId);
    void showTaxExpiryError(int resId);
    void showExpiryWithoutDocument(int documentIndex);
    void showFees(String fees);
    void showImageProgress();
    void hideImageProgress();
    void showNameRequired();
    void showInvalidEmailError();
    void showStatus(boolean status);
    /**
     * Required-text and selection checks come as getter and error pairs: the caller reads
     * getRequiredText or getSelectedCount, then calls the matching error method.
     */
    String getRequiredText();
    void showRequiredTextError();
    int getSelectedCount();
    void showNothingSelectedError();
    void onUserLoadError();
}
