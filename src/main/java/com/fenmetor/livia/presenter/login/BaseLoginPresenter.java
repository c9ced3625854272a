/*
 * Runs the phone-login screen: it guesses the user's country from the device location, shows the
 * country list, validates the entered number and requests an SMS auth code. onStart subscribes to
 * location fixes; each fix is reverse-geocoded to a lowercase country code and matched against the
 * first cached country list, and the match becomes phoneCountry and the view's selected index.
 * onNextClicked validates the number and, if mUserManager allows another SMS, sends the request;
 * the reply saves the auth code and opens the SMS code screen. phoneCountry feeds validation, the
 * request body and that screen, so it must be set by location or by saveSelectedPhoneCode first.
 */
package com.fenmetor.livia.presenter.login;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.DeviceInfo;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.view.registration.RegistrationCountryView;

import java.util.List;
import java.util.Locale;

public abstract class BaseLoginPresenter extends BaseDataPresenter {
    /**
     * Package-private so that LoginPresenterMembersInjector, which is in the same package, can
     * assign it.
     */
    LocationHelper mLocationHelper;
    /**
     * Set only by saveSelectedCountry; once a code has been sent, its countryCode replaces
     * currentCountryCode.
     */
    private Country selectedCountry;
    /**
     * Supplies the phone dialing code for the request and the digit limit for validation and input
     * length.
     */
    protected Country phoneCountry;
    /**
     * Holds the geocoder's lowercase country code, or the "en" fallback when lookup fails.
     */
    protected String currentCountryCode;

    @Override
    public abstract RegistrationCountryView getBaseView();

    public BaseLoginPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    private void searchLocation(Location location) {
        DebugLog.logInfoForObject(this, "searchLocation location = "+location);
        onLocationReceived(location);
    }

    private void subscribeToLocation() {
        // Null locations are dropped and errors are only printed. The geocoder lookup runs on the
        // IO thread; the country is shown back on the UI thread. Updates start against the view's
        // fragment and stop in onStop.
        addSubscription(
                mLocationHelper
                        .getLocationObservable()
                        .filter(location -> location != null)
                        .observeOn(mIOThread)
                        .subscribe((location) -> searchLocation(location), Throwable::printStackTrace));

        mLocationHelper.startLocationUpdates(getBaseView().getFragment());
    }

    private void selectCountryByCurrentCode() {
        DebugLog.logInfoForObject(this, "selectCurrentCountryCode currentCode = "+currentCountryCode);
        // Only the first country-list emission is used. A position of -1 is filtered out, so with
        // no match the view keeps its current selection.
        addSubscription(mSettingsManager.getCountries().first()
                .observeOn(mUIThread)
                .map(this::findCurrentCountryIndex)
                .filter(position -> position >= 0)
                .observeOn(mUIThread)
                .subscribe(this::showCurrentCountry, this::onCountryLookupError));
    }

