/*
 * Completes registration for a user who came from a social-network sign-in: it shows the country
 * list, works out the user's country, checks both phone fields and submits the registration. On
 * attach, a fresh creation replays the social profile through the abstract onSocialProfileLoaded,
 * and the list is shown with mCountry, or else the first country, selected. On each start the
 * country is found from the profile's phone number by dialing-code prefix; if that fails, the
 * device location is reverse-geocoded instead. mCountry, mCountryCode and mPhoneNumber from the
 * parent presenter are shared by detection, validation and fillRegistrationBody.
 */
package com.fenmetor.livia.presenter.login;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenmetor.livia.model.dto.CountryWithPositionDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.presenter.abstracts.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.CountryCodeFormatter;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView2;
import com.fenmetor.livia.view.registration.RegistrationFormView;

import java.util.List;
import java.util.Locale;

public abstract class BaseRegistrationAfterSocialNetworksPresenter extends DoctorProfilePresenter {
    LocationHelper mLocationHelper;
    private RegistrationFormView view;
    /**
     * Set by setSocialProfile before the view attaches; its phone number decides how onStart
     * detects the country.
     */
    protected SocialNetworksProfileDTO socialProfile;

    protected abstract void onSocialProfileLoaded(SocialNetworksProfileDTO socialProfile);

    private void onLocationDetected(String countryCode) {
        mCountryCode = countryCode;
        // The detected code is matched against the list; if nothing matches, mCountry keeps its
        // earlier value and the view's selection is left as it is.
        loadCountryPosition();
    }

    private Integer findCountryIndex(List<Country> countries) {
        for (int position = 0; position < countries.size(); position++) {
            Country country = countries.get(position);
            // Matched against the detected countryCode; a match replaces selectedCountry with the
            // list's own instance.
            if(country.countryCode().equalsIgnoreCase(mCountryCode)){
                mCountry = country;
                return position;
            }
        }
        return -1;
    }

    private void setCountryPosition(Integer position){
        view.showCountryIndex(position);
    }

    private void loadCountryPosition(){
        // Only the first country list is read, and a -1 position is dropped.
        addSubscription(mSettingsManager.getCountries().first()
                .observeOn(mUIThread)
                .map(this::findCountryIndex)
                .filter(position -> position >= 0)
                .observeOn(mUIThread)
                .subscribe(this::setCountryPosition, this::logCountryError));
    }

    private void logCountryError(Throwable t) {
        DebugLog.logInfoForObject(this, t.getMessage());
    }

    private void applyDetectedCountry(String phoneNumber, CountryWithPositionDTO countryWithPositionDTO){
        if(countryWithPositionDTO != null){
            view.showCountryIndex(countryWithPositionDTO.getPosition());
            // Removes the first occurrence of the dialing code, with both values lowercased.
            // Example: number "447700900123" with code "44" shows "7700900123". replaceFirst reads
            // the code as a regular expression.
            view.showPhoneNumber(phoneNumber.toLowerCase().replaceFirst(countryWithPositionDTO.getCountry().phoneCountryCode().toLowerCase(), ""));
        } else {
            // No country had a matching prefix, so detection falls back to the device location.
            detectCountryByLocation();
        }
    }

    private void onPhoneDetectionFailed(Throwable e) {
        // A failure in phone-based detection also falls back to the device location.
        detectCountryByLocation();
    }

    // Finds the country whose phone code is the prefix of the given number.
    private void detectCountryByPhone(String phoneNumber){
        addSubscription(mSettingsManager.getCountries().first()
                .map(countries -> {
                    for (int position = 0; position < countries.size(); position++) {
                        Country country = countries.get(position);
                        // contains only pre-filters, and the loop below requires the code to be a
                        // prefix. Example: number "33441" with code "44" passes contains, but
                        // charAt(0) '3' differs from '4', so it is rejected. The first country in
                        // list order whose code is a prefix wins.
                        if(phoneNumber.toLowerCase().contains(country.phoneCountryCode().toLowerCase())) {
                            boolean equal = true;
                            for (int i = 0; i < country.phoneCountryCode().length(); i++) {
                                // charAt(i) stays in range because contains has already shown that
                                // the number is at least as long as the code.
                                if (phoneNumber.toLowerCase().charAt(i) != country.phoneCountryCode().toLowerCase().charAt(i)) {
                                    equal = false;
                                    break;
                                }
                            }
                            if (equal) {
                                return new CountryWithPositionDTO(country, position);
                            }
                        }
                    }
                    // With no prefix match, detection by location follows.
                    return null;
                })
                .observeOn(mUIThread)
                .subscribe(countryWithPositionDTO -> applyDetectedCountry(phoneNumber, countryWithPositionDTO), this::onPhoneDetectionFailed));
    }

    private void detectCountryByLocation() {
        addSubscription(
                mLocationHelper
                        .getLocationObservable()
                        .filter(location -> location != null)
                        .observeOn(mIOThread)
                        .map(this::getCountryCodeFromLocation)
                        .observeOn(mUIThread)
                        .subscribe(this::onLocationDetected, Throwable::printStackTrace));

        // Needs an attached view, because the helper is started against its fragment.
        mLocationHelper.startLocationUpdates(view.getFragment());
    }

    private void restoreSocialProfile(Bundle savedInstanceState) {
        // The profile is replayed only on a fresh creation (no saved state) and only when one was
        // set.
        if (savedInstanceState == null && socialProfile != null) {
            onSocialProfileLoaded(socialProfile);
        }
    }

