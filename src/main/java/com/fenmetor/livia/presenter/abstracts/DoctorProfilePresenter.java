/*
 * Drives a doctor's profile and registration form: it fills the view from the server profile or
 * from a locally saved draft, keeps the URLs of the uploaded document images and a working list of
 * specialities, checks the form, and builds the save request. On save, the view fields and the
 * image URLs are copied into a RegistrationBody, which RegistrationSubmitter sends; the returned
 * UserDTO is stored as the current user. The ProfilePhoto holders are shared state: uploads and
 * deletions write them, while refreshPhotos, matchesForm, validateForm and the registration body
 * read them. The order of calls is fixed: injection in the constructor, then onViewAttached, then
 * initBaseInfo, which picks loadProfile for a registered user and loadSavedRegistration otherwise.
 * matchesForm compares the form with a server user, and uses a specialities snapshot as its
 * baseline.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.ImageType;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView2;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.SaveDoctorSpecializationsByClinicBody;
import com.fenmetor.livia.model.dto.request.UserBodyForSave;
import com.fenmetor.livia.model.help.ProfilePhoto;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Subclasses supply the concrete DoctorProfileView2 through getBaseView. Several view getters
 * carry other fields, as fillRegistrationBody and matchesForm show: getEmail holds the MPDB
 * number, getGender the consultation fee, getLicenseNumber the online fee, getDoctorTitle the
 * birth date, getSignatureUrl the work start date, getClinicName the qualification, getDisplayName
 * the description and getSelectedLanguages the reception phone numbers.
 */
public abstract class DoctorProfilePresenter extends BaseUserProfilePresenter {

    // Prefix for relative image paths returned by the server
    private static final String HOST = "https://admin.app.example";

    /**
     * Each document slot holds the current image URL, which stays empty until a load or an upload
     * sets it. fillFromUser replaces these objects outright, and volatile makes the new reference
     * visible to whichever thread reads it next, such as the registration chain.
     */
    private volatile ProfilePhoto doctorPracticeLicense = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorRetentionCertificate =  new ProfilePhoto(null);
    private volatile ProfilePhoto doctorProfessionalIndemnity = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorComplianceCertificate = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto1 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto2 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto3 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto4 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto5 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto6 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorSignature = new ProfilePhoto(null);

    /**
     * These two holders are public, so code outside the class can read or replace them; all other
     * logic treats them like the private slots.
     */
    public volatile ProfilePhoto kraPinCertificate =   new ProfilePhoto(null);
    public volatile ProfilePhoto taxCompliance = new ProfilePhoto(null);

    /**
     * The working list that the user edits. removeSpeciality and restoreSpecialitiesFromIntent
     * change it in place, and setSpecialitiesFromList, fillFormFromSave and restoreTempData
     * replace it.
     */
    private ArrayList<DoctorSpeciality> specialities = new ArrayList<>();
    /**
     * The baseline that matchesForm compares with specialities. It stays null until a save
     * succeeds or matchesForm first builds it from the server user.
     */
    private ArrayList specialitiesSnapshot;


    /**
     * Holds the last user returned by a successful save, with the phone code already applied.
     */
    public UserDTO savedUser;

    /**
     * Starts as FEMALE until setGender or restoreTempData changes it. It is sent as the gender in
     * fillRegistrationBody and compared with the user's sex in matchesForm.
     */
    private Gender gender = Gender.FEMALE;
    /**
     * Package-private so RegistrationSubmitter can read and set it; RegistrationSubmitter waits for
     * the token task before it sends the token.
     */
    String pushToken;

