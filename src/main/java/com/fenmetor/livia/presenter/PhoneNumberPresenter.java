/*
 * Drives a country-and-phone-number screen. On attach it starts two chains over the settings
 * country list. One chain preselects the country whose phone code matches the signed-in user and
 * shows that user's number. The other restores a country saved in the instance state. submitPhone
 * checks the typed number against the selected country's digit count, then requests a confirmation
 * code. selectedCountry is written on the IO thread and read on the UI thread, and it survives
 * recreation through onSaveInstanceState. Load errors are only logged, while request errors go to
 * the presenter.
 */
package com.fenmetor.livia.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CountryView2;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.DeviceInfo;
import com.fenmetor.livia.utils.StringUtils;

import java.util.List;

import rx.Observable;

public class PhoneNumberPresenter extends BaseDataPresenter {

    private static final String KEY_NEW_COUNTRY = "KEY_NEW_COUNTRY";

    private CountryView2 view;

    /**
     * This is null until a country is chosen or restored. It is accessed only through the
     * synchronized getter and setter.
     */
    private volatile Country selectedCountry;

    public PhoneNumberPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void showRepeatSnackbar(String errorText) {
        view.showSnackbar(errorText);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null selection is not saved, so a restored screen passes null to loadCountryList and
        // nothing is preselected.
        if (null != getSelectedCountry()) {
            outState.putSerializable(KEY_NEW_COUNTRY, getSelectedCountry());
        }
    }