    private String getCountryCodeFromLocation(Location location) {
        DebugLog.logInfoForObject(this, "getCurrentAddress location = " + location.toString());
        Geocoder gcd = new Geocoder(mContext, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()){
                String countryCode = addresses.get(0).getCountryCode();
                if(countryCode != null) return countryCode.toLowerCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception, an empty result or a missing code gives "en", which is then matched like
        // any other code.
        return Locale.ENGLISH.getLanguage();
    }

    private void loadCountriesForRegistration() {
        addSubscription(mSettingsManager.getCountries().first()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .doOnNext(this::showCountries)
                .filter(countries -> countries != null && countries.size() > 0)
                .subscribe(this::selectCountryFromList, this::logCountriesError));
    }

    private void logCountriesError(Throwable e) {
        DebugLog.logInfoForObject(this, e.getMessage());
    }

    private void showCountries(List<Country> countries) {
        view.showCountries(countries);
    }

    private void selectCountryFromList(List<Country> countries) {
        // Matches by country code, so an mCountry from setSocialProfile is replaced by the list's
        // own instance; if nothing matches, nothing is selected.
        if (this.mCountry != null) {
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).countryCode().equalsIgnoreCase(this.mCountry.countryCode())) {
                    setSelectedCountry(countries.get(i));
                    view.showCountryIndex(i);
                    break;
                }
            }
        } else {
            // With no country chosen yet, the first list entry becomes the default.
            setSelectedCountry(countries.get(0));
            view.showCountryIndex(0);
        }
    }

    @Override
    public DoctorProfileView2 getBaseView() {
        return view;
    }

    @Override
    protected boolean validateForm() {
        String personalPhone = view.getPhoneNumber();
        String professionalPhone = view.getConfirmPhoneNumber();
        // Worked cases for a 9-digit country: "501234567" in both fields goes on to
        // super.validateForm; two different 9-digit values give the different-phones error; an
        // 8-digit confirm field gives the confirm error; a wrong-length or empty first field, or
        // no country, clears the fields.
        if (mCountry != null && !TextUtils.isEmpty(personalPhone) && personalPhone.length() == mCountry.digitsPhoneNumber()) {
            if(!TextUtils.isEmpty(professionalPhone) && professionalPhone.length() == mCountry.digitsPhoneNumber()){
                if(personalPhone.equals(professionalPhone)){
                    // mPhoneNumber is set only here, once both fields agree, and
                    // fillRegistrationBody sends it.
                    mPhoneNumber = personalPhone;
                    return super.validateForm();
                } else {
                    view.showDifferentPhonesError();
                    return false;
                }
            } else {
                view.showConfirmPhoneError();
                return false;
            }
        } else {
            view.clearFields();
            return false;
        }
    }

    public void onRegisterClicked() {
        if (validateForm()) {
            submitRegistration();
        }
    }

    private void submitRegistration() {
        view.showProgressDialog();
        addSubscription(buildSaveRequest()
                .observeOn(mUIThread)
                .subscribe(this::onUserRegistered, this));
    }

    private void onUserRegistered(BaseUser user) {
        onStatusChanged(user.userStatus(), 1);
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        mLocationHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    public void setSelectedCountry(Country selectedCountry) {
        // A null country or the same instance is ignored. Otherwise the country code, the maximum
        // phone length and the country name shown through showSpecializationError all follow the
        // new country.
        if (this.mCountry != selectedCountry && selectedCountry != null) {
            this.mCountry = selectedCountry;
            mCountryCode = selectedCountry.countryCode();

            view.setPhoneMaxLength(selectedCountry.digitsPhoneNumber());
            view.showSpecializationError(CountryCodeFormatter.localizedCountryName.getName(Locale.getDefault().getLanguage(), mCountryCode));
        }
    }

    public void setSocialProfile(SocialNetworksProfileDTO socialProfile, Country phoneCountry) {
        this.socialProfile = socialProfile;
        // mCountryCode is left unchanged here; setSelectedCountry or detection sets it later.
        mCountry = phoneCountry;
    }

    @Override
    protected void fillRegistrationBody(RegistrationBody body) {
        super.fillRegistrationBody(body);
        body.setCountryCode(mCountryCode);
        // mCountry is non-null here, because validateForm rejects a form without it before
        // submitRegistration runs.
        body.setPhoneCode(mCountry.phoneCountryCode());
        body.setPhoneNumber(mPhoneNumber);
    }

    @Override
    public void onImageActivityResult(int requestCode, int resultCode, Intent data) {
        super.onImageActivityResult(requestCode, resultCode, data);
        // Each activity result goes to both the image handling and the location helper.
        mLocationHelper.onActivityResult(mContext, requestCode, resultCode, data);
    }


    @Override
    public void onViewAttached(BaseView2 view, Bundle savedInstanceState) {
        // The view is stored before super.onViewAttached, so getBaseView returns it while the
        // parent attaches.
        this.view = (RegistrationFormView) view;
        super.onViewAttached(view, savedInstanceState);
        restoreSocialProfile(savedInstanceState);
        loadCountriesForRegistration();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(socialProfile != null && !TextUtils.isEmpty(socialProfile.getPhoneNumber())){
            // The "+" is removed so the number starts directly with the digits that are compared
            // with dialing codes.
            detectCountryByPhone(socialProfile.getPhoneNumber().replace("+", ""));
        } else {
            detectCountryByLocation();
        }
        // Detection is asynchronous, so this shows the name for mCountryCode as it stands before
        // detection finishes.
        view.showSpecializationError(CountryCodeFormatter.localizedCountryName.getName(Locale.getDefault().getLanguage(), mCountryCode));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the updates that detection by location started in onStart.
        mLocationHelper.stopLocationUpdates();
    }
}
