package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

/**
 * Large contract: implementers must supply every setter and getter, even those a given screen
 * ignores.
 */
public interface ClinicDetailView extends FragmentProviderView {

    void showLogo(String url);

    /**
     * Overloaded with the showImage below: this one is keyed by ImageKey and takes a URL, the
     * other takes a path only.
     */
    void showImage(ImageKey key, String url);

    void openMyFullScreenPhoto(String url, String name);

    /**
     * min and max are plain ints with no declared order; nothing here enforces min <= max.
     */
    void showFiltered(List<String> filter, String trim, int min, int max);

    void showNote(String note);

    void showImage(String path);

    void showCategory(String category);

    void showHeader(String name);

    void showAddress(String path);

    /**
     * category is a boxed Long, so implementations must accept null.
     */
    void showClinic(ClinicSmall clinic, Long category);

    void showSpecialities(List<DoctorSpeciality> speciality);

    void showLanguageError(String name, boolean visible);

    void showLanguage(String name, boolean visible);

    void showPhoneNumber(String phone);

    void showFax(String fax, boolean visible);

    void showWebsite(String website, boolean visible);

    void showDescription(String description);

    void showMetro(String station);

    void showNoData();

    String getClinicId();

    void showName(String name);

    /**
     * Hours are passed as ints with no declared range or format.
     */
    void showStartHour(int time);

    void showYear(int year);

    void showEndHour(int time);

    void showClinicSpeciality(ClinicWithSpeciality speciality);

    void showSchedule(String schedule);

    void showCounter(int count);

    void showSpeciality(String speciality, boolean visible);

    void showQualification(String qualification, boolean visible);

    void showLabel(String label);

    void showDetails(String details, boolean visible);

    void showTag(String tag, boolean visible);

    void showCertificate(String certificate, boolean visible);

    void showAward(String award, boolean visible);

    void showDisplayName(String name, boolean visible);

    void showIdentity(String identity, boolean visible);

    void showRetry();

    void showSignature(String sign);

    void showContentLoading();

    void hideContentLoading();

    void hideProgress();

    ArrayList<String> getLanguages();

    String getName();

    String getDescription();

    String getAddress();

    String getWebsite();

    String getPhone();

    String getCity();

    void showCities(List<City> cities, String city);

    void clearFields();

    void hideCities();

    void hideContent();

    void showCount(int count);
}
