/*
 * Drives a doctor's profile form: it checks the entered fields, keeps uploaded document and photo
 * URLs in eleven slots plus the inherited profile photo, and saves the doctor to the server. The
 * image cycle runs in this order: onImageInvalid records mImageKey and opens the chooser.
 * applyImage then uploads the picked file, and setPhotoUrl stores the returned URL and refreshes
 * the view. onDeleteImage clears the slot named by the stored mImageKey. createSaveDoctorFlow
 * first saves the specialities, then builds a RegistrationBody from view fields and slot URLs,
 * edits or registers the user, and stores the mapped user in mUserManager. saveTempData and
 * restoreTempData keep form text in mTempData across view recreation, and saveUserProfile writes a
 * UserBodyForSave locally.
 */
package com.fenmetor.livia.presenter;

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
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.SaveDoctorSpecializationsByClinicBody;
import com.fenmetor.livia.model.dto.request.UserBodyForSave;
import com.fenmetor.livia.model.help.ProfilePhoto;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.PlayServicesHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public abstract class DoctorProfilePresenter extends BaseUserProfilePresenter {

    /**
     * Each slot starts as a ProfilePhoto holding null. These fields are volatile because
     * setPhotoUrl writes them on mUIThread while the save flows read them on mIOThread.
     */
    private volatile ProfilePhoto practiceLicensePhoto = new ProfilePhoto(null);
    private volatile ProfilePhoto retentionCertificatePhoto=new ProfilePhoto(null);
    private volatile ProfilePhoto professionalIndemnityPhoto=new ProfilePhoto(null);
    private volatile ProfilePhoto complianceCertificatePhoto=new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto1=new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto2=new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto3=new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto4=new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto5=new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto6=new ProfilePhoto(null);
    private volatile ProfilePhoto signaturePhoto = new ProfilePhoto(null);

    /**
     * The list sent by createSaveDoctorFlow and setOtherFieldsOnSave. showProfileData and
     * restoreTempData replace it with a new reference rather than editing it in place.
     */
    private ArrayList<DoctorSpeciality> specialities =new ArrayList<>();
    /**
     * FEMALE is only the starting value. restoreTempData overwrites it, with null if the key was
     * never saved, and saveTempData then skips writing it.
     */
    private Gender gender = Gender.FEMALE;

    /**
     * Null until a token task completes successfully. editOrRegisterUser waits for a token
     * request before it uses the value.
     */
    private volatile String pushToken;

    /**
     * Injection runs in the constructor, so members supplied by the component are set before any
     * other method of this presenter runs.
     */
    public DoctorProfilePresenter() {
        BaseApplication.getAppComponent().injectDoctorProfilePresenter(this);
    }

    @Override
    public abstract DoctorProfileView2 getBaseView();

    /**
     * Create user flow for doctor registration
     *
     * @return Observable for doctor registration
     */
    protected Observable<RegistrationBody> createRegistrationFlow() {

        // Observable.just evaluates the new body now, but the doOnNext steps only run on
        // subscription, so the slot URLs are read then. Each attach step writes a different
        // setter, so their order does not change the result. A slot that was never set passes
        // null.
        return Observable.just(new RegistrationBody())
                .doOnNext(this::fillRegistrationBody)

                .doOnNext(body -> attachAvatar(body))
                .doOnNext(body -> attachPracticeLicense(body))
                .doOnNext(body -> attachRetentionCertificate(body))
                .doOnNext(body -> attachProfessionalIndemnity(body))
                .doOnNext(body -> attachComplianceCertificate(body))
                .doOnNext(body -> attachDoctorPhoto1(body))
                .doOnNext(body -> attachDoctorPhoto2(body))
                .doOnNext(body -> attachDoctorPhoto3(body))
                .doOnNext(body -> attachDoctorPhoto4(body))
                .doOnNext(body -> attachDoctorPhoto5(body))
                .doOnNext(body -> attachSignature(body))
                .doOnNext(body -> attachDoctorPhoto6(body));
    }

    private void attachAvatar(RegistrationBody b) {
        b.setAvatar(mProfilePhoto.getUrl());
    }

    private void attachPracticeLicense(RegistrationBody b) {
        b.setDoctorPracticeLicense(practiceLicensePhoto.getUrl());
    }

    private void attachRetentionCertificate(RegistrationBody b) {
        b.setDoctorRetentionCertificate(retentionCertificatePhoto.getUrl());
    }

    private void attachProfessionalIndemnity(RegistrationBody b) {
        b.setDoctorProfessionalIndemnity(professionalIndemnityPhoto.getUrl());
    }

    private void attachComplianceCertificate(RegistrationBody b) {
        b.setDoctorComplianceCertificate(complianceCertificatePhoto.getUrl());
    }

    private void attachDoctorPhoto1(RegistrationBody b) {
        b.setDoctorPhoto1(doctorPhoto1.getUrl());
    }

    private void attachDoctorPhoto2(RegistrationBody b) {
        b.setDoctorPhoto2(doctorPhoto2.getUrl());
    }

    private void attachDoctorPhoto3(RegistrationBody b) {
        b.setDoctorPhoto3(doctorPhoto3.getUrl());
    }

    private void attachDoctorPhoto4(RegistrationBody b) {
        b.setDoctorPhoto4(doctorPhoto4.getUrl());
    }

    private void attachDoctorPhoto5(RegistrationBody b) {
        b.setDoctorPhoto5(doctorPhoto5.getUrl());
    }

    private void attachDoctorPhoto6(RegistrationBody b) {
        b.setDoctorPhoto6(doctorPhoto6.getUrl());
    }

    private void attachSignature(RegistrationBody b) {
        b.setSignature(signaturePhoto.getUrl());
    }

    /**
     * The specialities response is dropped here. The flatMap only uses it to start building the
     * registration body after that save succeeds.
     */
    private Observable<RegistrationBody> continueRegistration(BaseDTO dto) {
        return createRegistrationFlow();
    }

    /**
     * Registered users are edited directly. When mUserManager is null or reports no registration,
     * a token request is awaited, the resulting pushToken is wrapped in a PushTokenBody and sent
     * first, and the same body is then registered.
     */
    private Observable<UserDTO> editOrRegisterUser(RegistrationBody b) {
        // A null mUserManager takes the register branch, the same as an unregistered user. The
        // defer makes awaitPushToken run at subscription, on mIOThread, not while the chain is
        // being built. The updatePushToken response is replaced by the original body b, so
        // registration only starts after the token update emits.
        return mUserManager != null && mUserManager.isRegistered() ?
                mDataRepository.editUser(b) :
                Observable.defer(() -> Observable.just(PlayServicesHelper.awaitPushToken(pushToken)))
                        .doOnNext(this::setPushToken)
                        .map(PushTokenBody::new)
                        .flatMap(mDataRepository::updatePushToken)
                        .map(dto -> b)
                        .flatMap(b1 -> registerUser(b1));
    }

    private Observable<UserDTO> registerUser(RegistrationBody b) {
        return mDataRepository.registerUser(b);
    }

    /**
     * Runs on the UserDTO returned by edit or register, before BaseUserDTO.MAP. mCountry must be
     * set by then, or phoneCountryCode() throws a NullPointerException.
     */
    private void applyPhoneCode(UserDTO u) {
        u.setPhoneCode(mCountry.phoneCountryCode());
    }

    private void applyPhoneNumber(UserDTO u) {
        u.setPhoneNumber(mPhoneNumber);
    }

    private void applyCountryCode(UserDTO u) {
        u.setCountryCode(mCountryCode);
    }

    /**
     * Unlike editOrRegisterUser, this step dereferences mUserManager without a null check, so the
     * save flow needs it injected.
     */
    private void saveUserToManager(BaseUser u) {
        mUserManager.setUser(u);
    }

    /**
     * The user argument is unused. Reaching this step only means that the mapped user was stored,
     * and it then clears the cached slot images.
     */
    private void onUserSaved(BaseUser u) {
        saveProfilePhoto();
    }

    @Override
    protected void saveProfilePhoto() {
        // The superclass handles its own photo first. The ten slots other than the signature then
        // have their cached images cleared by URL.
        super.saveProfilePhoto();

        ImageLoader.clearPhoto(mContext, practiceLicensePhoto.getUrl());
        ImageLoader.clearPhoto(mContext, retentionCertificatePhoto.getUrl());
        ImageLoader.clearPhoto(mContext, professionalIndemnityPhoto.getUrl());
        ImageLoader.clearPhoto(mContext, complianceCertificatePhoto.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto1.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto2.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto3.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto4.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto5.getUrl());
        ImageLoader.clearPhoto(mContext, doctorPhoto6.getUrl());
    }

    @Override
    public void onViewAttached(BaseView2 view, Bundle savedViewState) {
        super.onViewAttached(view, savedViewState);
        // loadUserData dereferences mUserManager without a check, so mUserManager must be non-null
        // here even though the next lines guard against null.
        loadUserData();

        if (mUserManager != null) {
            mUserManager.hasUserWithId();
        }
    }

    private void loadUserData() {
        // getUserName() runs at once on the calling thread, and only the showName call is moved to
        // mUIThread. Errors are absorbed by the getMessage reference and shown nowhere.
        addSubscription(Observable.just(mUserManager.getUserName()).observeOn(mUIThread)

                .subscribe(this::showUserName, Throwable::getMessage)
        );
    }

    /**
     * The listener runs only when the task completes. editOrRegisterUser waits for its own
     * token request instead of relying on this one.
     */
    private void fetchPushToken() {
        // Each call starts a new asynchronous request. Its result may arrive after
        // createSaveDoctorFlow has already built and started its chain.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::handlePushTokenTask);
    }

    private void handlePushTokenTask(Task task) {
        // A failed task or a null result leaves any earlier pushToken in place.
        if (!task.isSuccessful()) {
            return;
        }

        String token = (String) task.getResult();

        if (token != null) {
            setPushToken(token);
        }
    }

    private void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    private void showUserName(String name) {
        getBaseView().showName(name);
    }

    /**
     * Every check below reads from the view, and the first one that fails returns false after its
     * own view call. The order is name, getDoctorName(), age, contact email, then isVerified().
     * The birth date is parsed from getDoctorTitle() before any check runs. For example, a date
     * parsed as 17 years ago gives getYearsBetween 17, and 17 >= 18 is false, so clearErrors() is
     * shown.
     */
    protected boolean isUserDataValid() {
        getBaseView().clearPersonalDetailErrors();

        Date birthDate = DateUtils.parseDate(getBaseView().getDoctorTitle());
        boolean dateBirthOver18 = false;
        try{
            if (birthDate!=null) {
                dateBirthOver18 = DateUtils.getYearsBetween(birthDate, new Date()) >= 18;
            }
        }catch (Exception e){
            // an unreadable date counts as under age
        }


        if (TextUtils.isEmpty(getBaseView().getName())) {
            getBaseView().showNameRequired();

            return false;
        }
        if (TextUtils.isEmpty(getBaseView().getDoctorName())) {
            getBaseView().clearSpecialities();
            return false;
        }
        if (!dateBirthOver18) {
            getBaseView().clearErrors();

            return false;
        }

        if (!isValidEmail(getBaseView().getContactEmail())) {
            getBaseView().showInvalidEmailError();

            return false;
        }
        if (!getBaseView().isVerified()) {
            getBaseView().showEmptyState();

            return false;
        }

        return true;
    }

    /**
     * The status argument is ignored, and the view always receives true.
     */
    protected void applyUserStatus(UserStatus status) {
        getBaseView().showStatus(true);
    }

    /**
     * The first four checks match isUserDataValid. isVerified() is replaced here by the
     * clinic-name, required-text and selection checks.
     */
    protected boolean isDoctorDataValid() {
        getBaseView().clearPersonalDetailErrors();
        Date birthDate = DateUtils.parseDate(getBaseView().getDoctorTitle());
        boolean dateBirthOver18 = false;
        try{
            if (birthDate!=null) {
                dateBirthOver18 = DateUtils.getYearsBetween(birthDate, new Date()) >= 18;
            }
        }catch (Exception e){
            // an unreadable date counts as under age
        }


        if (TextUtils.isEmpty(getBaseView().getName())) {
            getBaseView().showNameRequired();

            return false;
        }
        if (TextUtils.isEmpty(getBaseView().getDoctorName())) {
            getBaseView().clearSpecialities();
            return false;
        }
        if (!dateBirthOver18) {
            getBaseView().clearErrors();

            return false;
        }

        if (!isValidEmail(getBaseView().getContactEmail())) {
            getBaseView().showInvalidEmailError();

            return false;
        }

        if (TextUtils.isEmpty(getBaseView().getClinicName())) {
            getBaseView().showSaveButton();

            return false;
        }
        if (TextUtils.isEmpty(getBaseView().getRequiredText())) {
            getBaseView().showRequiredTextError();

            return false;
        }
        if (TextUtils.isEmpty(getBaseView().getRequiredText())) {
            getBaseView().showRequiredTextError();

            return false;
        }
        // A selected count of zero or less fails, so at least one selection is required.
        if (getBaseView().getSelectedCount()<=0) {
            getBaseView().showNothingSelectedError();

            return false;
        }

        return true;
    }

    @Override
    protected void fillRegistrationBody(RegistrationBody body) {
        body.setLastName(getBaseView().getDoctorName());
        body.setName(getBaseView().getName());
        body.setEmail(getBaseView().getContactEmail());
        body.setTaxComplianceExpiry(getBaseView().getTaxComplianceExpiry());
        body.setDoctorProfessionalIndemnityExpiry(getBaseView().getProfessionalIndemnityExpiry());
        body.setDoctorPracticeLicenseExpiry(getBaseView().getPracticeLicenseExpiry());
        body.setGender(Gender.MALE);
        body.setReceptionPhoneNumbers(new ArrayList<>());
        body.setQualification(getBaseView().getClinicName());
        body.setConsultationFees(getBaseView().getGender());
        body.setNamePrefix(getBaseView().getNamePrefix());
        // The online fee setter only runs for non-empty license text. Otherwise the body keeps
        // whatever that field already held.
        if (!TextUtils.isEmpty(getBaseView().getLicenseNumber())) body.setConsultationFeesOnnLine(getBaseView().getLicenseNumber());
        body.setEmail(getBaseView().getContactEmail());
        // The same title text is parsed here as in both validation methods.
        body.setDateBirthday(DateUtils.parseDate(getBaseView().getDoctorTitle()));
    }

    /**
     * After this call, specialities holds whatever the view returns, which may be null.
     * saveTempData skips a null list.
     */
    @Override
    protected void showProfileData() {
        if (specialities==null){
            specialities=new ArrayList<>();
        }
        specialities = getBaseView().getSpecialities();

    }

    /**
     * Reads back the keys written by saveTempData, so the key names in both methods must match.
     * An empty bundle leaves every field unchanged, and a missing key passes null to the view.
     */
    @Override
    protected void restoreTempData() {
        super.restoreTempData();

        if (mTempData.size() > 0){

            // A stored value of any type other than Gender would throw ClassCastException here.
            gender = (Gender) mTempData.getSerializable("KEY_GENDER");
            getBaseView().showUrl(mTempData.getString("KEY_LAST_NAME"));
            // The phones are shown asynchronously once the country lookup finishes, so they can
            // appear after the other restored fields.
            loadCountryAndShowPhones(mTempData.getStringArrayList("KEY_RECEPTION_PHONE_NUMBERS"));
            getBaseView().showNationality(mTempData.getString("KEY_MPDB_REGISTRATION_NUMBER"));
            getBaseView().showTitle(mTempData.getString("KEY_ABOUT_ME"));
            getBaseView().showSpecialityName(mTempData.getString("KEY_QUALIFICATION"));
            getBaseView().showEmailError(mTempData.getString("KEY_CONSULTATION_FEES"));
            getBaseView().showDescription(mTempData.getString("KEY_START_WORK_YEAR"));
            getBaseView().showMessage(mTempData.getString("KEY_DATE_BIRTH"));

            // Unchecked cast. The stored value must be the ArrayList written by saveTempData.
            specialities = (ArrayList<DoctorSpeciality>) mTempData.getSerializable("KEY_SPECIALITIES");

        }
    }

    @Override
    public void saveTempData() {
        // Runs after the superclass saves its own keys. Each key below is written only when its
        // source is non-empty or non-null, so an empty field leaves any value already under that
        // key in mTempData.
        super.saveTempData();

        if (!TextUtils.isEmpty(getBaseView().getDoctorName())) {
            mTempData.putString("KEY_LAST_NAME", getBaseView().getDoctorName());
        }
        // Calls getSelectedLanguages() up to three times, and the list is stored under
        // KEY_RECEPTION_PHONE_NUMBERS.
        if (getBaseView().getSelectedLanguages() != null && getBaseView().getSelectedLanguages().size() > 0) {
            mTempData.putStringArrayList("KEY_RECEPTION_PHONE_NUMBERS", getBaseView().getSelectedLanguages());
        }
        if (!TextUtils.isEmpty(getBaseView().getEmail())) {
            mTempData.putString("KEY_MPDB_REGISTRATION_NUMBER", getBaseView().getEmail());
        }
        if (!TextUtils.isEmpty(getBaseView().getDisplayName())) {
            mTempData.putString("KEY_ABOUT_ME", getBaseView().getDisplayName());
        }
        if (!TextUtils.isEmpty(getBaseView().getClinicName())) {
            mTempData.putString("KEY_QUALIFICATION", getBaseView().getClinicName());
        }
        if (!TextUtils.isEmpty(getBaseView().getSignatureUrl())) {
            mTempData.putString("KEY_START_WORK_YEAR", getBaseView().getSignatureUrl());
        }
        if (!TextUtils.isEmpty(getBaseView().getGender())) {
            mTempData.putString("KEY_CONSULTATION_FEES", getBaseView().getGender());
        }
        if (gender != null) {
            mTempData.putSerializable("KEY_GENDER", gender);
        }
        if (!TextUtils.isEmpty(getBaseView().getDoctorTitle())) {
            mTempData.putString("KEY_DATE_BIRTH", getBaseView().getDoctorTitle());
        }

        if (specialities != null) {
            mTempData.putSerializable("KEY_SPECIALITIES", specialities);
        }
    }

    @Override
    public void onImageInvalid(ImageKey imageKey) {
        // Storing the key here is what lets onDeleteImage know which slot to clear later. The
        // slot's URL only decides whether the chooser is told that an image already exists. A key
        // not listed below leaves url null, which counts as empty.
        String url = null;
        this.mImageKey = imageKey;

        switch (imageKey) {

            case DOCTOR_COMPLIANCE_CERTIFICATE:
                url = complianceCertificatePhoto.getUrl();
                break;
            case DOCTOR_PROFESSIONAL_INDEMNITY:
                url = professionalIndemnityPhoto.getUrl();
                break;
            case DOCTOR_PRACTICE_LICENSE:
                url = practiceLicensePhoto.getUrl();
                break;
            case DOCTOR_RETENTION_CERTIFICATE:
                url = retentionCertificatePhoto.getUrl();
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
                url = signaturePhoto.getUrl();
                break;
            case USER_PHOTO:
                url = mProfilePhoto.getUrl();
                break;
        }

        // Per slot, this call receives whether the slot's current URL is a non-empty string.
        mImageChooserHelper.showImageChooser(getBaseView().getFragment(), isNotEmptyString(url), imageKey);

    }


    @Override
    public void onDeleteImage(ImageKey imageKey) {

        // The parameter is only logged, and the switch uses mImageKey from the last onImageInvalid
        // call. If mImageKey is null, switching on it throws a NullPointerException.
        DebugLog.logInfo("Delete photo", "key ==== " + imageKey);

        switch (mImageKey) {


            case DOCTOR_COMPLIANCE_CERTIFICATE:
                complianceCertificatePhoto.clear();
                // After clear() the slot's URL is passed with false, so the view shows an empty
                // slot.
                getBaseView().showAward(complianceCertificatePhoto.getUrl(), false);
                break;
            case DOCTOR_PROFESSIONAL_INDEMNITY:
                professionalIndemnityPhoto.clear();
                getBaseView().showExperience(professionalIndemnityPhoto.getUrl(), false);
                break;
            case DOCTOR_PRACTICE_LICENSE:
                practiceLicensePhoto.clear();
                getBaseView().showSpecialityError(practiceLicensePhoto.getUrl(), false);
                break;
            case DOCTOR_RETENTION_CERTIFICATE:
                retentionCertificatePhoto.clear();
                getBaseView().showAffiliation(retentionCertificatePhoto.getUrl(), false);
                break;
            case DOCTOR_1:
                doctorPhoto1.clear();
                getBaseView().showIdentity(doctorPhoto1.getUrl(), false);
                break;
            case DOCTOR_2:
                doctorPhoto2.clear();
                getBaseView().showSpecialityItem(doctorPhoto2.getUrl(), false);
                break;
            case DOCTOR_3:
                doctorPhoto3.clear();
                getBaseView().showLanguageError(doctorPhoto3.getUrl(), false);
                break;
            case DOCTOR_4:
                doctorPhoto4.clear();
                getBaseView().showDisplayName(doctorPhoto4.getUrl(), false);
                break;
            case DOCTOR_5:
                doctorPhoto5.clear();
                getBaseView().showCertificate(doctorPhoto5.getUrl(), false);
                break;
            case DOCTOR_6:
                doctorPhoto6.clear();
                getBaseView().showQualification(doctorPhoto6.getUrl(), false);
                break;
            case DOCTOR_SIGNATURE:
                signaturePhoto.clear();
                getBaseView().showDoctorSignature(signaturePhoto.getUrl(), false);
                break;
            case USER_PHOTO:
                mProfilePhoto.clear();
                getBaseView().showPhoto(mProfilePhoto.getUrl());
                break;
        }
    }

    /**
     * Intentionally empty. Picked images arrive through applyImage, and setPhotoUrl stores the
     * uploaded result.
     */
    @Override
    protected void setImage(ImageKey key, String url) {
    }

    /**
     * The key comes from uploadPhoto, not from mImageKey. The slot keeps the URL exactly as
     * uploaded, but the view gets a full address. A URL that ImageLoader.isValidUrl rejects has
     * the fixed host prefix added, so "/img/a.png" is shown as the host followed by "/img/a.png".
     * The boolean flag tells the view whether the stored URL is non-empty.
     */
    private void setPhotoUrl(ImageKey key, String url) {
        switch (key) {

            case DOCTOR_COMPLIANCE_CERTIFICATE:
                complianceCertificatePhoto.setUrl(url);
                getBaseView().showAward(ImageLoader.isValidUrl(complianceCertificatePhoto.getUrl()) ? complianceCertificatePhoto.getUrl() : "https://admin.example" + complianceCertificatePhoto.getUrl(), isNotEmptyString(complianceCertificatePhoto.getUrl()));
                break;
            case DOCTOR_PROFESSIONAL_INDEMNITY:
                professionalIndemnityPhoto.setUrl(url);
                getBaseView().showExperience(ImageLoader.isValidUrl(professionalIndemnityPhoto.getUrl()) ? professionalIndemnityPhoto.getUrl() : "https://admin.example" + professionalIndemnityPhoto.getUrl(), isNotEmptyString(professionalIndemnityPhoto.getUrl()));
                break;
            case DOCTOR_PRACTICE_LICENSE:
                practiceLicensePhoto.setUrl(url);
                getBaseView().showSpecialityError(ImageLoader.isValidUrl(practiceLicensePhoto.getUrl()) ? practiceLicensePhoto.getUrl() : "https://admin.example" + practiceLicensePhoto.getUrl(), isNotEmptyString(practiceLicensePhoto.getUrl()));
                break;
            case DOCTOR_RETENTION_CERTIFICATE:
                retentionCertificatePhoto.setUrl(url);
                getBaseView().showAffiliation(ImageLoader.isValidUrl(retentionCertificatePhoto.getUrl()) ? retentionCertificatePhoto.getUrl() : "https://admin.example" + retentionCertificatePhoto.getUrl(), isNotEmptyString(retentionCertificatePhoto.getUrl()));
                break;
            case DOCTOR_1:
                doctorPhoto1.setUrl(url);
                getBaseView().showIdentity(ImageLoader.isValidUrl(doctorPhoto1.getUrl()) ? doctorPhoto1.getUrl() : "https://admin.example" + doctorPhoto1.getUrl(), isNotEmptyString(doctorPhoto1.getUrl()));
                break;
            case DOCTOR_2:
                doctorPhoto2.setUrl(url);
                getBaseView().showSpecialityItem(ImageLoader.isValidUrl(doctorPhoto2.getUrl()) ? doctorPhoto2.getUrl() : "https://admin.example" + doctorPhoto2.getUrl(), isNotEmptyString(doctorPhoto2.getUrl()));
                break;
            case DOCTOR_3:
                doctorPhoto3.setUrl(url);
                getBaseView().showLanguageError(ImageLoader.isValidUrl(doctorPhoto3.getUrl()) ? doctorPhoto3.getUrl() : "https://admin.example" + doctorPhoto3.getUrl(), isNotEmptyString(doctorPhoto3.getUrl()));
                break;
            case DOCTOR_4:
                doctorPhoto4.setUrl(url);
                getBaseView().showDisplayName(ImageLoader.isValidUrl(doctorPhoto4.getUrl()) ? doctorPhoto4.getUrl() : "https://admin.example" + doctorPhoto4.getUrl(), isNotEmptyString(doctorPhoto4.getUrl()));
                break;
            case DOCTOR_5:
                doctorPhoto5.setUrl(url);
                getBaseView().showCertificate(ImageLoader.isValidUrl(doctorPhoto5.getUrl()) ? doctorPhoto5.getUrl() : "https://admin.example" + doctorPhoto5.getUrl(), isNotEmptyString(doctorPhoto5.getUrl()));
                break;
            case DOCTOR_6:
                doctorPhoto6.setUrl(url);
                getBaseView().showQualification(ImageLoader.isValidUrl(doctorPhoto6.getUrl()) ? doctorPhoto6.getUrl() : "https://admin.example" + doctorPhoto6.getUrl(), isNotEmptyString(doctorPhoto6.getUrl()));
                break;
            case DOCTOR_SIGNATURE:
                signaturePhoto.setUrl(url);
                getBaseView().showDoctorSignature(ImageLoader.isValidUrl(signaturePhoto.getUrl()) ? signaturePhoto.getUrl() : "https://admin.example" + signaturePhoto.getUrl(), isNotEmptyString(signaturePhoto.getUrl()));
                break;
            case USER_PHOTO:
                mProfilePhoto.setUrl(url);
                getBaseView().showPhoto(ImageLoader.isValidUrl(mProfilePhoto.getUrl()) ? mProfilePhoto.getUrl() : "https://admin.example" + mProfilePhoto.getUrl());
                break;
        }

        // Runs for every key, including ones with no case, and ends the progress that uploadPhoto
        // started.
        getBaseView().hideProgress();
    }

    @Override
    protected void applyImage(ImageKey imageKey, String url) {
        uploadPhoto(url, imageKey);
    }

    protected Observable<BaseUser> createSaveDoctorFlow(){

        // Both calls run immediately on the calling thread, not on subscription. The specialities
        // list is taken from the view now, and the token request starts before the chain is
        // subscribed.
        showProfileData();

        fetchPushToken();

        // The specialities body wraps the list as it stands at this call. subscribeOn moves every
        // step onto mIOThread, and there is no observeOn, so subscribers receive the BaseUser on
        // that thread. The phone fields are applied before BaseUserDTO.MAP, so the mapped user
        // includes them.
        return mDataRepository.saveDoctorSpecialities(new SaveDoctorSpecializationsByClinicBody(specialities))
                .flatMap(dto -> continueRegistration(dto))
                .flatMap(body -> editOrRegisterUser(body))
                .doOnNext(dto -> applyPhoneCode(dto))
                .doOnNext(dto -> applyPhoneNumber(dto))
                .doOnNext(dto -> applyCountryCode(dto))

                .map(BaseUserDTO.MAP)
                .doOnNext(user ->saveUserToManager(user))
                .doOnNext(user ->onUserSaved (user))
                      .subscribeOn(mIOThread);

    }

    public void saveUserProfile(){


        // A null name prefix defaults to NamePrefix.MR, and a null mCountry sends a null country
        // id. The three expiry dates are parsed from view text here, on the calling thread.
        UserBodyForSave userBodyForSave = new UserBodyForSave(getBaseView().getContactEmail(), (getBaseView().getNamePrefix()!=null)?getBaseView().getNamePrefix(): NamePrefix.MR, getBaseView().getName(), getBaseView().getDoctorName(), getBaseView().getClinicName(), getBaseView().getDisplayName(), getBaseView().getGender(), getBaseView().getEmail(), gender, getBaseView().getPhone(), mCountry != null ? String.valueOf(mCountry.id()) : null,
                DateUtils.parseDate(getBaseView().getPracticeLicenseExpiry()),
                DateUtils.parseDate(getBaseView().getProfessionalIndemnityExpiry()),
                DateUtils.parseDate(getBaseView().getTaxComplianceExpiry()));

        // Filling the images and other fields, then saving locally, all run on mIOThread. The
        // outcome is only logged.
        Observable.just(userBodyForSave)
                .doOnNext(saveData -> setImagesOnSave(saveData))
                .doOnNext(saveData -> setOtherFieldsOnSave(saveData))
                .doOnNext(saveData -> saveDataOnRegistrationLocally(saveData))
                .subscribeOn(mIOThread)
                .observeOn(mIOThread)
                .subscribe(saveData -> logSaveSuccess(saveData), e -> logSaveError(e));

    }


    private void setImagesOnSave(UserBodyForSave userBodyForSave){

        // The eleven URLs go in this order: profile photo, practice license, retention, indemnity,
        // compliance, then photos 1 to 6. The signature URL is not among them.
        userBodyForSave.setImages(mProfilePhoto.getUrl(), practiceLicensePhoto.getUrl(), retentionCertificatePhoto.getUrl(), professionalIndemnityPhoto.getUrl(), complianceCertificatePhoto.getUrl(),
                doctorPhoto1.getUrl(), doctorPhoto2.getUrl(), doctorPhoto3.getUrl(), doctorPhoto4.getUrl(), doctorPhoto5.getUrl(), doctorPhoto6.getUrl());
    }

    private void setOtherFieldsOnSave(UserBodyForSave userBodyForSave){

        // The second date is parsed from getSignatureUrl() and the birth date from
        // getDoctorTitle(). These are the same sources used by saveTempData and the validation
        // methods.
        userBodyForSave.setOther(getBaseView().getSelectedLanguages(), DateUtils.parseDate(getBaseView().getSignatureUrl()), DateUtils.parseDate(getBaseView().getDoctorTitle()), specialities);
    }

    private void saveDataOnRegistrationLocally(UserBodyForSave userBodyForSave){

        // Runs on mIOThread, after the images and other fields have been set on the same body.
        mSaveDataOnRegistrationManager.saveUserBody(userBodyForSave);
    }

    private void logSaveSuccess(UserBodyForSave saveData){
        DebugLog.logInfoForObject(this, " userBodyForSave --SUCCESS");

    }
    private void logSaveError(Throwable e){
        DebugLog.logInfoForObject(this, " userBodyForSave --ERROR");
        // A failure anywhere in the local-save chain ends up here and is only logged.
        e.printStackTrace();
    }

    // photos
    private void uploadPhoto(String url, ImageKey key) {
        // Progress is hidden only by setPhotoUrl on success. Errors go to this presenter through
        // the subscriber's error argument.
        getBaseView().showProgressDialog();

        // With no subscribeOn, the base64 conversion runs on the thread that calls uploadPhoto.
        // Only setPhotoUrl is moved to mUIThread.
        addSubscription(Observable.just(url)
                .map(this::localizeText)
                .flatMap(this::uploadImage)
                .map(ImageDTO::getImage)
                .observeOn(mUIThread)
                .subscribe(img -> setPhotoUrl(key, img), this)
        );
    }
    private String localizeText(String path) {
        // Reads the picked file through ImageLoader and returns its base64 text for the upload
        // body.
        return ImageLoader.getBase64Image(mContext, path);
    }

    private Observable<ImageDTO> uploadImage(String img64) {
        // Every upload, including document slots, is sent with ImageType.USERS.
        return mDataRepository.uploadImage(new ImageBody(img64, ImageType.USERS));
    }

    private void showReceptionPhoneNumbers(List<String> phoneNumbers) {
        // Used when the country lookup fails. With no mCountry, nothing is shown.
        if (mCountry != null) {
            // The view receives the phone code, a start index equal to the code's length, and an
            // end index equal to that length plus the country's digit count. For example, a
            // 3-character code with 10 digits gives 3 and 13.
            getBaseView().showFilteredList(phoneNumbers, mCountry.phoneCountryCode(), mCountry.phoneCountryCode().length(), mCountry.phoneCountryCode().length() + mCountry.digitsPhoneNumber());
        }
    }

    private void loadCountryAndShowPhones(List<String> phoneNumbers) {
        // On success, the country loaded here supplies the phone code. On error, the method falls
        // back to mCountry.
        addSubscription(fetchUserCountry()
                .observeOn(mUIThread)
                .subscribe(country -> showPhonesForCountry(phoneNumbers, country),
                        e -> onCountryLoadError(phoneNumbers, e)));
    }

    private void showPhonesForCountry(List<String> phoneNumbers, Country country) {
        getBaseView().showFilteredList(phoneNumbers, country.phoneCountryCode(), country.phoneCountryCode().length(), country.phoneCountryCode().length() + country.digitsPhoneNumber());
    }

    private void onCountryLoadError(List<String> phoneNumbers, Throwable t) {
        showReceptionPhoneNumbers(phoneNumbers);
    }

}