    /**
     * Injection has to run before anything else, because mDataRepository, mUserManager and the
     * schedulers used by every method come from it.
     */
    public DoctorProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Returns true only when the date is strictly before today's midnight. For example,
     * yesterday's date gives true, while today's date parses to midnight, which equals the
     * truncated today, so before() is false.
     */
    private boolean isDateBeforeToday(String date) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar specifiedDate = Calendar.getInstance();
        // Only the yyyy-MM-dd form is accepted here, unlike isAdult, which goes through
        // DateUtils.parseDate. Expiry fields must arrive in this form.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = format1.parse(date);
            specifiedDate.setTime(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that cannot be parsed counts as not past, so validateForm does not raise the
            // expired error for it.
            return false;
        }
        return specifiedDate.before(today);
    }

    /**
     * Returns true when the text parses and DateUtils.yearsBetween up to now is at least 18; a
     * result of 17 gives false. Empty text, a failed parse or any exception thrown in the
     * comparison all give false.
     */
    private boolean isAdult(String date) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        boolean adult = false;
        Date birthDate = DateUtils.parseDate(date);
        try {
            if (birthDate != null &&
                    (DateUtils.yearsBetween(birthDate, new Date()) >= 18)) {
                adult = true;
            }
        } catch (Exception exc) {

        }
        return adult;
    }

    /**
     * Returns true when the text parses and DateUtils.yearsBetween from that date to now is zero
     * or more. Empty text, a null parse or an exception give false.
     */
    private boolean isDateTodayOrLater(String date) {
        if (TextUtils.isEmpty(date)) return false;
        boolean isValid = false;
        Date birthDate = DateUtils.parseDate(date);
        try {
            if (birthDate != null
                    && (DateUtils.yearsBetween(birthDate, new Date()) >= 0)) {
                isValid = true;
            }
        } catch (Exception exc) {

        }
        return isValid;
    }

    /**
     * The token request starts first; RegistrationSubmitter waits for the token before it sends
     * it. Specialities are saved before the profile body is
     * built, and that body ignores the save response. After submission the returned user gets the
     * phone code, phone number and country code, is mapped to BaseUser and stored, and then cached
     * document images are cleared.
     */
    protected Observable<BaseUser> buildSaveRequest() {
        // This only starts the token task and returns at once. The listener writes pushToken
        // later, while the specialities request is still running.
        fetchPushToken();
        // If the specialities save fails, the error ends the chain, and no profile body is built
        // or sent.
        return mDataRepository.saveDoctorSpecialities
                (new SaveDoctorSpecializationsByClinicBody(specialities)).
                flatMap(baseDTO -> createRegistrationRequest(baseDTO)). // creates a complete "registration" body
                flatMap(new RegistrationSubmitter(this)).
                doOnNext(new Action1<UserDTO>() {
                    @Override
                    public void call(UserDTO userDTO) {
                        // mCountry must already be loaded at this point, because a null country
                        // throws here and the save observable ends with an error.
                        userDTO.setPhoneCode(mCountry.phoneCountryCode());
                        savedUser = userDTO;
                        // Copies specialities, so later in-place edits to the working list do
                        // not change the baseline.
                        specialitiesSnapshot = specialities != null ? new ArrayList(specialities) : null;
                    }
                }).
                doOnNext(userDTO -> applyPhoneNumber(userDTO)).
                doOnNext(userDTO -> applyCountryCode(userDTO)).
                map(BaseUserDTO.MAP).
                doOnNext(baseUser -> persistSavedUser(baseUser)).
                doOnNext(baseUser -> cleanUpAfterSave(baseUser)).
                subscribeOn(mIOThread);
    }

    /**
     * Replaces the stored user, so later mUserManager checks such as isRegistered see the saved
     * profile.
     */
    private void persistSavedUser(BaseUser user) {
        mUserManager.setUser(user);
    }

    private void applyCountryCode(UserDTO userDTO) {
        userDTO.setCountryCode(mCountryCode);
    }

    /**
     * The BaseUser is not used; the step only triggers the cache clearing in saveProfilePhoto.
     */
    private void cleanUpAfterSave(BaseUser baseUser) {
        saveProfilePhoto();
    }

    private void applyPhoneNumber(UserDTO userDTO) {
        userDTO.setPhoneNumber(mPhoneNumber);
    }

    @Override
    public void onViewAttached(BaseView2 view, Bundle savedInstanceState) {
        super.onViewAttached(view, savedInstanceState);
        loadAndShowMessage();
        if (mUserManager != null && mUserManager.hasUserWithId()) {
            restoreOnCreate(savedInstanceState);
        }
    }

    /**
     * Shows the user's currency as the view tag. Throwable::getMessage as the error action
     * discards failures without any message.
     */
    private void loadAndShowMessage() {
        addSubscription(
                fetchUserCurrency().
                        observeOn(mUIThread).
                        subscribe(this::showMessage, Throwable::getMessage));
    }

    private void showMessage(String s) {
        getBaseView().showTag(s);
    }

    /**
     * Loads fresh data only when no temporary state was kept and the name field is empty. A
     * recreated screen that restored its fields is therefore not overwritten.
     */
    protected void restoreOnCreate(Bundle savedInstanceState) {
        if (mTempData.size() == 0 && TextUtils.isEmpty(getBaseView().getName())) {
            initBaseInfo();
        }
    }

    /**
     * Reads the locally saved registration draft on mIOThread. The filter drops a null draft, so
     * with no draft nothing is shown and no error is raised.
     */
    private void loadSavedRegistration() {
        addSubscription(
                Observable.just(mSaveDataOnRegistrationManager).
                map(SaveDataOnRegistrationManager::getUserBody).
                filter(userBody -> userBody != null).
                subscribeOn(mIOThread).
                observeOn(mUIThread).
                subscribe(this::fillFormFromSave, error -> logLoadError(error)));
    }

    private void logLoadError(Throwable error) {
        DebugLog.logInfoForObject(this," userBodyForSave LOAD--"+error.toString());
        error.getStackTrace();
    }

    /**
     * Fills the form from a draft that has not been submitted. The field order matches
     * fillFromUser, but here image URLs are written into the existing holders instead of new ones.
     */
    private void fillFormFromSave(UserBodyForSave userBodyForSave) {
        DebugLog.logInfoForObject(this," userBodyForSave LOAD--"+userBodyForSave);
        getBaseView().showName(userBodyForSave.getFirstName());
        getBaseView().showUrl(userBodyForSave.getLastName());
        // indexOf gives -1 for an unknown prefix, and only an index above 0 is shown. A prefix at
        // position 0 or a missing one leaves the view's current choice in place.
        if (NamePrefix.getNamePrefixes().indexOf(userBodyForSave.getNamePrefix()) > 0) {
            getBaseView().showNamePrefix(NamePrefix.getNamePrefixes().indexOf(userBodyForSave.getNamePrefix()));
        }
        getBaseView().showTitle(userBodyForSave.getDescription());
        getBaseView().showEmail(userBodyForSave.getEmail());
        // The display pattern comes from a string resource, so dates are shown in the app's own
        // format, not the yyyy-MM-dd form that isDateBeforeToday parses.
        SimpleDateFormat format = new SimpleDateFormat(mContext.getString(com.antalika.doctor.R.string.date_pattern), Locale.getDefault());
        if (userBodyForSave.getDateBirthday() != null) {
            getBaseView().showMessage(format.format(userBodyForSave.getDateBirthday()));
        }
        if (userBodyForSave.getStartWorkYear() != null) {
            getBaseView().showDescription(format.format(userBodyForSave.getStartWorkYear()));
        }
        getBaseView().showSpecialityName(userBodyForSave.getQualification());
        if (userBodyForSave.getGender() != null) {
            getBaseView().showCount(userBodyForSave.getGender().getButtonId());
        }
        getBaseView().showNationality(userBodyForSave.getMpdbRegistrationNumber());
        loadCountryAndPhones(userBodyForSave.getReceptionPhoneNumbers());

        mProfilePhoto.setUrl(userBodyForSave.getAvatar());
        doctorPracticeLicense.setUrl(userBodyForSave.getDoctorPracticeLicense());
        doctorRetentionCertificate.setUrl(userBodyForSave.getDoctorRetentionCertificate());
        doctorProfessionalIndemnity.setUrl(userBodyForSave.getDoctorProfessionalIndemnity());
        doctorComplianceCertificate.setUrl(userBodyForSave.getDoctorComplianceCertificate());
        doctorPhoto1.setUrl(userBodyForSave.getDoctorPhoto1());
        doctorPhoto2.setUrl(userBodyForSave.getDoctorPhoto2());
        doctorPhoto3.setUrl(userBodyForSave.getDoctorPhoto3());
        doctorPhoto4.setUrl(userBodyForSave.getDoctorPhoto4());
        doctorPhoto5.setUrl(userBodyForSave.getDoctorPhoto5());
        doctorPhoto6.setUrl(userBodyForSave.getDoctorPhoto6());
        // A draft without a list keeps the current specialities instead of clearing them.
        if(userBodyForSave.getDoctorSpecialityList()!=null){
        specialities=userBodyForSave.getDoctorSpecialityList();}
        getBaseView().showSpecialityList(specialities);
        refreshPhotos();
        getBaseView().showFees(userBodyForSave.getConsultationFees());

    }

    /**
     * Fetches the user's country to set the phone input limits. On failure it falls back to a
     * country loaded earlier.
     */
    private void loadCountryAndPhones(List<String> languages) {
        addSubscription(
                fetchUserCountry().
                        observeOn(mUIThread).
                        subscribe(country -> updatePhoneFields(languages, country), error -> fallbackPhoneUpdate(languages, error)));
    }

    /**
     * Passes the country code, its length as the prefix end, and that length plus the digit count
     * as the maximum. For example, a four-character code with 9 digits gives 4 and 13.
     */
    private void updatePhoneFields(List<String> languages, Country country) {
        getBaseView().showFilteredList(
                languages,
                country.phoneCountryCode(),
                country.phoneCountryCode().length(),
                country.phoneCountryCode().length() + country.digitsPhoneNumber());
    }

    private void fallbackPhoneUpdate(List<String> languages, Throwable error) {
        updatePhoneNumbers(languages);
    }

    /**
     * If no country was loaded before, nothing is drawn and the phone list stays unset.
     */
    private void updatePhoneNumbers(List<String> languages) {
        if (mCountry != null) { // if mCountry were loaded before
            getBaseView().showFilteredList(
                    languages,
                    mCountry.phoneCountryCode(),
                    mCountry.phoneCountryCode().length(),
                    mCountry.phoneCountryCode().length() + mCountry.digitsPhoneNumber());
        }
    }

    /**
     * Returns true only when every compared field of the server user equals the current form,
     * stopping at the first mismatch. For text fields, a null server value must meet an empty form
     * value. For image URLs and the online fee, a null server value is skipped. The third argument
     * to checkEquality is a per-field id, and equalityCount is reset first.
     */
    public boolean matchesForm(UserDTO userDTO) {
        equalityCount = 0;
        if (userDTO.getNamePrefix() != null) {
            if (!checkEquality(userDTO.getNamePrefix(), getBaseView().getNamePrefix(), 1))
                return false;
        } else if (getBaseView().getNamePrefix() != null) {
            return false;
        }

        if (userDTO.getFirstName() != null) {
            if (!checkEquality(userDTO.getFirstName(), getBaseView().getName(), 2)) return false;
        } else if (getBaseView().getName() != null ) {
            return false;
        }

        if (userDTO.getLastName() != null) {
            if (!checkEquality(userDTO.getLastName(), getBaseView().getDoctorName(), 3))
                return false;
        } else if (getBaseView().getDoctorName() != null) {
            return false;
        }

        if (userDTO.getDateBirthday() != null) {
            // The birth date is compared as a Date, so the form text is parsed first. Text that
            // cannot be parsed gives null and does not match a set server date.
            if (!checkEquality(userDTO.getDateBirthday(),
                    DateUtils.parseDate(getBaseView().getDoctorTitle()), 4))
                return false;
        } else if (getBaseView().getDoctorTitle() != null ) {
            return false;
        }

        // gender starts as FEMALE, so a user with no sex always fails this check unless gender was
        // cleared by restoreTempData.
        if (userDTO.getSex() != null) {
            if (!checkEquality(userDTO.getSex(), gender, 5)) return false;
        } else if (gender != null) {
            return false;
        }

        if (userDTO.getEmail() != null) {
            if (!checkEquality(userDTO.getEmail(), getBaseView().getContactEmail(), 6))
                return false;
        } else if (!TextUtils.isEmpty(getBaseView().getContactEmail())) {
            return false;
        }

        if (userDTO.getMpdbRegistrationNumber() != null) {
            if (!checkEquality(userDTO.getMpdbRegistrationNumber(), getBaseView().getEmail(), 7))
                return false;
        } else if (!TextUtils.isEmpty(getBaseView().getEmail())) {
            return false;
        }

        if (userDTO.getQualification() != null) {
            if (!checkEquality(userDTO.getQualification(), getBaseView().getClinicName(), 8))
                return false;
        } else if (!TextUtils.isEmpty(getBaseView().getClinicName())) {
            return false;
        }

        if (userDTO.getDescription() != null) {
            if (!checkEquality(userDTO.getDescription(), getBaseView().getDisplayName(), 9))
                return false;
        } else if (!TextUtils.isEmpty(getBaseView().getDisplayName())) {
            return false;
        }

        if (userDTO.getStartWorkYear() != null) {
            // The work start date is parsed the same way. When the server has none, the form must
            // also parse to null, so text that cannot be parsed still counts as empty.
            if (!checkEquality(userDTO.getStartWorkYear(), DateUtils.parseDate(getBaseView().getSignatureUrl()), 10))
                return false;
        } else if (DateUtils.parseDate(getBaseView().getSignatureUrl()) != null) {
            return false;
        }

        if (userDTO.getConsultationFees() != null) {
            if (!checkEquality(userDTO.getConsultationFees(), getBaseView().getGender(), 11))
                return false;
        } else if (!TextUtils.isEmpty(getBaseView().getGender())) {
            return false;
        }

        if (userDTO.getOnlineconsultationFees() != null) {
            if (!checkEquality(userDTO.getOnlineconsultationFees(), getBaseView().getLicenseNumber(), 13))
                return false;
        }

        if (userDTO.getAvatarServerUrl() != null) {
            if (!checkEquality(userDTO.getAvatarServerUrl(), mProfilePhoto.getUrl(), 14))
                return false;
        }

        if (userDTO.getDoctorPracticeLicenseUrl() != null) {
            if (!checkEquality(userDTO.getDoctorPracticeLicenseUrl(), doctorPracticeLicense.getUrl(), 15))
                return false;
        }

        if (userDTO.getDoctorProfessionalIndemnityUrl() != null) {
            if (!checkEquality(userDTO.getDoctorProfessionalIndemnityUrl(), doctorProfessionalIndemnity.getUrl(), 16))
                return false;
        }

        if (userDTO.getDoctorPhoto1Url() != null) {
            if (!checkEquality(userDTO.getDoctorPhoto1Url(), doctorPhoto1.getUrl(), 17))
                return false;
        }

        if (userDTO.getDoctorPhoto2Url() != null) {
            if (!checkEquality(userDTO.getDoctorPhoto2Url(), doctorPhoto2.getUrl(), 18))
                return false;
        }

        if (userDTO.getDoctorPhoto3Url() != null) {
            if (!checkEquality(userDTO.getDoctorPhoto3Url(), doctorPhoto3.getUrl(), 19))
                return false;
        }

        if (userDTO.getDoctorPhoto4Url() != null) {
            if (!checkEquality(userDTO.getDoctorPhoto4Url(), doctorPhoto4.getUrl(), 20))
                return false;
        }

        if (userDTO.getDoctorPhoto5Url() != null) {
            if (!checkEquality(userDTO.getDoctorPhoto5Url(), doctorPhoto5.getUrl(), 21))
                return false;
        }

        if (userDTO.getDoctorPhoto6Url() != null) {
            if (!checkEquality(userDTO.getDoctorPhoto6Url(), doctorPhoto6.getUrl(), 22))
                return false;
        }

        if (userDTO.getDoctorSignatureUrl() != null) {
            if (!checkEquality(userDTO.getDoctorSignatureUrl(), doctorSignature.getUrl(), 24))
                return false;
        }

        if (userDTO.getKraPinCertificate() != null) {
            if (!checkEquality(userDTO.getKraPinCertificate(), kraPinCertificate.getUrl(), 26))
                return false;
        }

        if (userDTO.getTaxCompliance() != null) {
            if (!checkEquality(userDTO.getTaxCompliance(), taxCompliance.getUrl(), 27))
                return false;
        }

        // Observable.from with no scheduler runs synchronously, so the snapshot from the server
        // specializations is set before the comparison below. After the first call, the baseline
        // is the server list as it was at that time.
        if (specialitiesSnapshot == null) {
            Observable.from(userDTO.getSpecializations()).map(DoctorSpecialityDTO.MAP).toList().subscribe(
                    list -> storeSpecialitySnapshot(list), error -> {
                    }
            );
        }
        // This compares the baseline with the working list. Any add or remove since the baseline
        // was taken makes the form differ.
        if (specialitiesSnapshot != null && !checkEquality(specialitiesSnapshot, specialities, 23)) {
            return false;
        }

        // Reception numbers are compared only when the server has at least one; an empty server
        // list matches any form value.
        if (userDTO.getReceptionPhoneNumbers() != null && userDTO.getReceptionPhoneNumbers().
                size() > 0) {
            if (!checkEquality(userDTO.getReceptionPhoneNumbers(), getBaseView().
                    getSelectedLanguages(), 24))
                return false;
        }

        return true;
    }

    /**
     * The progress shown here is hidden in applyLoadedUser. Errors go to the presenter itself as
     * the observer.
     */
    protected void loadProfile() {
        getBaseView().showImageProgress();
        addSubscription(
                loadUser().
                        subscribe(this::applyLoadedUser, this));
    }

    /**
     * For each image slot, a URL already held locally wins over the server value. Only an empty
     * slot takes the server URL, so an upload made before the profile arrived is kept. Each slot
     * gets a new ProfilePhoto object.
     */
    protected void fillFromUser(UserDTO user) { // fills screen UI and resource objects from data

        mProfilePhoto = new ProfilePhoto(mProfilePhoto != null && !TextUtils.isEmpty(mProfilePhoto.getUrl()) ? mProfilePhoto.getUrl(): user.getAvatarServerUrl());
        doctorPracticeLicense = new ProfilePhoto(doctorPracticeLicense != null && !TextUtils.isEmpty(doctorPracticeLicense.getUrl()) ? doctorPracticeLicense.getUrl(): user.getDoctorPracticeLicenseUrl());
        doctorRetentionCertificate = new ProfilePhoto(doctorRetentionCertificate != null && !TextUtils.isEmpty(doctorRetentionCertificate.getUrl()) ? doctorRetentionCertificate.getUrl(): user.getDoctorRetentionCertificateUrl());
        doctorProfessionalIndemnity = new ProfilePhoto(doctorProfessionalIndemnity != null && !TextUtils.isEmpty(doctorProfessionalIndemnity.getUrl()) ? doctorProfessionalIndemnity.getUrl(): user.getDoctorProfessionalIndemnityUrl());
        doctorComplianceCertificate = new ProfilePhoto(doctorComplianceCertificate != null && !TextUtils.isEmpty(doctorComplianceCertificate.getUrl()) ? doctorComplianceCertificate.getUrl(): user.getDoctorComplianceCertificateUrl());
        doctorPhoto1 = new ProfilePhoto(doctorPhoto1 != null && !TextUtils.isEmpty(doctorPhoto1.getUrl()) ? doctorPhoto1.getUrl(): user.getDoctorPhoto1Url());
        doctorPhoto2 = new ProfilePhoto(doctorPhoto2 != null && !TextUtils.isEmpty(doctorPhoto2.getUrl()) ? doctorPhoto2.getUrl(): user.getDoctorPhoto2Url());
        doctorPhoto3 = new ProfilePhoto(doctorPhoto3 != null && !TextUtils.isEmpty(doctorPhoto3.getUrl()) ? doctorPhoto3.getUrl(): user.getDoctorPhoto3Url());
        doctorPhoto4 = new ProfilePhoto(doctorPhoto4 != null && !TextUtils.isEmpty(doctorPhoto4.getUrl()) ? doctorPhoto4.getUrl(): user.getDoctorPhoto4Url());
        doctorPhoto5 = new ProfilePhoto(doctorPhoto5 != null && !TextUtils.isEmpty(doctorPhoto5.getUrl()) ? doctorPhoto5.getUrl(): user.getDoctorPhoto5Url());
        doctorPhoto6 = new ProfilePhoto(doctorPhoto6 != null && !TextUtils.isEmpty(doctorPhoto6.getUrl()) ? doctorPhoto6.getUrl(): user.getDoctorPhoto6Url());
        doctorSignature = new ProfilePhoto(doctorSignature != null && !TextUtils.isEmpty(doctorSignature.getUrl()) ? doctorSignature.getUrl(): user.getDoctorSignaute());
        kraPinCertificate = new ProfilePhoto(kraPinCertificate != null && !TextUtils.isEmpty(kraPinCertificate.getUrl()) ? kraPinCertificate.getUrl(): user.getKraPinCertificate());
        taxCompliance = new ProfilePhoto(taxCompliance != null && !TextUtils.isEmpty(taxCompliance.getUrl()) ? taxCompliance.getUrl(): user.getTaxCompliance());


        // This runs synchronously and replaces the working list with the mapped server
        // specializations. Mapping errors are ignored, and the previous list is kept.
        Observable.from(user.getSpecializations()).map(DoctorSpecialityDTO.MAP).toList().subscribe(
                list -> setSpecialitiesFromList(list), error -> {
                }
        );
        if (NamePrefix.getNamePrefixes().indexOf(user.getNamePrefix()) > 0) {
            getBaseView().showNamePrefix(NamePrefix.getNamePrefixes().indexOf(user.getNamePrefix()));
        }
        getBaseView().showName(user.getFirstName());
        // With a city, the location is shown as city and country joined by a comma and the view is
        // hidden; without one, the view is made visible.
        if (!TextUtils.isEmpty(user.getcityName())) {
            getBaseView().showPhone(user.getcityName() + "," + user.getCountryName());
            getBaseView().setVisible(false);
        } else {
            getBaseView().setVisible(true);
        }

        getBaseView().showUrl(user.getLastName());
        getBaseView().showFilter(user.getDoctorPracticeLicenseExpiry());
        getBaseView().showSignature(user.getTaxComplianceExpiry());
        getBaseView().showAddress(user.getDoctorProfessionalIndemnityExpiry());
        getBaseView().showYears(user.getNoOfView());
        getBaseView().showTitle(user.getDescription());
        getBaseView().showEmail(user.getEmail());
        SimpleDateFormat format = new SimpleDateFormat(mContext.getString(com.antalika.doctor.R.string.date_pattern), Locale.getDefault());
        if (user.getDateBirthday() != null) {
            getBaseView().showMessage(format.format(user.getDateBirthday()));
        }
        if (user.getStartWorkYear() != null) {
            getBaseView().showDescription(format.format(user.getStartWorkYear()));
        }
        getBaseView().showSpecialityName(user.getQualification());
        if (user.getSex() != null) {
            getBaseView().showCount(user.getSex().getButtonId());
        }
        getBaseView().showNationality(user.getMpdbRegistrationNumber());
        // This starts an async country fetch. The phone list is drawn later on the UI thread,
        // after the rest of this method has run.
        loadCountryAndPhones(user.getReceptionPhoneNumbers());
        refreshPhotos();
        getBaseView().showFees(user.getConsultationFees());
        getBaseView().showYears(user.getNoOfView());
        getBaseView().showNameError(user.getOnlineconsultationFees());
    }

    protected Observable<UserDTO> loadUser(){
        // The user is stored before the original UserDTO is passed on, so mUserManager already
        // holds it when applyLoadedUser fills the form.
        return mDataRepository.getUser().flatMap(userDTO -> loadUserFromDto(userDTO)).
                observeOn(mUIThread);
    }

    private Observable<UserDTO> loadUserFromDto(UserDTO userDTO) {
        // BaseUser is used only for storage; the final map returns the same UserDTO unchanged.
        return Observable.just(userDTO)
                .map(BaseUserDTO.MAP)
                .doOnNext(baseUser -> persistLoadedUser(baseUser))
                .map(baseUser -> userDTO);
    }

    private void persistLoadedUser(BaseUser baseUser) {
        mUserManager.setUser(baseUser);
    }

    private void applyLoadedUser(UserDTO user) {
        getBaseView().hideImageProgress();
        fillFromUser(user);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its view error and returns false,
     * so at most one error is shown per call. All previous errors are cleared at the start.
     */
    protected boolean validateForm() {
        getBaseView().clearPersonalDetailErrors();
        if (TextUtils.isEmpty(getBaseView().getName())) {
            getBaseView().showNameRequired();
            return false;
        }

        if (TextUtils.isEmpty(getBaseView().getDoctorName())) {
            getBaseView().clearSpecialities();
            return false;
        }

        if (TextUtils.isEmpty(getBaseView().getPhone())) {
            getBaseView().showLoading();
            return false;
        }

        if (TextUtils.isEmpty(getBaseView().getEmail())) {
            getBaseView().hideSignatures();
            return false;
        }


        if (!isValidEmail(getBaseView().getContactEmail())) {
            getBaseView().showInvalidEmailError();
            return false;
        }

        if (TextUtils.isEmpty(getBaseView().getGender())) {
            getBaseView().showConsultationFeesError();
            return false;
        }
        if (TextUtils.isEmpty(getBaseView().getClinicName())) {
            getBaseView().showSaveButton();
            return false;
        }

        // The birth date must give at least 18 years; an empty field fails here.
        if (!isAdult(getBaseView().getDoctorTitle())) {
            getBaseView().clearErrors();
            return false;
        }
        if (!isDateTodayOrLater(getBaseView().getSignatureUrl())){
            getBaseView().hideProgress();
            return false;
        }
        // Each of the three document types follows three rules: an uploaded document needs an
        // expiry, the expiry must not be in the past, and an expiry with no document is rejected.
        // The error index is 0 for a missing expiry and 1 for a past one.
        if (isNotEmptyString(doctorPracticeLicense.getUrl()) && TextUtils.isEmpty(getBaseView().getPracticeLicenseExpiry())) {
            getBaseView().showLicenseExpiryError(0);
            return false;
        }
        if (isNotEmptyString(doctorPracticeLicense.getUrl()) && !TextUtils.isEmpty(getBaseView().getPracticeLicenseExpiry()) && isDateBeforeToday(getBaseView().getPracticeLicenseExpiry())) {
            getBaseView().showLicenseExpiryError(1);
            return false;
        }

        // The showExpiryWithoutDocument index picks the document: 0 for the practice license, 1
        // for indemnity and 2 for tax compliance.
        if (!isNotEmptyString(doctorPracticeLicense.getUrl()) && !TextUtils.isEmpty(getBaseView().getPracticeLicenseExpiry())) {
            getBaseView().showExpiryWithoutDocument(0);
            return false;
        }

        if (isNotEmptyString(doctorProfessionalIndemnity.getUrl()) && TextUtils.isEmpty(getBaseView().getProfessionalIndemnityExpiry())) {
            getBaseView().showPageIndex(0);
            return false;
        }

        if (isNotEmptyString(doctorProfessionalIndemnity.getUrl()) && !TextUtils.isEmpty(getBaseView().getProfessionalIndemnityExpiry()) && isDateBeforeToday(getBaseView().getProfessionalIndemnityExpiry())) {
            getBaseView().showPageIndex(1);
            return false;
        }

        if (!isNotEmptyString(doctorProfessionalIndemnity.getUrl()) && !TextUtils.isEmpty(getBaseView().getProfessionalIndemnityExpiry())) {
            getBaseView().showExpiryWithoutDocument(1);
            return false;
        }

        if (isNotEmptyString(taxCompliance.getUrl()) && TextUtils.isEmpty(getBaseView().getTaxComplianceExpiry())) {
            getBaseView().showTaxExpiryError(0);
            return false;
        }

        if (isNotEmptyString(taxCompliance.getUrl()) && !TextUtils.isEmpty(getBaseView().getTaxComplianceExpiry()) && isDateBeforeToday(getBaseView().getTaxComplianceExpiry())) {
            getBaseView().showTaxExpiryError(1);
            return false;
        }

        if (!isNotEmptyString(taxCompliance.getUrl()) && !TextUtils.isEmpty(getBaseView().getTaxComplianceExpiry())) {
            getBaseView().showExpiryWithoutDocument(2);
            return false;
        }

        return true;
    }

    @Override
    protected void showProfileData() {
        // specialities can be null after restoreTempData, so it is reset to an empty list before
        // the view draws it.
        super.showProfileData();
        refreshPhotos();
        if (specialities == null) {
            specialities = new ArrayList<>();
        }
        getBaseView().showSpecialityList(specialities);
    }

    @Override
    protected void applyImage(ImageKey key, String imagePath) {
        uploadImage(imagePath, key);
    }

    /**
     * A single body passes through all the steps. The shared fields are filled first, then each
     * step sets one image URL; the image steps write separate fields, so their order does not
     * matter. The body is created when this is called, but the steps read the fields only when the
     * chain emits.
     */
    protected Observable<RegistrationBody> buildRegistrationChain() {
        return Observable.just(new RegistrationBody())
                .doOnNext(this::fillRegistrationBody)
                .doOnNext(this::applyAvatar)
                .doOnNext(this::applyPracticeLicense)
                .doOnNext(this::applyRetentionCertificate)
                .doOnNext(this::applyProfessionalIndemnity)
                .doOnNext(this::applyComplianceCertificate)
                .doOnNext(this::applyDoctorPhoto1)
                .doOnNext(this::applyDoctorPhoto2)
                .doOnNext(this::applyDoctorPhoto3)
                .doOnNext(this::applyDoctorPhoto4)
                .doOnNext(this::applyDoctorPhoto5)
                .doOnNext(this::applySignature)
                .doOnNext(this::applyKraPinCertificate)
                .doOnNext(this::applyTaxCompliance)
                .doOnNext(this::applyDoctorPhoto6);
    }

    @Override
    protected void fillRegistrationBody(RegistrationBody registrationBody) {
        super.fillRegistrationBody(registrationBody);
        // The view reads happen on the chain's thread, not the UI thread, because the chain runs
        // under buildSaveRequest.
        registrationBody.setEmail(getBaseView().getContactEmail()); // the contact e-mail (getEmail holds the MPDB number here)
        registrationBody.setLastName(getBaseView().getDoctorName());
        registrationBody.setReceptionPhoneNumbers(getBaseView().getSelectedLanguages());
        registrationBody.setMpdbRegistrationNumber(getBaseView().getEmail());
        registrationBody.setDateBirthday(DateUtils.parseDate(getBaseView().getDoctorTitle()));
        registrationBody.setQualification(getBaseView().getClinicName());
        registrationBody.setDescription(getBaseView().getDisplayName());
        // An expiry is sent only when its document has a URL; otherwise an empty string clears it,
        // even if the field still holds text.
        registrationBody.setTaxComplianceExpiry(isNotEmptyString(taxCompliance.getUrl()) ? getBaseView().getTaxComplianceExpiry() : "");
        registrationBody.setDoctorProfessionalIndemnityExpiry(isNotEmptyString(doctorProfessionalIndemnity.getUrl()) ? getBaseView().getProfessionalIndemnityExpiry() : "");
        registrationBody.setDoctorPracticeLicenseExpiry(isNotEmptyString(doctorPracticeLicense.getUrl()) ? getBaseView().getPracticeLicenseExpiry() : "");
        registrationBody.setConsultationFees(getBaseView().getGender());
        // The online fee is sent only when it is filled in; an empty field leaves that body value
        // as it was.
        if (!TextUtils.isEmpty(getBaseView().getLicenseNumber()))
            registrationBody.setConsultationFeesOnnLine(getBaseView().getLicenseNumber());
        registrationBody.setStartWorkYear(DateUtils.parseDate(getBaseView().getSignatureUrl()));
        registrationBody.setGender(gender);
    }

    /**
     * Stores a copy as the baseline, then redraws the working list, not the snapshot.
     */
    private void storeSpecialitySnapshot(List list) {
        specialitiesSnapshot = new ArrayList(list);
        getBaseView().showSpecialityList(specialities);
    }

    private void setSpecialitiesFromList(List list) {
        specialities = new ArrayList<>(list);
        getBaseView().showSpecialityList(specialities);
    }

    /**
     * ArrayList.remove uses equals and removes the first match only. Null input or a null list
     * does nothing.
     */
    public void removeSpeciality(DoctorSpeciality doctorSpeciality) {
        if (doctorSpeciality != null && specialities != null){
            specialities.remove(doctorSpeciality);
            getBaseView().showSpecialityList(specialities);
        };
    }

    public void showSpecialities() {
        if (specialities != null) {
            // The working list itself is handed to the wrapper, not a copy.
            ClinicWithSpeciality clinicWithSpeciality = new ClinicWithSpeciality(0);
            clinicWithSpeciality.setDoctorSpecialities(specialities);
            getBaseView().showClinicSpeciality(clinicWithSpeciality);


        }
    }


    /**
     * The list is cleared before it is read, so an intent without the extra leaves it empty.
     * specialities must not be null here, because clear is called on it directly.
     */
    public void restoreSpecialitiesFromIntent(Intent intent) {
        if (intent != null) {
            specialities.clear();
            ClinicWithSpeciality clinicWithSpeciality = (ClinicWithSpeciality) intent.getSerializableExtra("KEY_CLINIC_WITH_SPECIALITY");
            if (clinicWithSpeciality != null && clinicWithSpeciality.getDoctorSpecialities() != null) {
                specialities.addAll(clinicWithSpeciality.getDoctorSpecialities());
            }
            getBaseView().showSpecialityList(specialities);
        }
    }

    /**
     * Whatever the status, the form is made editable again.
     */
    protected void onStatusChanged(UserStatus status, int position) {
        getBaseView().setEditable(true);
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * Passes the key and its current URL to the parent's viewer. USER_PHOTO has no case here, so
     * it does nothing.
     */
    public void downloadPhoto(ImageKey imageKey) {
        switch (imageKey) {
            case KRA_PIN:
                onImageViewClicked(ImageKey.KRA_PIN, kraPinCertificate.getUrl());
                break;
            case TAX_COMPLIANCE:
                onImageViewClicked(ImageKey.TAX_COMPLIANCE, taxCompliance.getUrl());
                break;
            case DOCTOR_PRACTICE_LICENSE:
                onImageViewClicked(ImageKey.DOCTOR_PRACTICE_LICENSE, doctorPracticeLicense.getUrl());
                break;
            case DOCTOR_PROFESSIONAL_INDEMNITY:
                onImageViewClicked(ImageKey.DOCTOR_PROFESSIONAL_INDEMNITY, doctorProfessionalIndemnity.getUrl());
                break;
            case DOCTOR_COMPLIANCE_CERTIFICATE:
                onImageViewClicked(ImageKey.DOCTOR_COMPLIANCE_CERTIFICATE, doctorComplianceCertificate.getUrl());
                break;
            case DOCTOR_RETENTION_CERTIFICATE:
                onImageViewClicked(ImageKey.DOCTOR_RETENTION_CERTIFICATE, doctorRetentionCertificate.getUrl());
                break;
            case DOCTOR_1:
                onImageViewClicked(ImageKey.DOCTOR_1, doctorPhoto1.getUrl());
                break;
            case DOCTOR_2:
                onImageViewClicked(ImageKey.DOCTOR_2, doctorPhoto2.getUrl());
                break;
            case DOCTOR_3:
                onImageViewClicked(ImageKey.DOCTOR_3, doctorPhoto3.getUrl());
                break;
            case DOCTOR_4:
                onImageViewClicked(ImageKey.DOCTOR_4, doctorPhoto4.getUrl());
                break;
            case DOCTOR_5:
                onImageViewClicked(ImageKey.DOCTOR_5, doctorPhoto5.getUrl());
                break;
            case DOCTOR_6:
                onImageViewClicked(ImageKey.DOCTOR_6, doctorPhoto6.getUrl());
                break;
            case DOCTOR_SIGNATURE:
                onImageViewClicked(ImageKey.DOCTOR_SIGNATURE, doctorSignature.getUrl());
                break;
        }
    }

    /**
     * Passes each document URL to ImageLoader.clearPhoto after the parent's handling.
     */
    @Override
    protected void saveProfilePhoto() {
        super.saveProfilePhoto();
        ImageLoader.clearPhoto(mContext, doctorPracticeLicense.getUrl());
        ImageLoader.clearPhoto(mContext, doctorRetentionCertificate.getUrl());
        ImageLoader.clearPhoto(mContext, doctorProfessionalIndemnity.getUrl());
        ImageLoader.clearPhoto(mContext, doctorComplianceCertificate.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto1.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto2.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto3.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto4.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto5.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto6.getUrl());
        ImageLoader.clearPhoto(mContext, kraPinCertificate.getUrl());
        ImageLoader.clearPhoto(mContext, taxCompliance.getUrl());

    }


    /**
     * Redraws every image slot. Most slots prefix a URL that isValidUrl rejects with HOST, while
     * the KRA PIN, tax, practice license and indemnity slots pass the stored URL unchanged. The
     * second argument tells the view whether a document is present.
     */
    private void refreshPhotos() {
        if (mProfilePhoto != null) {
            getBaseView().showPhoto(ImageLoader.isValidUrl(mProfilePhoto.getUrl())?mProfilePhoto.getUrl():HOST+mProfilePhoto.getUrl());
        }

        if (doctorRetentionCertificate != null) {
            getBaseView().showAffiliation(ImageLoader.isValidUrl(doctorRetentionCertificate.getUrl())?doctorRetentionCertificate.getUrl():HOST+doctorRetentionCertificate.getUrl(),isNotEmptyString(doctorRetentionCertificate.getUrl()));
        }
        if (doctorComplianceCertificate != null) {
            getBaseView().showAward(ImageLoader.isValidUrl(doctorComplianceCertificate.getUrl())?doctorComplianceCertificate.getUrl():HOST+doctorComplianceCertificate.getUrl(),isNotEmptyString(doctorComplianceCertificate.getUrl()));
        }

        if (doctorPhoto1 != null) {
            getBaseView().showIdentity(ImageLoader.isValidUrl(doctorPhoto1.getUrl())?doctorPhoto1.getUrl():HOST+doctorPhoto1.getUrl(),isNotEmptyString(doctorPhoto1.getUrl()));
        }

        if (doctorPhoto2 != null) {
            getBaseView().showSpecialityItem(ImageLoader.isValidUrl(doctorPhoto2.getUrl())?doctorPhoto2.getUrl():HOST+doctorPhoto2.getUrl(),isNotEmptyString(doctorPhoto2.getUrl()));
        }

        if (doctorPhoto3 != null) {
            getBaseView().showLanguageError(ImageLoader.isValidUrl(doctorPhoto3.getUrl())?doctorPhoto3.getUrl():HOST+doctorPhoto3.getUrl(),isNotEmptyString(doctorPhoto3.getUrl()));
        }

        if (doctorPhoto4 != null) {
            getBaseView().showDisplayName(ImageLoader.isValidUrl(doctorPhoto4.getUrl())?doctorPhoto4.getUrl():HOST+doctorPhoto4.getUrl(),isNotEmptyString(doctorPhoto4.getUrl()));
        }

        if (doctorPhoto5 != null) {
            getBaseView().showCertificate(ImageLoader.isValidUrl(doctorPhoto5.getUrl())?doctorPhoto5.getUrl():HOST+doctorPhoto5.getUrl(),isNotEmptyString(doctorPhoto5.getUrl()));
        }

        if (doctorPhoto6 != null) {
            getBaseView().showQualification(ImageLoader.isValidUrl(doctorPhoto6.getUrl())?doctorPhoto6.getUrl():HOST+doctorPhoto6.getUrl(),isNotEmptyString(doctorPhoto6.getUrl()));
        }

        if (doctorSignature != null) {
            getBaseView().showDoctorSignature(ImageLoader.isValidUrl(doctorSignature.getUrl())?doctorSignature.getUrl():HOST+doctorSignature.getUrl(),isNotEmptyString(doctorSignature.getUrl()));
        }
        if (kraPinCertificate != null) {
            getBaseView().showSpecialityDetails(kraPinCertificate.getUrl(), isNotEmptyString(kraPinCertificate.getUrl()));
        }
        if (taxCompliance != null) {
            getBaseView().showLanguage(taxCompliance.getUrl(), isNotEmptyString(taxCompliance.getUrl()));
        }

        if(doctorPracticeLicense !=null){
            getBaseView().showSpecialityError(doctorPracticeLicense.getUrl(),isNotEmptyString(doctorPracticeLicense.getUrl()));
        }

        if(doctorProfessionalIndemnity !=null){
            getBaseView().showExperience(doctorProfessionalIndemnity.getUrl(),isNotEmptyString(doctorProfessionalIndemnity.getUrl()));
        }

        // Save is enabled when the indemnity or the practice license URL is empty; when both are
        // set, this method leaves the button state unchanged.
        if (doctorProfessionalIndemnity!=null && doctorPracticeLicense!=null) {
            if (!isNotEmptyString(doctorProfessionalIndemnity.getUrl()) || !isNotEmptyString(doctorPracticeLicense.getUrl())) {
                getBaseView().setSaveEnabled(true);
            }
        }


    }

    @Override
    protected void setImage(ImageKey key, String realPath) {

    }

    @Override
    public abstract DoctorProfileView2 getBaseView();

    /**
     * The save response is ignored, and the body is built from the current presenter state.
     */
    private Observable<RegistrationBody> createRegistrationRequest(BaseDTO baseDTO) {
        return buildRegistrationChain();
    }

    private void applyAvatar(RegistrationBody registrationBody) {
        registrationBody.setAvatar(mProfilePhoto.getUrl());
    }

    private void applyPracticeLicense(RegistrationBody registrationBody) {
        registrationBody.setDoctorPracticeLicense(doctorPracticeLicense.getUrl());
    }

    private void applyRetentionCertificate(RegistrationBody registrationBody) {
        registrationBody.setDoctorRetentionCertificate(doctorRetentionCertificate.getUrl());
    }

    private void applyProfessionalIndemnity(RegistrationBody registrationBody) {
        registrationBody.setDoctorProfessionalIndemnity(doctorProfessionalIndemnity.getUrl());
    }

    private void applyComplianceCertificate(RegistrationBody registrationBody) {
        registrationBody.setDoctorComplianceCertificate(doctorComplianceCertificate.getUrl());
    }

    private void applyDoctorPhoto1(RegistrationBody registrationBody) {
        registrationBody.setDoctorPhoto1(doctorPhoto1.getUrl());
    }

    private void applyDoctorPhoto2(RegistrationBody registrationBody) {
        registrationBody.setDoctorPhoto2(doctorPhoto2.getUrl());
    }

    private void applyDoctorPhoto3(RegistrationBody registrationBody) {
        registrationBody.setDoctorPhoto3(doctorPhoto3.getUrl());
    }

    private void applyDoctorPhoto4(RegistrationBody registrationBody) {
        registrationBody.setDoctorPhoto4(doctorPhoto4.getUrl());
    }

    private void applyDoctorPhoto5(RegistrationBody registrationBody) {
        registrationBody.setDoctorPhoto5(doctorPhoto5.getUrl());
    }

    private void applyDoctorPhoto6(RegistrationBody registrationBody) {
        registrationBody.setDoctorPhoto6(doctorPhoto6.getUrl());
    }

    private void applySignature(RegistrationBody registrationBody) {
        registrationBody.setSignature(doctorSignature.getUrl());
    }

    private void applyKraPinCertificate(RegistrationBody registrationBody) {
        registrationBody.setKraPinCertificate(kraPinCertificate.getUrl());
    }

    private void applyTaxCompliance(RegistrationBody registrationBody) {
        registrationBody.setTaxCompliance(taxCompliance.getUrl());
    }

    @Override
    protected void onDeleteImage(ImageKey imageKey) {
        DebugLog.logInfo("Delete photo","key ==== "+imageKey);
        switch (mImageKey) {
            case KRA_PIN:
                kraPinCertificate.clear();
                getBaseView().showSpecialityDetails(kraPinCertificate.getUrl(),false);
                break;
            case TAX_COMPLIANCE:
                taxCompliance.clear();
                getBaseView().showLanguage(taxCompliance.getUrl(), false);
                break;
            case DOCTOR_PRACTICE_LICENSE:
                doctorPracticeLicense.clear();
                getBaseView().showSpecialityError(doctorPracticeLicense.getUrl(),false);
                break;
            case DOCTOR_PROFESSIONAL_INDEMNITY:
                doctorProfessionalIndemnity.clear();
                getBaseView().showExperience(doctorProfessionalIndemnity.getUrl(), false);
                break;
            case DOCTOR_COMPLIANCE_CERTIFICATE:
                doctorComplianceCertificate.clear();
                getBaseView().showAward(doctorComplianceCertificate.getUrl(),false);
                break;
            case DOCTOR_RETENTION_CERTIFICATE:
                doctorRetentionCertificate.clear();
                getBaseView().showAffiliation( doctorRetentionCertificate.getUrl(), false);
                break;
            case DOCTOR_1:
                doctorPhoto1.clear();
                getBaseView().showIdentity(doctorPhoto1.getUrl(), false);
                break;
            case DOCTOR_2:
                doctorPhoto2.clear();
                getBaseView().showSpecialityItem( doctorPhoto2.getUrl(), false);
                break;
            case DOCTOR_3:
                doctorPhoto3.clear();
                getBaseView().showLanguageError(doctorPhoto3.getUrl(),false);
                break;
            case DOCTOR_4:
                doctorPhoto4.clear();
                getBaseView().showDisplayName(doctorPhoto4.getUrl(), false);
                break;
            case DOCTOR_5:
                doctorPhoto5.clear();
                getBaseView().showCertificate(doctorPhoto5.getUrl(),false);
                break;
            case DOCTOR_6:
                doctorPhoto6.clear();
                getBaseView().showQualification(doctorPhoto6.getUrl(),false);
                break;
            case DOCTOR_SIGNATURE:
                doctorSignature.clear();
                getBaseView().showDoctorSignature(doctorSignature.getUrl(),false);
                break;
            case USER_PHOTO:
                mProfilePhoto.clear();
                getBaseView().showPhoto(mProfilePhoto.getUrl());
                break;
        }
    }
    /**
     * Keys must match those written in saveTempData. A missing key gives null, so gender and
     * specialities can become null here.
     */
    @Override
    protected void restoreTempData() {
        super.restoreTempData();

        if (mTempData.size() > 0) {
            gender = (Gender) mTempData.getSerializable("KEY_GENDER");
            getBaseView().showUrl(mTempData.getString("KEY_LAST_NAME"));
            loadCountryAndPhones(mTempData.getStringArrayList("KEY_RECEPTION_PHONE_NUMBERS"));
            getBaseView().showNationality(mTempData.getString("KEY_MPDB_REGISTRATION_NUMBER"));
            getBaseView().showTitle(mTempData.getString("KEY_ABOUT_ME"));
            getBaseView().showSpecialityName(mTempData.getString("KEY_QUALIFICATION"));
            getBaseView().showFees(mTempData.getString("KEY_CONSULTATION_FEES"));
            getBaseView().showDescription(mTempData.getString("KEY_START_WORK_YEAR"));
            getBaseView().showMessage(mTempData.getString("KEY_DATE_BIRTH"));
            specialities = (ArrayList) mTempData.getSerializable("KEY_SPECIALITIES");
        }

    }


    @Override
    public void saveTempData() {
        super.saveTempData();
        if (!TextUtils.isEmpty(getBaseView().getDoctorName()))
            mTempData.putString("KEY_LAST_NAME", getBaseView().getDoctorName());
        if (getBaseView().getSelectedLanguages() != null && getBaseView().getSelectedLanguages().size() > 0)
            mTempData.putStringArrayList("KEY_RECEPTION_PHONE_NUMBERS", getBaseView().getSelectedLanguages());
        if (!TextUtils.isEmpty(getBaseView().getEmail()))
            mTempData.putString("KEY_MPDB_REGISTRATION_NUMBER", getBaseView().getEmail());
        if (!TextUtils.isEmpty(getBaseView().getDisplayName()))
            mTempData.putString("KEY_ABOUT_ME", getBaseView().getDisplayName());

        if (!TextUtils.isEmpty(getBaseView().getPhone()))
            mTempData.putString("KEY_CITY", getBaseView().getPhone());

        if (!TextUtils.isEmpty(getBaseView().getClinicName()))
            mTempData.putString("KEY_QUALIFICATION", getBaseView().getClinicName());
        if (!TextUtils.isEmpty(getBaseView().getSignatureUrl()))
            mTempData.putString("KEY_START_WORK_YEAR", getBaseView().getSignatureUrl());
        if (!TextUtils.isEmpty(getBaseView().getGender()))
            mTempData.putString("KEY_CONSULTATION_FEES", getBaseView().getGender());
        if (gender != null) {
            mTempData.putSerializable("KEY_GENDER", gender);
        }
        if (!TextUtils.isEmpty(getBaseView().getDoctorTitle()))
            mTempData.putString("KEY_DATE_BIRTH", getBaseView().getDoctorTitle());
        if (specialities != null)
            mTempData.putSerializable("KEY_SPECIALITIES", specialities);
    }
    @Override
    public void onImageInvalid(ImageKey key) {
        mImageKey = key;
        String url = null;

        switch (key) {
            case KRA_PIN:
                url = kraPinCertificate.getUrl();
                break;
            case TAX_COMPLIANCE:
                url = taxCompliance.getUrl();
                break;
            case DOCTOR_PRACTICE_LICENSE:
                url = doctorPracticeLicense.getUrl();
                break;
            case DOCTOR_PROFESSIONAL_INDEMNITY:
                url = doctorProfessionalIndemnity.getUrl();
                break;
            case DOCTOR_COMPLIANCE_CERTIFICATE:
                url = doctorComplianceCertificate.getUrl();
                break;
            case DOCTOR_RETENTION_CERTIFICATE:
                url = doctorRetentionCertificate.getUrl();
                break;
            case DOCTOR_1:
                url = doctorPhoto1.getUrl();
                break;
            case DOCTOR_2:
                url = doctorPhoto2.getUrl();
                break;
            case DOCTOR_3:
                url = doctorPhoto3.getUrl();
                break;
            case DOCTOR_4:
                url = doctorPhoto4.getUrl();
                break;
            case DOCTOR_5:
                url = doctorPhoto5.getUrl();
                break;
            case DOCTOR_6:
                url = doctorPhoto6.getUrl();
                break;
            case DOCTOR_SIGNATURE:
                url = doctorSignature.getUrl();
                break;
            case USER_PHOTO:
                url = mProfilePhoto.getUrl();
                break;
        }
        mImageChooserHelper.open(getBaseView().getFragment(),isNotEmptyString(url),key);
    }

    /**
     * mUserManager must already hold a user, because countryCode is read from it without a null
     * check. A registered user loads the server profile; otherwise the local draft is used.
     */
    protected void initBaseInfo() {
        mCountryCode = mUserManager.getUser().countryCode();
        DebugLog.logInfoForObject(this, "initBaseInfo mCountryCode = " + mCountryCode);
        // Draws an empty phone list with the limits of a previously loaded country, if there is
        // one.
        updatePhoneNumbers(new ArrayList<>());
        if (mUserManager.isRegistered()) {
            loadProfile();
        }else{
            loadSavedRegistration();
        }
    }

    /**
     * The local file at url is encoded to base64 and uploaded. The progress shown here is hidden
     * in onImageUploaded, and errors go to the presenter as the observer.
     */
    private void uploadImage(String url, ImageKey key) {
        getBaseView().showImageProgress();
        addSubscription(
                Observable.just(url).
                        map(new Func1<String, String>() {
                            @Override
                            public String call(String s) {
                                String base64 = null;
                                switch (key){
                                    // These four document keys are encoded straight from the file
                                    // and sent to the document endpoint as ImageType.HOSPITALS.
                                    // Every other key goes through ImageLoader.getBase64Image and
                                    // is uploaded as ImageType.USERS.
                                    case KRA_PIN:
                                    case TAX_COMPLIANCE:
                                    case DOCTOR_PRACTICE_LICENSE:
                                    case DOCTOR_PROFESSIONAL_INDEMNITY:
                                        base64 = encodeFileToBase64(s);
                                        break;
                                    default:
                                        base64 = ImageLoader.getBase64Image(mContext, s);
                                        break;
                                }
                                return base64;
                            }
                        }).
                        flatMap(new Func1<String, Observable<? extends ImageDTO>>() {
                            @Override
                            public Observable<? extends ImageDTO> call(String s) {
                                switch (key){
                                    case KRA_PIN:
                                    case TAX_COMPLIANCE:
                                    case DOCTOR_PRACTICE_LICENSE:
                                    case DOCTOR_PROFESSIONAL_INDEMNITY:
                                        return mDataRepository.uploadImageForDocuments(new ImageBody(s, ImageType.HOSPITALS));
                                    default:
                                        return mDataRepository.uploadImage(new ImageBody(s, ImageType.USERS));
                                }
                            }
                        }).
                        map(imageDTO -> imageDTO.getImage()).
                        observeOn(mUIThread).
                        subscribe(s -> onImageUploaded(key, s), this));
    }

    /**
     * Stores the path the server returned in the matching holder and redraws that slot. As in
     * refreshPhotos, URLs that isValidUrl rejects are shown with the HOST prefix.
     */
    private void onImageUploaded(ImageKey key, String image) {
        switch (key){
            case KRA_PIN:
                kraPinCertificate.setUrl(image);
                getBaseView().showSpecialityDetails(kraPinCertificate.getUrl(), isNotEmptyString(kraPinCertificate.getUrl()));
                break;
            case TAX_COMPLIANCE:
                taxCompliance.setUrl(image);
                getBaseView().showLanguage(taxCompliance.getUrl(), isNotEmptyString(taxCompliance.getUrl()));
                break;
            case DOCTOR_PRACTICE_LICENSE:
                doctorPracticeLicense.setUrl(image);
                ImageLoader.isValidUrl(doctorPracticeLicense.getUrl());
                getBaseView().showSpecialityError(doctorPracticeLicense.getUrl(), isNotEmptyString(doctorPracticeLicense.getUrl()));
                break;
            case DOCTOR_PROFESSIONAL_INDEMNITY:
                doctorProfessionalIndemnity.setUrl(image);
                getBaseView().showExperience(ImageLoader.isValidUrl(doctorProfessionalIndemnity.getUrl())?doctorProfessionalIndemnity.getUrl(): HOST+ doctorProfessionalIndemnity.getUrl(),isNotEmptyString(doctorProfessionalIndemnity.getUrl()));
                break;
            case DOCTOR_COMPLIANCE_CERTIFICATE:
                doctorComplianceCertificate.setUrl(image);
                getBaseView().showAward(ImageLoader.isValidUrl(doctorComplianceCertificate.getUrl())?doctorComplianceCertificate.getUrl(): HOST+ doctorComplianceCertificate.getUrl(), isNotEmptyString(doctorComplianceCertificate.getUrl()));
                break;
            case DOCTOR_RETENTION_CERTIFICATE:
                doctorRetentionCertificate.setUrl(image);
                getBaseView().showAffiliation(ImageLoader.isValidUrl(doctorRetentionCertificate.getUrl())?doctorRetentionCertificate.getUrl(): HOST+ doctorRetentionCertificate.getUrl(), isNotEmptyString(doctorRetentionCertificate.getUrl()));
                break;
            case DOCTOR_1:
                doctorPhoto1.setUrl(image);
                getBaseView().showIdentity(ImageLoader.isValidUrl(doctorPhoto1.getUrl())?doctorPhoto1.getUrl(): HOST+ doctorPhoto1.getUrl(), isNotEmptyString(doctorPhoto1.getUrl()));
                break;
            case DOCTOR_2:
                doctorPhoto2.setUrl(image);
                getBaseView().showSpecialityItem(ImageLoader.isValidUrl(doctorPhoto2.getUrl())?doctorPhoto2.getUrl(): HOST+ doctorPhoto2.getUrl(), isNotEmptyString(doctorPhoto2.getUrl()));
                break;
            case DOCTOR_3:
                doctorPhoto3.setUrl(image);
                getBaseView().showLanguageError(ImageLoader.isValidUrl(doctorPhoto3.getUrl())?doctorPhoto3.getUrl(): HOST+ doctorPhoto3.getUrl(), isNotEmptyString(doctorPhoto3.getUrl()));
                break;
            case DOCTOR_4:
                doctorPhoto4.setUrl(image);
                getBaseView().showDisplayName(ImageLoader.isValidUrl(doctorPhoto4.getUrl())?doctorPhoto4.getUrl(): HOST+ doctorPhoto4.getUrl(), isNotEmptyString(doctorPhoto4.getUrl()));
                break;
            case DOCTOR_5:
                doctorPhoto5.setUrl(image);
                getBaseView().showCertificate(ImageLoader.isValidUrl(doctorPhoto5.getUrl())?doctorPhoto5.getUrl(): HOST+ doctorPhoto5.getUrl(), isNotEmptyString(doctorPhoto5.getUrl()));
                break;
            case DOCTOR_6:
                doctorPhoto6.setUrl(image);
                getBaseView().showQualification(ImageLoader.isValidUrl(doctorPhoto6.getUrl())?doctorPhoto6.getUrl(): HOST+ doctorPhoto6.getUrl(), isNotEmptyString(doctorPhoto6.getUrl()));
                break;
            case DOCTOR_SIGNATURE:
                doctorSignature.setUrl(image);
                getBaseView().showDoctorSignature(ImageLoader.isValidUrl(doctorSignature.getUrl()) ? doctorSignature.getUrl() : HOST + doctorSignature.getUrl(), isNotEmptyString(doctorSignature.getUrl()));
                break;
            case USER_PHOTO:
                mProfilePhoto.setUrl(image);
                getBaseView().showPhoto(ImageLoader.isValidUrl(mProfilePhoto.getUrl())?mProfilePhoto.getUrl(): HOST+ mProfilePhoto.getUrl());
                break;

        }
        getBaseView().hideImageProgress();
    }

    private void fetchPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onPushTokenResult(task));
    }
    private void onPushTokenResult(Task<String> task) {

        // A failed task or a null result leaves pushToken unchanged, so RegistrationSubmitter's
        // wait may still see null.
        if (!task.isSuccessful())
            return;
        if (task.getResult() != null) {
            setPushToken(task.getResult());
        }
    }

    private void setPushToken(String token) {
        this.pushToken = token;
    }
}