    private String getCountryCodeFromLocation(Location location) {
        DebugLog.logInfoForObject(this, "getCurrentAddress location = " + location.toString());
        Geocoder gcd = new Geocoder(mContext, Locale.getDefault());
        List<Address> addresses;
        try {
            // Asks for at most one address. The lookup blocks, which is why subscribeToLocation
            // moves the stream onto the IO thread before this is reached.
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()){
                String countryCode = addresses.get(0).getCountryCode();
                if(countryCode != null) return countryCode.toLowerCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception, an empty result or a missing country code all end here with
        // Locale.ENGLISH's language, "en", which is then matched against country codes like any
        // other value.
        return Locale.ENGLISH.getLanguage();
    }

    private void onLocationReceived(Location location) {
        currentCountryCode = getCountryCodeFromLocation(location);
        DebugLog.logInfoForObject(this, "selectCurrentCountryCode currentCode = "+currentCountryCode);
        // Each non-null location fix starts another country lookup, so the selection can change
        // more than once while updates run.
        selectCountryByCurrentCode();
    }

    private Integer findCurrentCountryIndex(List<Country> countries){
        for (int position = 0; position < countries.size(); position++) {
            Country country = countries.get(position);
            // Case-insensitive, so the geocoder's lowercase code matches however the list stores
            // it. On a match phoneCountry is set as a side effect inside the map step, before the
            // view shows the index.
            if(country.countryCode().equalsIgnoreCase(currentCountryCode)){
                phoneCountry = country;
                return position;
            }
        }

        return -1;
    }

    private void showCurrentCountry(Integer position){
        getBaseView().showCountryIndex(position);
    }

    private void onCountryLookupError(Throwable e) {
        DebugLog.logInfoForObject(this, e.getMessage());
    }

    /**
     * Only reloads and redisplays the country list; the code request itself goes out through
     * onNextClicked.
     */
    protected void requestAuthCode() {
        loadCountryList();
    }

    protected void sendAuthCodeRequest() {
        // The user manager decides whether another SMS may go to this number. When it refuses, a
        // wait message is shown and nothing is sent.
        if (mUserManager.shouldSendSmsLogin(getBaseView().getPhoneNumber())) {
            mUserManager.setEnteredPhone(getBaseView().getPhoneNumber());
            Analytics.logEvent(mContext, "enterPhoneScreen_request_sms_code ");

            getBaseView().showProgressDialog();
            // phoneCountry is non-null here when coming from onNextClicked, because
            // validatePhoneNumber rejects a null phoneCountry.
            sendAuthCodeRequest(new GetAuthCodeBody(DeviceInfo.getDeviceId(mContext), phoneCountry.phoneCountryCode(), getBaseView().getPhoneNumber()));
        } else {
            Analytics.logEvent(mContext, "enterPhoneScreen__wait_2_mins ");
            getBaseView().showErrorSnackbar(mContext.getString(R.string.you_must_wait));
        }
    }

    public void onNextClicked() {
        // 0 means the number is valid; any other value is the string resource id of the error to
        // show.
        int errorResId = validatePhoneNumber();
        if (errorResId == 0) {
            Analytics.logEvent(mContext, "enterPhoneScreen_clickNext");
            sendAuthCodeRequest();
        } else {
            getBaseView().showErrorSnackbar(mContext.getString(errorResId));
        }
    }

    protected void sendAuthCodeRequest(GetAuthCodeBody body) {
        getBaseView().showProgressDialog();
        getBaseView().hideSoftKeyboard();

        // Errors are passed to this presenter as the error consumer; on success onAuthCodeSent
        // runs on the UI thread.
        addSubscription(mDataRepository.getAuthCode(body).
                observeOn(mUIThread)
                .subscribe(this::onAuthCodeSent, this));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mLocationHelper.onActivityResult(mContext, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        mLocationHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    public void saveSelectedCountry(Country country) {
        DebugLog.logInfoForObject(this, "saveSelectedCountry country = "+country.name());
        // Compares by reference, so selecting the same instance again does nothing.
        if (selectedCountry != country) {
            selectedCountry = country;
        }
    }

    public void saveSelectedPhoneCode(Country country) {
        DebugLog.logInfoForObject(this, "saveSelectedPhoneCode country = "+country.name());
        if (phoneCountry != country) {
            phoneCountry = country;
            // Input length is capped at the country's digit count, the same upper limit
            // validatePhoneNumber enforces.
            getBaseView().setPhoneMaxLength(country.digitsPhoneNumber());
        }
    }

    private void loadCountryList() {
        addSubscription(mSettingsManager
                .getCountries()
                .observeOn(mUIThread)
                .doOnNext(this::showCountries)
                .filter(this::hasCountries)
                .map(this::findSelectedCountryIndex)
                .filter(integer -> integer >= 0)
                .observeOn(mUIThread)
                .subscribe(this::showSelectedCountry, this::onCountriesLoadError));
    }

    private void showCountries(List<Country> countries) {
        getBaseView().showCountries(countries);
    }

    private Boolean hasCountries(List<Country> countries) {
        return phoneCountry != null;
    }

    private Integer findSelectedCountryIndex(List<Country> countries) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).id() == phoneCountry.id()) {
                return i;
            }
        }
        return -1;
    }

    private void showSelectedCountry(Integer selectedIndex) {
        getBaseView().showCountryIndex(selectedIndex);
    }

    private int validatePhoneNumber() {
        String number = getBaseView().getPhoneNumber();
        // Worked cases with a 10-digit country: "" fails to parse and returns
        // error_phone_field_empty; "0000" parses to 0 and returns error_phone_field; "12a" throws
        // while parsing, stays 0 and returns error_phone_field; an 11-digit number is too long and
        // returns error_phone_field; "12345" returns 0, since only the upper length bound is
        // checked.
        long numericalPhoneNumber = 0;
        try {
            numericalPhoneNumber = Long.valueOf(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(number)) {
            return R.string.error_phone_field_empty;
        } else if (phoneCountry == null || number.length() > phoneCountry.digitsPhoneNumber() || numericalPhoneNumber <= 0) {
            return R.string.error_phone_field;
        } else {
            return 0;
        }
    }

    private void onCountriesLoadError(Throwable error) {
        DebugLog.logInfoForObject(this, error.getMessage());
    }

    private void onAuthCodeSent(UserStatusDTO userStatusWithAuthCodeDTO) {
        getBaseView().dismissProgressDialog();
        getBaseView().hideSoftKeyboard();

        // The auth code is saved before the next screen opens, and it is also passed to that
        // screen.
        StringUtils.saveAuthCode(userStatusWithAuthCodeDTO.getAuthCode());

        // A country the user picked from the list replaces the location-based code that goes to
        // the SMS screen.
        if (selectedCountry != null) {
            currentCountryCode = selectedCountry.countryCode();
        }

        Analytics.logEvent(mContext, "enterPhoneScreen_response_sms_code");
        getBaseView().openSmsCode(phoneCountry, getBaseView().getPhoneNumber(), currentCountryCode, 1, userStatusWithAuthCodeDTO.getAuthCode());
    }

    @Override
    public void clearInput() {
        // clearInput runs the same validation and send path as the Next button.
        onNextClicked();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getBaseView must return an attached view here, because subscribeToLocation passes its
        // fragment to the location helper.
        subscribeToLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        mLocationHelper.stopLocationUpdates();
    }
}
