/*
 * Abstract presenter for entering a phone number with a country. reloadCountries loads the country
 * list from mSettingsManager and shows it on the UI thread. It then searches on the computation
 * thread for the country whose code matches the stored user's country code, and moves the view to
 * that position if one is found. selectCountry keeps the chosen country, and
 * getPhoneValidationError checks the typed number's length against that country. submitPhone
 * passes the phone code, the number and the country code to the subclass's
 * requestPhoneVerification.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PhoneCountryView;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.DebugLog;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * base presenter for phone verification activity
 */

public abstract class BasePhoneCodePresenter extends BaseDataPresenter {

    /**
     * Null until selectCountry runs, and validation fails while it is null.
     */
    protected volatile Country selectedCountry;

    public BasePhoneCodePresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public abstract PhoneCountryView getBaseView();

    private void loadCountries() {
        // Errors are only printed, not shown in the view. When the user's country is not found the
        // index is -1, which the filter drops, so the view's position is left alone.
        Subscription loadSubscription = mSettingsManager.getCountries()
                .observeOn(mUIThread)
                .doOnNext(this::showCountries)
                .observeOn(mComputationThread)
                .flatMap(this::findSelectedCountryIndex)
                .filter(index -> index >= 0)
                .observeOn(mUIThread)
                .subscribe(this::showSelectedIndex, Throwable::printStackTrace);
        addSubscription(loadSubscription);
    }

    private void showCountries(List<Country> countries) {
        getBaseView().showCountries(countries);
    }

    private Observable<Integer> findSelectedCountryIndex(List<Country> countries) {
        return Observable.zip(
                Observable.just(countries),
                Observable.just(mUserManager.getUser()),
                (list, user) -> {
                    for (int i = 0; i < list.size(); i++) {
                        // TextUtils.equals counts two nulls as equal, so a country without a code
                        // matches a user without one. The first match wins.
                        if (TextUtils.equals(list.get(i).countryCode(), user.countryCode())) {
                            return i;
                        }
                    }
                    return -1;
                }
        );
    }

    private void showSelectedIndex(Integer index) {
        getBaseView().setCountryByPosition(index);
    }

    @Override
    protected void showRepeatSnackbar(String message) {
        getBaseView().showErrorSnackbar(message);
    }

    protected int getPhoneValidationError() {
        // When a view exists, this returns the error string resource if no country is chosen, the
        // number is empty, or its length differs from the country's digit count. For example, a
        // country with 9 digits rejects a 10-digit number. It returns 0 for a valid number and
        // also when there is no view.
        if (getBaseView() != null &&
                (selectedCountry == null ||
                TextUtils.isEmpty(getBaseView().getPhoneNumber())
                        || getBaseView().getPhoneNumber().length() !=
                        selectedCountry.digitsPhoneNumber())) {
            return R.string.error_phone_field;
        }

        return 0;
    }

    protected void reloadCountries() {
        loadCountries();
    }

    public void selectCountry(Country selectedCountry) {
        // A null country throws here, before any state changes.
        DebugLog.logInfoForObject(this, "saveSelectedPhoneCode country = " + selectedCountry.name());
        // The check compares references, so an equal but distinct Country object still replaces
        // the selection and updates the view.
        if (this.selectedCountry != selectedCountry) {
            this.selectedCountry = selectedCountry;
            getBaseView().setCountryIndex(selectedCountry.digitsPhoneNumber());
        }

    }


    public void submitPhone() {
        int errorStringRes = getPhoneValidationError();

        if (errorStringRes == 0) {
            // When a view exists, a zero result guarantees selectedCountry is set, so its fields
            // can be read here.
            requestPhoneVerification(
                    selectedCountry.phoneCountryCode(),
                    getBaseView().getPhoneNumber(),
                    selectedCountry.countryCode()
            );
        } else {
            getBaseView().showErrorSnackbar(mContext.getString(errorStringRes));
        }
    }

    protected abstract void requestPhoneVerification(String phoneCountryCode,
                                                     String phoneNumber, String countryCode);
}