    private void loadSettings() {
        // Steps: the first country list is shown on the UI thread, and the list is read again on
        // the IO thread. The index is found, and -1 is dropped. On the UI thread the index is
        // selected, and the position is set if nothing is chosen yet. The user's phone number is
        // read on the IO thread and shown on the UI thread. If the user's code is not in the list,
        // no number is shown.
        addSubscription(mSettingsManager.getCountries()
                .first()
                .observeOn(mUIThread)
                .doOnNext(this::saveCountries)
                .observeOn(mIOThread)
                .flatMap(this::loadCountriesFromSettings)
                .flatMap(this::findCurrentCountryIndex)
                .filter(selectedIndex -> selectedIndex >= 0)
                .observeOn(mUIThread)
                .doOnNext(this::showCountryIndex)
                .doOnNext(this::ensureCountry)
                .observeOn(mIOThread)
                .map(this::currentUser)
                .map(BaseUser::phoneNumber)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::showPhoneNumber, this::showCountriesError));
    }

    private void saveCountries(List<Country> result) {
        view.showCountryList(result);
    }

    /**
     * The incoming list is ignored, and a fresh first emission is taken from settings.
     */
    private Observable<List<Country>> loadCountriesFromSettings(List<Country> result) {
        return mSettingsManager.getCountries().first();
    }

    // emits the index of the country matching the user's phone code, or -1
    private Observable<Integer> findCurrentCountryIndex(List<Country> result) {
        // The user is read when this method runs, on the IO thread. For example, if the user's
        // phone code equals the third country's phone code, ignoring case, 2 is emitted.
        return Observable.just(result)
                .zipWith(Observable.just(mUserManager.getUser())
                        .map(BaseUser::phoneCode), (countries, currentPhoneCode) -> {

                    for (int i = 0; i < countries.size(); i++) {
                        if (countries.get(i).phoneCountryCode()
                                .equalsIgnoreCase(currentPhoneCode)) {

                            return i;
                        }
                    }

                    return -1;
                });
    }

    private void showCountryIndex(Integer selectedIndex) {
        view.selectCountry(selectedIndex);
    }

    private void ensureCountry(Integer selectedIndex) {
        // A country that was already restored or picked keeps its position. The index is still
        // passed to selectCountry above in every case.
        if (null == getSelectedCountry()) {
            view.setCountryPosition(selectedIndex);
        }
    }

    private BaseUser currentUser(Integer selectedIndex) {
        return mUserManager.getUser();
    }

    private void showPhoneNumber(String number) {
        // The user's phone number is what gets passed to setCountryName.
        view.setCountryName(number);
    }

    private void showCountriesError(Throwable throwable) {
        // Errors in this chain are only logged, and the view is not notified.
        DebugLog.logInfoForObject(this, throwable.getMessage());
    }

    public void selectCountry(Country c) {
        setSelectedCountry(c);
        // c must not be null, because the getter is dereferenced right after it is stored.
        view.setCountrySelected(getSelectedCountry().digitsPhoneNumber());
    }

    public void attachViewWithState(BaseView2 view, Bundle savedInstanceState) {
        // The view is cast and stored before either load starts, because both chains call back
        // into it.
        super.attachView(view);

        this.view = (CountryView2) view;

        loadSettings();

        // With no saved state the country is null, so findMatchingCountry emits -1, the filter
        // drops it, and nothing is selected.
        Country newCountry =
                null == savedInstanceState ? null : (Country) savedInstanceState.getSerializable
                        (KEY_NEW_COUNTRY);

        loadCountryList(newCountry);
    }

    private void loadCountryList(Country country) {
        // Steps: the first list is shown as filtered countries on the UI thread. The list is
        // fetched again on the IO thread and matched against the restored country. A non-negative
        // index then reaches onCountryIndexSelected on the UI thread.
        addSubscription(mSettingsManager.getCountries()
                .first()
                .observeOn(mUIThread)
                .doOnNext(this::showCountryList)
                .observeOn(mIOThread)
                .flatMap(this::reloadCountries)
                .flatMap(list -> findMatchingCountry(country, list))
                .filter(selectedIndex -> selectedIndex >= 0)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onCountryIndexSelected, this::showLoadError));
    }

    private void showCountryList(List<Country> result) {
        view.showFilteredCountries(result);
    }

    private Observable<List<Country>> reloadCountries(List<Country> result) {
        return mSettingsManager.getCountries().first();
    }

    // selects the country with the same country code and emits its index, or -1
    private Observable<Integer> findMatchingCountry(Country country, List<Country> result) {
        for (int i = 0; i < result.size(); i++) {
            Country item = result.get(i);

            // Matching compares country codes ignoring case, and a null country matches nothing.
            // The setter runs on the IO thread, and its value is read later on the UI thread.
            if (null != country && item.countryCode().equalsIgnoreCase(country.countryCode())) {
                setSelectedCountry(item);

                return Observable.just(i);
            }
        }

        return Observable.just(-1);
    }

    private void onCountryIndexSelected(Integer selectedIndex) {
        view.setCountryPosition(selectedIndex);
        // The selection is non-null here, because a non-negative index passes the filter only
        // after findMatchingCountry has stored a match.
        view.setCountrySelected(getSelectedCountry().digitsPhoneNumber());
    }

    private void showLoadError(Throwable throwable) {
        DebugLog.logInfoForObject(this, throwable.getMessage());
    }

    public void submitPhone() {
        if (validatePhone()) {
            sendNewPhone();
        }
    }

    private void sendNewPhone() {
        view.showProgressDialog();
        // The body carries the selected country's phone code and the raw typed text. validatePhone
        // has already made sure a country is selected.
        addSubscription(Observable.just(new NewPhoneBody(DeviceInfo.getDeviceId(mContext),
                getSelectedCountry().phoneCountryCode(), view.getCountryQuery()))
                .observeOn(mIOThread)
                .flatMap(this::newPhoneRequest)
                .subscribeOn(mUIThread)
                .observeOn(mUIThread)
                .subscribe(this::onCodeSent, this));
    }

    private boolean validatePhone() {
        // The country list is cleared before the typed text is read, even when validation fails.
        view.clearCountries();
        String phone = view.getCountryQuery();

        // Only the length is checked. With a digit count of 9, a 9-digit entry passes, a 10-digit
        // entry fails, and an empty one fails, while shorter entries pass.
        if (null == getSelectedCountry() || TextUtils.isEmpty(phone)
                || phone.length() > getSelectedCountry().digitsPhoneNumber()) {

            view.showCountryEmpty();

            return false;
        }

        return true;
    }

    private Observable<NewPhoneDTO> newPhoneRequest(NewPhoneBody body) {
        return mDataRepository.makeNewPhoneRequest(body);
    }

    private void onCodeSent(NewPhoneDTO result) {
        view.dismissProgressDialog();
        // The typed number and the country's phone code are shown before the returned confirmation
        // code is handed to StringUtils.
        view.showCountryNameAndCode(view.getCountryQuery(), getSelectedCountry().phoneCountryCode());
        StringUtils.handleConfirmationCode(result.getConfirmationCode());
    }

    private synchronized Country getSelectedCountry() {
        return selectedCountry;
    }

    private synchronized void setSelectedCountry(Country selectedCountry) {
        this.selectedCountry = selectedCountry;
    }
}
