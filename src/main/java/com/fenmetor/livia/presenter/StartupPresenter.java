/*
 * Chooses the first screen at app startup from the stored user. An active user triggers a settings
 * fetch that saves countries and currencies, then routing after a one-second delay. Any other case
 * loads updater data and hands it to onUpdaterResult. Routing opens booking for active and
 * moderated users and loads country and phone for users still registering. A missing user, or a
 * country lookup failure, falls back to the first-launch or version-check path.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.CountryWithPhoneNumber;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.presenter.abstracts.SplashPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Updater;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class StartupPresenter extends SplashPresenter {


    private void loadUserPhone() {
        // The user emitted here is ignored. After the one-second delay the user is read again from
        // the user manager and routed.
        addSubscription(Observable.just(mUserManager.getUser())
                .delay(1000L, TimeUnit.MILLISECONDS)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseUser>() {
                    @Override
                    public void call(BaseUser baseUser) {
                        showNextScreen(mUserManager.getUser());
                    }
                }, this)
        );
    }

    @Override
    protected void loadData() {

        // Routing after settings happens only when a user manager and user exist and the status is
        // ACTIVE.
        if(mUserManager!=null
                && mUserManager.getUser()!=null
                && mUserManager.getUser().userStatus()==UserStatus.ACTIVE) {
            addSubscription(mDataRepository.getSettings().subscribe(
                    new Action1<SettingsDTO>() {
                        @Override
                        public void call(SettingsDTO settingsDTO) {
                            // The save results are subscribed to with no handlers, only to start
                            // the saves.
                            mSettingsManager.saveCountries(settingsDTO.listOfCountries).subscribe();
                            mSettingsManager.saveCurrencies(settingsDTO.listOfCurrency).subscribe();
                        }
                    }, this));
            // The delayed routing starts right away and does not wait for the settings request.
            loadUserPhone();
        }else{
            addSubscription(loadUpdaterData()
                    .observeOn(mUIThread)
                    .subscribe(new Action1<Updater>() {
                        @Override
                        public void call(Updater updater) {
                            onUpdaterResult(updater);
                        }
                    }, this));
        }


    }


    @Override
    protected void showNextScreen(BaseUser user) {
        if (user != null && user.userStatus() != null) {
            // ACTIVE opens booking with true and MODERATION with false, with every other argument
            // empty. Any other status does nothing.
            switch (user.userStatus()) {
                case ACTIVE:
                    view.openBooking(true, 0,null,null,null,null,null,null,null);
                    break;
                case IN_REGISTRATION_PROCESS:
                    loadCountryAndPhone();
                    break;
                case MODERATION:
                    view.openBooking(false, 0,null,null,null,null,null,null,null);
                    break;
            }
        } else {
            navigateToStart();
        }
    }

    private void navigateToStart() {
        // First launch hides the dialog, and later launches run the version check instead.
        if (mUserManager.isFirstApplicationOpening()) {
            view.hideDialog();
        } else {
            view.onVersionCheck();
        }
    }

    private void loadCountryAndPhone() {

        // Pairs the fetched country with the stored user's phone number into one
        // CountryWithPhoneNumber. This runs on the IO scheduler and is delivered on the UI
        // scheduler.
        addSubscription(
                Observable.zip (
                        fetchUserCountry(),
                        Observable.just(mUserManager)
                                .map (preferences ->getCurrentUser(preferences))
                                .map(user->user.phoneNumber()),
                        CountryWithPhoneNumber::new
                ).subscribeOn(mIOThread)
                                .observeOn(mUIThread)
                                .subscribe(this::openPhoneVerification,this::onCountryError));
    }

    /**
     * Ignores its argument and returns the user manager's user.
     */
    private BaseUser getCurrentUser(AppPreferences appPreferences){
        return mUserManager.getUser();
    }

    private void openPhoneVerification(CountryWithPhoneNumber iPhoneNumberWithCountryValues) {

        // The country code is read from the chosen country, not from the phone number.
        view.onCountryChosen(iPhoneNumberWithCountryValues.getCountry(),iPhoneNumberWithCountryValues.getPhoneNumber(),
                iPhoneNumberWithCountryValues.getCountry().countryCode());
    }


    private void onCountryError(Throwable throwable) {
        navigateToStart();
    }
}
