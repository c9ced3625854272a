package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.ImageType;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicDetailView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.CityDTO;
import com.fenmetor.livia.model.dto.ClinicDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.RegistrationClinicBody;
import com.fenmetor.livia.model.help.ProfilePhoto;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Relies on members it does not declare (mDataRepository, mContext, mUIThread, mUserManager,
 * addSubscription) and passes itself as the error callback of its subscriptions, so each failed
 * request ends in call(Throwable) below.
 */
public class CreateNewClinicPresenter extends BaseDataPresenter {

    /**
     * This class never assigns it, yet attachView, restoreState2, saveState, chooseImage and
     * onStop all dereference it directly, so it must be set before the view is attached.
     */
    protected ImageChooserHelper mImageChooserHelper;

    /**
     * Each holder keeps one url, either a local file path or a server url. Volatile only makes a
     * replaced holder visible across threads; a setUrl on the same holder, as uploadPhoto does
     * inside its map step, is not covered by it.
     */
    private volatile ProfilePhoto avatarPhoto = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto1 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto2 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto3 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto4 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto5 = new ProfilePhoto(null);
    private volatile ProfilePhoto doctorPhoto6 = new ProfilePhoto(null);
    /**
     * The six holders from here through kraPinPhoto are treated as documents: they are encoded
     * with encodePhotoToString, uploaded through uploadImageForDocuments, and opened as files when
     * their extension is not jpeg, jpg or png.
     */
    private volatile ProfilePhoto cr12Photo = new ProfilePhoto(null);
    private volatile ProfilePhoto taxCompliancePhoto = new ProfilePhoto(null);
    private volatile ProfilePhoto regulatorLicenses1Photo = new ProfilePhoto(null);
    private volatile ProfilePhoto regulatorLicenses2Photo = new ProfilePhoto(null);
    private volatile ProfilePhoto regulatorLicenses3Photo = new ProfilePhoto(null);

    /**
     * Unlike the other holders this one is public, so code outside the class can read or replace
     * it directly.
     */
    public volatile ProfilePhoto kraPinPhoto = new ProfilePhoto(null);

    /**
     * Owned by the presenter rather than handed in by the platform: saveState writes into it and
     * restoreState2 reads it, so it only survives as long as this presenter instance does.
     */
    private Bundle savedState = new Bundle();

    /**
     * The server copy loaded in edit mode; when non-null, attachView reapplies it instead of
     * fetching it again, and isRegulatorLicenseMissingOrExpired reads its expiry.
     */
    private Clinic clinic;
    private ClinicDetailView view;
    /**
     * Kept outside addSubscription so cancelRequests can unsubscribe it; each searchCity call
     * replaces it.
     */
    private Subscription citySearchSubscription;

    /**
     * A value of 0 counts as unset in saveState, restoreState2 and validateInputs, so a location
     * exactly on the equator or prime meridian is treated as missing.
     */
    protected Double latitude;
    protected Double longitude;
    private City selectedCity;
    private ArrayList<WeekDay> weekDays = new ArrayList<>();
    private ArrayList<DoctorSpeciality> specialities = new ArrayList<>();
    /**
     * Minutes since midnight, shown through formatMinutes; null means no time chosen yet.
     */
    private Integer startTime;
    private Integer endTime;
    /**
     * Null or any value up to 0 means create mode; only a positive id switches attachView,
     * saveClinic and the loader into edit mode.
     */
    private Long clinicId;
    /**
     * Slot of the most recent chooseImage call; onImageResult stores the picked file there and
     * deletePhoto clears that slot.
     */
    protected ImageKey currentImageKey;

    {
        // Runs before any constructor body, so members supplied by the app component are in place
        // as soon as the presenter exists.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    /**
     * Repeat messages are shown as a plain snackbar through the attached view.
     */
    @Override
    protected void showRepeatSnackbar(String message) {
        getBaseView().showSnackbar(message);
    }

    /**
     * Shared error handler for every subscription that passes this; the city dropdown is hidden
     * first so a failed search or upload never leaves it open, then the base class handles the
     * error.
     */
    @Override
    public void call(Throwable throwable) {
        view.hideCities();
        super.call(throwable);
    }

    /**
     * After the base class stops, the pending city search is cancelled and the image chooser
     * helper is released, so chooseImage and onImageResult need a fresh attach before they work
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelRequests();
        mImageChooserHelper.release();
    }

    /**
     * The view must implement ClinicDetailView or the cast throws; it is stored before
     * super.attachView so getBaseView already returns it during that call.
     */
    public void attachView(BaseView2 baseView, Bundle bundle) {
        view = (ClinicDetailView) baseView;
        super.attachView(baseView);
        // setClinicId has to run before attachView, because this check decides between loading a
        // clinic and restoring the create form.
        if (clinicId != null && clinicId > 0L) {
            Log.d("onCreate", "onCreate123");
            if (clinic != null) {
                // A clinic already loaded, for example before a configuration change, is reapplied
                // without another request.
                applyClinic();
            } else {
                loadClinic();
            }
        } else {
            Log.d("onCreate", "onCreate123567");
            // Create mode: fields come back from savedState first, then updateView pushes every
            // field to the freshly attached view.
            restoreState2(bundle);
            updateView();
        }
    }

    public void setClinicId(Long clinicId) {
        // Null is stored as -1 so every later check only has to ask whether the id is positive.
        this.clinicId = clinicId != null ? clinicId : -1L;
    }

    /**
     * The helper restores its own picking state from the platform bundle, while the presenter's
     * fields come from savedState, which is non-empty only after saveState has put something into
     * it.
     */
    protected void restoreState2(Bundle savedInstanceState) {
        mImageChooserHelper.restoreState(savedInstanceState);
        if (savedState.size() > 0) {
            // saveState writes every non-null holder, so the holders read back here are the ones
            // last saved; a key that was never put returns null from the Bundle.
            avatarPhoto = (ProfilePhoto) savedState.getSerializable("KEY_USER_PHOTO");
            doctorPhoto1 = (ProfilePhoto) savedState.getSerializable("KEY_DOCTOR_PHOTO_1");
            doctorPhoto2 = (ProfilePhoto) savedState.getSerializable("KEY_DOCTOR_PHOTO_2");
            doctorPhoto3 = (ProfilePhoto) savedState.getSerializable("KEY_DOCTOR_PHOTO_3");
            doctorPhoto4 = (ProfilePhoto) savedState.getSerializable("KEY_DOCTOR_PHOTO_4");
            doctorPhoto5 = (ProfilePhoto) savedState.getSerializable("KEY_DOCTOR_PHOTO_5");
            doctorPhoto6 = (ProfilePhoto) savedState.getSerializable("KEY_DOCTOR_PHOTO_6");
            cr12Photo = (ProfilePhoto) savedState.getSerializable("KEY_CR_IMAGE");
            taxCompliancePhoto = (ProfilePhoto) savedState.getSerializable("KEY_TAX");
            regulatorLicenses1Photo = (ProfilePhoto) savedState.getSerializable("KEY_REGULAR_ONE");
            regulatorLicenses2Photo = (ProfilePhoto) savedState.getSerializable("KEY_REGULAR_TWO");
            regulatorLicenses3Photo = (ProfilePhoto) savedState.getSerializable("KEY_REGULAR_THREE");
            kraPinPhoto = (ProfilePhoto) savedState.getSerializable("KEY_KRA_PIN");
            currentImageKey = (ImageKey) savedState.getSerializable("KEY_IMAGE");
            // Name, NHIF flag and description go straight to the view, which keeps them as text;
            // the presenter does not hold copies.
            view.showName(savedState.getString("KEY_NAME"));
            view.showNhifApproved(savedState.getString("KEY_NHIF"));
            view.showDescription(savedState.getString("KEY_CLINIC_DESCRIPTION"));
            loadReceptionPhones(savedState.getStringArrayList("KEY_RECEPTION_PHONE_NUMBERS"));
            selectedCity = (City) savedState.getSerializable("KEY_CITY");
            weekDays = (ArrayList<WeekDay>) savedState.getSerializable("KEY_CHOSEN_WEEK_DAYS");
            specialities = (ArrayList<DoctorSpeciality>) savedState.getSerializable("KEY_SPECIALITIES");
            // Bundle.getInt returns 0 for a missing key, so a time never saved comes back as 0 and
            // is shown as 00:00 rather than left empty.
            startTime = savedState.getInt("KEY_START_TIME");
            endTime = savedState.getInt("KEY_END_TIME");

            // Coordinates already set, for example by onAddressChosen before this call, win over
            // the saved ones; a missing key yields 0.0.
            if (latitude == null || latitude == 0) {
                latitude = savedState.getDouble("KEY_LATITUDE");
            }

            if (longitude == null || longitude == 0) {
                longitude = savedState.getDouble("KEY_LONGITUDE");
            }

            view.showAddress(savedState.getString("KEY_ADDRESS"));

        } else {
            // Even with nothing saved the phone list is loaded, empty, so the view still receives
            // the country prefix and lengths.
            loadReceptionPhones(new ArrayList<>());
        }

        // Tells the view that all restored values have been delivered.
        view.onStateRestored();
    }

    /**
     * Copies the view's current input and the presenter fields into savedState. Values are only
     * put, never removed, so empty text or a 0 coordinate leaves whatever an earlier call stored
     * under that key.
     */
    public void saveState() {
        // The helper writes its own keys into the same bundle, which is one reason
        // savedState.size() can be above 0 in restoreState2.
        mImageChooserHelper.saveState(savedState);
        if (currentImageKey != null) {
            savedState.putSerializable("KEY_IMAGE", currentImageKey);
        }
        if (!TextUtils.isEmpty(view.getName())) {
            savedState.putString("KEY_NAME", view.getName());
        }
        if (!TextUtils.isEmpty(view.getDescription())) {
            savedState.putString("KEY_CLINIC_DESCRIPTION", view.getDescription());
        }
        // An empty phone list is skipped, so restoreState2 would then get null from
        // getStringArrayList for this key.
        if (view.getReceptionPhones() != null && view.getReceptionPhones().size() > 0) {
            savedState.putStringArrayList("KEY_RECEPTION_PHONE_NUMBERS", view.getReceptionPhones());
        }
        if (!TextUtils.isEmpty(view.getAddress())) {
            savedState.putString("KEY_ADDRESS", view.getAddress());
        }
        if (latitude != null && latitude != 0) {
            savedState.putDouble("KEY_LATITUDE", latitude);
        }
        if (longitude != null && longitude != 0) {
            savedState.putDouble("KEY_LONGITUDE", longitude);
        }
        if (selectedCity != null) {
            savedState.putSerializable("KEY_CITY", selectedCity);
        }
        // Times are stored as primitive ints; a null time is skipped and later restored as 0.
        if (startTime != null) {
            savedState.putInt("KEY_START_TIME", startTime);
        }
        if (endTime != null) {
            savedState.putInt("KEY_END_TIME", endTime);
        }
        if (weekDays != null) {
            savedState.putSerializable("KEY_CHOSEN_WEEK_DAYS", weekDays);
        }
        if (specialities != null) {
            savedState.putSerializable("KEY_SPECIALITIES", specialities);
        }
        // putSerializable requires ProfilePhoto to be Serializable; the holder object itself is
        // put, with its current url.
        if (avatarPhoto != null) {
            savedState.putSerializable("KEY_USER_PHOTO", avatarPhoto);
        }
        if (doctorPhoto1 != null) {
            savedState.putSerializable("KEY_DOCTOR_PHOTO_1", doctorPhoto1);
        }
        if (doctorPhoto2 != null) {
            savedState.putSerializable("KEY_DOCTOR_PHOTO_2", doctorPhoto2);
        }
        if (taxCompliancePhoto != null) {
            savedState.putSerializable("KEY_TAX", taxCompliancePhoto);
        }
        if (regulatorLicenses1Photo != null) {
            savedState.putSerializable("KEY_REGULAR_ONE", regulatorLicenses1Photo);
        }
        if (regulatorLicenses2Photo != null) {
            savedState.putSerializable("KEY_REGULAR_TWO", regulatorLicenses2Photo);
        }
        if (regulatorLicenses3Photo != null) {
            savedState.putSerializable("KEY_REGULAR_THREE", regulatorLicenses3Photo);
        }
        if (doctorPhoto3 != null) {
            savedState.putSerializable("KEY_DOCTOR_PHOTO_3", doctorPhoto3);
        }
        if (doctorPhoto4 != null) {
            savedState.putSerializable("KEY_DOCTOR_PHOTO_4", doctorPhoto4);
        }
        if (doctorPhoto5 != null) {
            savedState.putSerializable("KEY_DOCTOR_PHOTO_5", doctorPhoto5);
        }
        if (doctorPhoto6 != null) {
            savedState.putSerializable("KEY_DOCTOR_PHOTO_6", doctorPhoto6);
        }
        if (cr12Photo != null) {
            savedState.putSerializable("KEY_CR_IMAGE", cr12Photo);
        }
        if (taxCompliancePhoto != null) {
            savedState.putSerializable("KEY_TAX", taxCompliancePhoto);
        }
        if (regulatorLicenses1Photo != null) {
            savedState.putSerializable("KEY_REGULAR_ONE", regulatorLicenses1Photo);
        }
        if (regulatorLicenses2Photo != null) {
            savedState.putSerializable("KEY_REGULAR_TWO", regulatorLicenses2Photo);
        }
        if (regulatorLicenses3Photo != null) {
            savedState.putSerializable("KEY_REGULAR_THREE", regulatorLicenses3Photo);
        }
        if (kraPinPhoto != null) {
            savedState.putSerializable("KEY_KRA_PIN", kraPinPhoto);
        }
    }

    /**
     * Nothing is sent when validation fails; validateInputs has already shown the first error it
     * found.
     */
    public void onRegisterClinic() {
        if (validateInputs()) {
            saveClinic();
        }
    }

    /**
     * The list reference is replaced, not copied, so later changes by the caller show up here and
     * in getWeekDays.
     */
    public void setWeekDays(ArrayList<WeekDay> weekDays) {
        this.weekDays = weekDays;
        updateWeekDaysText();
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
        showStartTime();
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
        showEndTime();
    }

    private void showStartTime() {
        view.showStartTime(formatMinutes(startTime));
    }

    private void showEndTime() {
        view.showEndTime(formatMinutes(endTime));
    }

    // minutes of the day as "HH:mm"
    private String formatMinutes(Integer minutes) {
        // Example: 545 gives 545 / 60 = 9 and 545 % 60 = 5, so "09:05"; 1500 would give "25:00",
        // as nothing caps the hour. Null is passed on to the view as null.
        if (minutes != null) {
            return String.format("%02d", minutes / 60) + ":" + String.format("%02d", minutes % 60);
        }
        return null;
    }

    /**
     * Each short name is prefixed with a space and followed by a comma, and the last comma is cut
     * off: two names A and B give " A, B", keeping the leading space. An empty list gives "", and
     * a null list leaves the view untouched.
     */
    protected void updateWeekDaysText() {
        if (weekDays != null) {
            String weekDaysText = "";
            for (int i = 0; i < weekDays.size(); i++) {
                weekDaysText = weekDaysText + " " + mContext.getString(weekDays.get(i).getmShortNameResId()) + ",";
            }
            String result = weekDaysText.length() > 0 ? weekDaysText.substring(0, weekDaysText.length() - 1) : weekDaysText;
            view.showWeekDays(result);
        }
    }

    /**
     * Pushes every field to the view. For photos and documents the second argument says whether
     * the slot holds a non-empty url; the avatar only takes the url.
     */
    protected void updateView() {
        if (avatarPhoto != null) {
            view.showAvatar(avatarPhoto.getUrl());
        }
        if (doctorPhoto1 != null) {
            view.showDoctorPhoto1(doctorPhoto1.getUrl(), hasValue(doctorPhoto1.getUrl()));
        }
        if (doctorPhoto2 != null) {
            view.showDoctorPhoto2(doctorPhoto2.getUrl(), hasValue(doctorPhoto2.getUrl()));
        }
        if (doctorPhoto3 != null) {
            view.showDoctorPhoto3(doctorPhoto3.getUrl(), hasValue(doctorPhoto3.getUrl()));
        }
        if (doctorPhoto4 != null) {
            view.showDoctorPhoto4(doctorPhoto4.getUrl(), hasValue(doctorPhoto4.getUrl()));
        }
        if (doctorPhoto5 != null) {
            view.showDoctorPhoto5(doctorPhoto5.getUrl(), hasValue(doctorPhoto5.getUrl()));
        }
        if (doctorPhoto6 != null) {
            view.showDoctorPhoto6(doctorPhoto6.getUrl(), hasValue(doctorPhoto6.getUrl()));
        }
        if (cr12Photo != null) {
            view.showCr12(cr12Photo.getUrl(), hasValue(cr12Photo.getUrl()));
        }
        if (taxCompliancePhoto != null) {
            view.showTaxCompliance(taxCompliancePhoto.getUrl(), hasValue(taxCompliancePhoto.getUrl()));
        }
        if (regulatorLicenses1Photo != null) {
            view.showRegulatorLicensesOne(regulatorLicenses1Photo.getUrl(), hasValue(regulatorLicenses1Photo.getUrl()));
        }
        if (regulatorLicenses2Photo != null) {
            view.showRegulatorLicensesTwo(regulatorLicenses2Photo.getUrl(), hasValue(regulatorLicenses2Photo.getUrl()));
        }
        if (regulatorLicenses3Photo != null) {
            view.showRegulatorLicensesThree(regulatorLicenses3Photo.getUrl(), hasValue(regulatorLicenses3Photo.getUrl()));
        }
        if (kraPinPhoto != null) {
            view.showKraPin(kraPinPhoto.getUrl(), hasValue(kraPinPhoto.getUrl()));
        }
        if (selectedCity != null) {
            view.showCity(selectedCity.name());
        }
        showStartTime();
        showEndTime();
        // A null list, possible after restoring a bundle without this key, is replaced so
        // showSpecialities, onSpecialitiesChosen and removeSpeciality work on a real list.
        if (specialities == null) {
            specialities = new ArrayList<>();
        }
        view.showSpecialities(specialities);
        updateWeekDaysText();

    }

    /**
     * Clears the holder in place and shows the avatar's new url; nothing is sent to the server
     * until the next submit.
     */
    private void clearAvatar() {
        avatarPhoto.clear();
        view.showAvatar(avatarPhoto.getUrl());
    }

    /**
     * Shows progress, then sends the prepared body. Edit mode accepts whatever the edit endpoint
     * returns; create mode turns a null response or one without an id into an error, so
     * onClinicRegistered only runs with a real clinic. Errors go to call(Throwable), and progress
     * is hidden only in the success callbacks here.
     */
    private void saveClinic() {
        view.showProgressDialog();
        if (clinicId != null && clinicId > 0L) {
            addSubscription(prepareRegistrationBody()
                    .flatMap(body -> editClinicRequest(body))
                    .map(ClinicSmallDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(this::onClinicUpdated, this)
            );
        } else {
            addSubscription(prepareRegistrationBody()
                    .flatMap(body -> registerClinicRequest(body))
                    .flatMap(dto -> dto != null && dto.getId() != null ? Observable.just(dto) : Observable.error(new Exception()))
                    .map(ClinicSmallDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(this::onClinicRegistered, this)
            );
        }
    }

    /**
     * One body passes through every step in order: each chain step either uploads its slot and
     * replaces that body field with the server image, or passes the body on unchanged. A single
     * failed upload ends the whole chain with an error, so nothing is registered or edited. The
     * later fill steps then put the holder's url into any field that is still empty, so a slot
     * whose encoding came out empty but whose holder has a server url from applyClinic still sends
     * that url.
     */
    protected Observable<RegistrationClinicBody> prepareRegistrationBody() {
        return Observable.just(new RegistrationClinicBody())
                .doOnNext(this::fillRegistrationBody)
                .flatMap(body -> chainAvatarUpload(body))
                .flatMap(body -> chainDoctorPhoto1Upload(body))
                .flatMap(body -> chainDoctorPhoto2Upload(body))
                .flatMap(body -> chainDoctorPhoto3Upload(body))
                .flatMap(body -> chainDoctorPhoto4Upload(body))
                .flatMap(body -> chainDoctorPhoto5Upload(body))
                .flatMap(body -> chainDoctorPhoto6Upload(body))
                .flatMap(body -> chainCr12Upload(body))
                .flatMap(body -> chainKraPinUpload(body))
                .flatMap(body -> chainTaxComplianceUpload(body))
                .flatMap(body -> chainRegulatorLicenses1Upload(body))
                .flatMap(body -> chainRegulatorLicenses2Upload(body))
                .flatMap(body -> chainRegulatorLicenses3Upload(body))
                // images that were not uploaded keep their current url
                .doOnNext(body -> fillAvatarIfEmpty(body))
                .doOnNext(body -> fillDoctorPhoto1IfEmpty(body))
                .doOnNext(body -> fillDoctorPhoto2IfEmpty(body))
                .doOnNext(body -> fillDoctorPhoto3IfEmpty(body))
                .doOnNext(body -> fillKraPinIfEmpty(body))
                .doOnNext(body -> fillDoctorPhoto4IfEmpty(body))
                .doOnNext(body -> fillDoctorPhoto5IfEmpty(body))
                .doOnNext(body -> fillCr12IfEmpty(body))
                .doOnNext(body -> fillTaxComplianceIfEmpty(body))
                .doOnNext(body -> fillRegulatorLicenses1IfEmpty(body))
                .doOnNext(body -> fillRegulatorLicenses2IfEmpty(body))
                .doOnNext(body -> fillRegulatorLicenses3IfEmpty(body))
                .doOnNext(body -> fillDoctorPhoto6IfEmpty(body));
    }

    private Observable<ClinicSmallDTO> registerClinicRequest(RegistrationClinicBody body) {
        // Create mode: the repository returns the new clinic in short form; saveClinic checks it
        // for an id.
        return mDataRepository.registerNewClinic(body);
    }

    private Observable<ClinicSmallDTO> editClinicRequest(RegistrationClinicBody body) {
        // Edit mode: the stored clinicId picks the clinic to change, and the same body format as
        // registration is sent.
        return mDataRepository.editMyClinic(clinicId, body);
    }

    /**
     * The returned clinic is not used; the view is only told that editing finished.
     */
    private void onClinicUpdated(ClinicSmall clinic) {
        view.hideProgress();
        view.onClinicEdited();
    }

    /**
     * Every chain method follows this pattern: it reads the slot's current body value and hands it
     * to a helper that either uploads it or passes the body through.
     */
    private Observable<RegistrationClinicBody> chainAvatarUpload(RegistrationClinicBody model) {
        return Observable.just(model.getAvatar())
                .flatMap(photoUrl -> attachAvatarUpload(model, photoUrl));
    }

    private Observable<RegistrationClinicBody> chainDoctorPhoto1Upload(RegistrationClinicBody model) {
        return Observable.just(model.getDoctorPhoto1())
                .flatMap(photoUrl -> attachDoctorPhoto1Upload(model, photoUrl));
    }

    private Observable<RegistrationClinicBody> chainDoctorPhoto2Upload(RegistrationClinicBody model) {
        return Observable.just(model.getDoctorPhoto2())
                .flatMap(photoUrl -> attachDoctorPhoto2Upload(model, photoUrl));
    }

    private Observable<RegistrationClinicBody> chainDoctorPhoto3Upload(RegistrationClinicBody model) {
        return Observable.just(model.getDoctorPhoto3())
                .flatMap(photoUrl -> attachDoctorPhoto3Upload(model, photoUrl));
    }

    private Observable<RegistrationClinicBody> chainDoctorPhoto4Upload(RegistrationClinicBody model) {
        return Observable.just(model.getDoctorPhoto4())
                .flatMap(photoUrl -> attachDoctorPhoto4Upload(model, photoUrl));
    }

    private Observable<RegistrationClinicBody> chainDoctorPhoto5Upload(RegistrationClinicBody model) {
        return Observable.just(model.getDoctorPhoto5())
                .flatMap(photoUrl -> attachDoctorPhoto5Upload(model, photoUrl));
    }

    private Observable<RegistrationClinicBody> chainDoctorPhoto6Upload(RegistrationClinicBody model) {
        return Observable.just(model.getDoctorPhoto6())
                .flatMap(photoUrl -> attachDoctorPhoto6Upload(model, photoUrl));
    }

    /**
     * Same behaviour as the attach helpers, written inline: a non-empty CR12 value is sent to the
     * document upload endpoint and the returned image replaces it in the body.
     */
    private Observable<RegistrationClinicBody> chainCr12Upload(RegistrationClinicBody model) {
        return Observable.just(model.getCr12())
                .flatMap(new Func1<String, Observable<RegistrationClinicBody>>() {
                    private Observable<? extends ImageDTO> uploadDocument(String photoUrl) {
                        return mDataRepository.uploadImageForDocuments(new ImageBody(photoUrl, ImageType.HOSPITALS));
                    }

                    @Override
                    public Observable<RegistrationClinicBody> call(String photoUrl) {
                        // An empty value means no local file was encoded, so the body keeps its
                        // empty field for fillCr12IfEmpty to fill later.
                        if (!TextUtils.isEmpty(photoUrl)) {
                            return Observable.just(photoUrl)
                                    .flatMap(url -> uploadDocument(url))
                                    .doOnNext(dto -> model.setCr12(dto.getImage()))
                                    .flatMap(dto -> Observable.just(model));
                        } else {
                            return Observable.just(model);
                        }
                    }
                });
    }

    private Observable<RegistrationClinicBody> chainTaxComplianceUpload(RegistrationClinicBody model) {
        return Observable.just(model.getTaxCompliance())
                .flatMap(photoUrl -> attachTaxComplianceUpload(model, photoUrl));
    }

    private Observable<RegistrationClinicBody> chainRegulatorLicenses1Upload(RegistrationClinicBody model) {
        return Observable.just(model.getRegulatorLicenses1())
                .flatMap(photoUrl -> attachRegulatorLicenses1Upload(model, photoUrl));
    }

    private Observable<RegistrationClinicBody> chainRegulatorLicenses2Upload(RegistrationClinicBody model) {
        return Observable.just(model.getRegulatorLicenses2())
                .flatMap(photoUrl -> attachRegulatorLicenses2Upload(model, photoUrl));
    }

    /**
     * Inline counterpart of attachRegulatorLicenses2Upload for the third licence, using the
     * document endpoint.
     */
    private Observable<RegistrationClinicBody> chainRegulatorLicenses3Upload(RegistrationClinicBody model) {
        return Observable.just(model.getRegulatorLicenses3())
                .flatMap(new Func1<String, Observable<RegistrationClinicBody>>() {

                    private Observable<? extends ImageDTO> uploadDocument(String photoUrl) {
                        return mDataRepository.uploadImageForDocuments(new ImageBody(photoUrl, ImageType.HOSPITALS));
                    }

                    @Override
                    public Observable<RegistrationClinicBody> call(String photoUrl) {
                        if (!TextUtils.isEmpty(photoUrl)) {
                            return Observable.just(photoUrl)
                                    .flatMap(url -> uploadDocument(url))
                                    .doOnNext(dto -> model.setRegulatorLicenses3(dto.getImage()))
                                    .flatMap(dto -> Observable.just(model));
                        } else {
                            return Observable.just(model);
                        }
                    }
                });
    }

    private Observable<RegistrationClinicBody> chainKraPinUpload(RegistrationClinicBody model) {
        return Observable.just(model.getKraPinCertificate())
                .flatMap(photoUrl -> attachKraPinUpload(model, photoUrl));
    }

    /**
     * An empty value passes the body on untouched; otherwise the value is uploaded, the body field
     * is overwritten with the image string the server returns, and the same body object is emitted
     * again for the next step.
     */
    private Observable<RegistrationClinicBody> attachAvatarUpload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadAvatarImage(url))
                    .doOnNext(dto -> model.setAvatar(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachDoctorPhoto1Upload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadDoctorPhoto1Image(url))
                    .doOnNext(dto -> model.setDoctorPhoto1(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachDoctorPhoto2Upload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadDoctorPhoto2Image(url))
                    .doOnNext(dto -> model.setDoctorPhoto2(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachDoctorPhoto3Upload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadDoctorPhoto3Image(url))
                    .doOnNext(dto -> model.setDoctorPhoto3(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachDoctorPhoto4Upload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadDoctorPhoto4Image(url))
                    .doOnNext(dto -> model.setDoctorPhoto4(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachDoctorPhoto5Upload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadDoctorPhoto5Image(url))
                    .doOnNext(dto -> model.setDoctorPhoto5(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachDoctorPhoto6Upload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadDoctorPhoto6Image(url))
                    .doOnNext(dto -> model.setDoctorPhoto6(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachTaxComplianceUpload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadTaxComplianceImage(url))
                    .doOnNext(dto -> model.setTaxCompliance(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachRegulatorLicenses1Upload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadRegulatorLicenses1Image(url))
                    .doOnNext(dto -> model.setRegulatorLicenses1(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachRegulatorLicenses2Upload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadRegulatorLicenses2Image(url))
                    .doOnNext(dto -> model.setRegulatorLicenses2(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    private Observable<RegistrationClinicBody> attachKraPinUpload(RegistrationClinicBody model, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            return Observable.just(photoUrl)
                    .flatMap(url -> uploadKraPinImage(url))
                    .doOnNext(dto -> model.setKraPinCertificate(dto.getImage()))
                    .flatMap(dto -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }

    /**
     * Avatar and doctor photos use the general upload endpoint with type HOSPITALS, while
     * uploadPhoto sends its non-document picks with type USERS.
     */
    private Observable<? extends ImageDTO> uploadAvatarImage(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadDoctorPhoto1Image(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadDoctorPhoto2Image(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadDoctorPhoto3Image(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadDoctorPhoto4Image(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadDoctorPhoto5Image(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadDoctorPhoto6Image(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.HOSPITALS));
    }

    /**
     * Document slots use uploadImageForDocuments, matching the inline uploaders in chainCr12Upload
     * and chainRegulatorLicenses3Upload.
     */
    private Observable<? extends ImageDTO> uploadTaxComplianceImage(String image) {
        return mDataRepository.uploadImageForDocuments(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadRegulatorLicenses1Image(String image) {
        return mDataRepository.uploadImageForDocuments(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadRegulatorLicenses2Image(String image) {
        return mDataRepository.uploadImageForDocuments(new ImageBody(image, ImageType.HOSPITALS));
    }

    private Observable<? extends ImageDTO> uploadKraPinImage(String image) {
        return mDataRepository.uploadImageForDocuments(new ImageBody(image, ImageType.HOSPITALS));
    }

    /**
     * First step of the submit chain, run in doOnNext on the thread that subscribes, which in
     * saveClinic is the caller's thread, so the view getters are read there.
     */
    protected void fillRegistrationBody(RegistrationClinicBody body) {
        body.setName(view.getName());
        body.setClinicDescription(view.getDescription());
        // Photos are encoded through ImageLoader from the holder url; documents instead go through
        // encodePhotoToString, which returns "" when the url is not an existing local file.
        body.setAvatar(ImageLoader.getBase64Image(mContext, avatarPhoto.getUrl()));
        body.setAddress(view.getAddress());
        body.setImage_remove_allowed("1");
        body.setLatitude(latitude);
        body.setLongitude(longitude);
        // An expiry is sent only when its document slot holds a url, otherwise "", matching the
        // pairs validateExpiryDates insists on.
        body.setTaxComplianceExpiry(hasValue(taxCompliancePhoto.getUrl()) ? view.getTaxComplianceExpiry() : "");
        body.setRegulatorLicensesOneExpiry(hasValue(regulatorLicenses1Photo.getUrl()) ? view.getRegulatorLicensesOneExpiry() : "");
        body.setRegulatorLicensesTwoExpiry(hasValue(regulatorLicenses2Photo.getUrl()) ? view.getRegulatorLicensesTwoExpiry() : "");
        body.setRegulatorLicensesThreeExpiry(hasValue(regulatorLicenses3Photo.getUrl()) ? view.getRegulatorLicensesThreeExpiry() : "");
        // A null city id can only reach here if validateInputs is bypassed, since it rejects a
        // missing city.
        body.setCityId(selectedCity != null ? selectedCity.id() : null);
        body.setReceptionPhones(view.getReceptionPhones());
        body.setDoctorPhoto1(ImageLoader.getBase64Image(mContext, doctorPhoto1.getUrl()));
        body.setDoctorPhoto2(ImageLoader.getBase64Image(mContext, doctorPhoto2.getUrl()));
        body.setDoctorPhoto3(ImageLoader.getBase64Image(mContext, doctorPhoto3.getUrl()));
        body.setDoctorPhoto4(ImageLoader.getBase64Image(mContext, doctorPhoto4.getUrl()));
        body.setDoctorPhoto5(ImageLoader.getBase64Image(mContext, doctorPhoto5.getUrl()));
        body.setDoctorPhoto6(ImageLoader.getBase64Image(mContext, doctorPhoto6.getUrl()));
        body.setCr12(encodePhotoToString(cr12Photo));
        body.setTaxCompliance(encodePhotoToString(taxCompliancePhoto));
        body.setKraPinCertificate(encodePhotoToString(kraPinPhoto));
        body.setRegulatorLicenses1(encodePhotoToString(regulatorLicenses1Photo));
        body.setRegulatorLicenses2(encodePhotoToString(regulatorLicenses2Photo));
        body.setRegulatorLicenses3(encodePhotoToString(regulatorLicenses3Photo));
        body.setKraPinCertificate(encodePhotoToString(kraPinPhoto));
        // A null list leaves the body's own default week day value in place.
        if (weekDays != null) {
            body.setWeekDayList(weekDays);
        }
        // The same list object the presenter keeps is handed to the body.
        body.setDoctorSpecialityList(specialities);
        body.setStartTime(startTime);
        body.setEndTime(endTime);
    }

    /**
     * Every fill...IfEmpty method follows this pattern: only an empty body field is filled, with
     * the holder's current url, so an uploaded server image set earlier in the chain is never
     * overwritten.
     */
    private void fillKraPinIfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getKraPinCertificate())) {
            body.setKraPinCertificate(kraPinPhoto.getUrl());
        }
    }

    private void fillDoctorPhoto6IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getDoctorPhoto6())) {
            body.setDoctorPhoto6(doctorPhoto6.getUrl());
        }
    }

    private void fillDoctorPhoto5IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getDoctorPhoto5())) {
            body.setDoctorPhoto5(doctorPhoto5.getUrl());
        }
    }

    private void fillDoctorPhoto4IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getDoctorPhoto4())) {
            body.setDoctorPhoto4(doctorPhoto4.getUrl());
        }
    }

    private void fillDoctorPhoto3IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getDoctorPhoto3())) {
            body.setDoctorPhoto3(doctorPhoto3.getUrl());
        }
    }

    private void fillDoctorPhoto2IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getDoctorPhoto2())) {
            body.setDoctorPhoto2(doctorPhoto2.getUrl());
        }
    }

    private void fillDoctorPhoto1IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getDoctorPhoto1())) {
            body.setDoctorPhoto1(doctorPhoto1.getUrl());
        }
    }

    private void fillRegulatorLicenses3IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getRegulatorLicenses3())) {
            body.setRegulatorLicenses3(regulatorLicenses3Photo.getUrl());
        }
    }

    private void fillRegulatorLicenses2IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getRegulatorLicenses2())) {
            body.setRegulatorLicenses2(regulatorLicenses2Photo.getUrl());
        }
    }

    private void fillRegulatorLicenses1IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getRegulatorLicenses1())) {
            body.setRegulatorLicenses1(regulatorLicenses1Photo.getUrl());
        }
    }

    private void fillTaxComplianceIfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getTaxCompliance())) {
            body.setTaxCompliance(taxCompliancePhoto.getUrl());
        }
    }

    private void fillCr12IfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getCr12())) {
            body.setCr12(cr12Photo.getUrl());
        }
    }

    private void fillAvatarIfEmpty(RegistrationClinicBody body) {
        if (TextUtils.isEmpty(body.getAvatar())) {
            body.setAvatar(avatarPhoto.getUrl());
        }
    }

    /**
     * The result reaches onClinicLoaded on the UI thread; errors go to call(Throwable).
     */
    private void loadClinic() {
        addSubscription(getClinicRequest().subscribe(this::onClinicLoaded, this));
    }

    private Observable<Clinic> getClinicRequest() {
        // A null id falls back to -1. A null response or one without an id is filtered out, so
        // onClinicLoaded is simply never called and the form keeps its current values with no
        // error shown.
        return mDataRepository.getClinic(clinicId != null ? clinicId : -1L, "")
                .filter(dto -> dto != null && dto.getId() != null)
                .flatMap(ClinicDTO.MAP)
                .observeOn(mUIThread);
    }

    /**
     * Keeping the clinic lets a later attachView reapply it without a new request.
     */
    private void onClinicLoaded(Clinic clinic) {
        this.clinic = clinic;
        applyClinic();
    }


    /**
     * Merges the server clinic into the form. For each image slot a non-empty local url, such as a
     * pick made before loading finished, wins over the server url; doctor photos 1 to 6 take
     * server photo indexes 0 to 5. City, specialities and coordinates are always overwritten.
     */
    private void applyClinic() {
        //images
        avatarPhoto = new ProfilePhoto(avatarPhoto != null && !TextUtils.isEmpty(avatarPhoto.getUrl()) ? avatarPhoto.getUrl() : clinic.clinicPhotoServerUrl());
        doctorPhoto1 = new ProfilePhoto(doctorPhoto1 != null && !TextUtils.isEmpty(doctorPhoto1.getUrl()) ? doctorPhoto1.getUrl() : clinic.getClinicPhotoServerUrl(0));
        doctorPhoto2 = new ProfilePhoto(doctorPhoto2 != null && !TextUtils.isEmpty(doctorPhoto2.getUrl()) ? doctorPhoto2.getUrl() : clinic.getClinicPhotoServerUrl(1));
        doctorPhoto3 = new ProfilePhoto(doctorPhoto3 != null && !TextUtils.isEmpty(doctorPhoto3.getUrl()) ? doctorPhoto3.getUrl() : clinic.getClinicPhotoServerUrl(2));
        doctorPhoto4 = new ProfilePhoto(doctorPhoto4 != null && !TextUtils.isEmpty(doctorPhoto4.getUrl()) ? doctorPhoto4.getUrl() : clinic.getClinicPhotoServerUrl(3));
        doctorPhoto5 = new ProfilePhoto(doctorPhoto5 != null && !TextUtils.isEmpty(doctorPhoto5.getUrl()) ? doctorPhoto5.getUrl() : clinic.getClinicPhotoServerUrl(4));
        doctorPhoto6 = new ProfilePhoto(doctorPhoto6 != null && !TextUtils.isEmpty(doctorPhoto6.getUrl()) ? doctorPhoto6.getUrl() : clinic.getClinicPhotoServerUrl(5));

        cr12Photo = new ProfilePhoto(cr12Photo != null && !TextUtils.isEmpty(cr12Photo.getUrl()) ? cr12Photo.getUrl() : clinic.cr12());
        taxCompliancePhoto = new ProfilePhoto(taxCompliancePhoto != null && !TextUtils.isEmpty(taxCompliancePhoto.getUrl()) ? taxCompliancePhoto.getUrl() : clinic.taxCompliance());
        regulatorLicenses1Photo = new ProfilePhoto(regulatorLicenses1Photo != null && !TextUtils.isEmpty(regulatorLicenses1Photo.getUrl()) ? regulatorLicenses1Photo.getUrl() : clinic.regulatorLicenses1());
        regulatorLicenses2Photo = new ProfilePhoto(regulatorLicenses2Photo != null && !TextUtils.isEmpty(regulatorLicenses2Photo.getUrl()) ? regulatorLicenses2Photo.getUrl() : clinic.regulatorLicenses2());
        regulatorLicenses3Photo = new ProfilePhoto(regulatorLicenses3Photo != null && !TextUtils.isEmpty(regulatorLicenses3Photo.getUrl()) ? regulatorLicenses3Photo.getUrl() : clinic.regulatorLicenses3());

        kraPinPhoto = new ProfilePhoto(kraPinPhoto != null && !TextUtils.isEmpty(kraPinPhoto.getUrl()) ? kraPinPhoto.getUrl() : clinic.kraPinCertificate());

        //city
        selectedCity = clinic.city();

        //specialities
        specialities = new ArrayList<>(clinic.specializations());

        //latitude longitude
        latitude = clinic.latitude();
        longitude = clinic.longitude();

        view.showName(clinic.clinicName());

        view.showNhifApproved(clinic.nhifApproved());

        view.showDescription(clinic.description());

        view.showAddress(clinic.address());

        // updateView at the end shows the avatar holder's url again, so that url is what stays on
        // screen.
        view.showAvatar(clinic.clinicPhoto());

        view.showTaxComplianceExpiry(clinic.taxComplianceExpiry());
        view.showRegulatorLicensesOneExpiry(clinic.regulatorLicensesOneExpiry());
        view.showRegulatorLicensesTwoExpiry(clinic.regulatorLicensesTwoExpiry());
        view.showRegulatorLicensesThreeExpiry(clinic.regulatorLicensesThreeExpiry());

        // Phones are shown only after the user's country arrives, through loadReceptionPhones.
        loadReceptionPhones(clinic.receptionPhoneNumbers());
        view.showDoctorPhoto1(doctorPhoto1.getUrl(), hasValue(doctorPhoto1.getUrl()));
        view.showDoctorPhoto2(doctorPhoto2.getUrl(), hasValue(doctorPhoto2.getUrl()));
        view.showDoctorPhoto3(doctorPhoto3.getUrl(), hasValue(doctorPhoto3.getUrl()));
        view.showDoctorPhoto4(doctorPhoto4.getUrl(), hasValue(doctorPhoto4.getUrl()));
        view.showDoctorPhoto5(doctorPhoto5.getUrl(), hasValue(doctorPhoto5.getUrl()));
        view.showDoctorPhoto6(doctorPhoto6.getUrl(), hasValue(doctorPhoto6.getUrl()));
        view.showCr12(cr12Photo.getUrl(), hasValue(cr12Photo.getUrl()));
        view.showTaxCompliance(taxCompliancePhoto.getUrl(), hasValue(taxCompliancePhoto.getUrl()));
        view.showRegulatorLicensesOne(regulatorLicenses1Photo.getUrl(), hasValue(regulatorLicenses1Photo.getUrl()));
        view.showRegulatorLicensesTwo(regulatorLicenses2Photo.getUrl(), hasValue(regulatorLicenses2Photo.getUrl()));
        view.showRegulatorLicensesThree(regulatorLicenses3Photo.getUrl(), hasValue(regulatorLicenses3Photo.getUrl()));
        view.showKraPin(kraPinPhoto.getUrl(), hasValue(kraPinPhoto.getUrl()));
        view.showCr12(cr12Photo.getUrl(), hasValue(cr12Photo.getUrl()));
        view.showTaxCompliance(taxCompliancePhoto.getUrl(), hasValue(taxCompliancePhoto.getUrl()));
        view.showRegulatorLicensesOne(regulatorLicenses1Photo.getUrl(), hasValue(regulatorLicenses1Photo.getUrl()));
        view.showRegulatorLicensesTwo(regulatorLicenses2Photo.getUrl(), hasValue(regulatorLicenses2Photo.getUrl()));
        view.showRegulatorLicensesThree(regulatorLicenses3Photo.getUrl(), hasValue(regulatorLicenses3Photo.getUrl()));
        view.showKraPin(kraPinPhoto.getUrl(), hasValue(kraPinPhoto.getUrl()));
        // Re-pushes every field, including city, times, specialities and week day text, which are
        // not shown earlier in this method.
        updateView();
    }

    /**
     * Progress is hidden in every case, but the view is told about the new clinic only when a user
     * with an id is known; otherwise nothing further happens.
     */
    private void onClinicRegistered(ClinicSmall clinic) {
        view.hideProgress();
        if (mUserManager != null && mUserManager.hasUserWithId()) {
            view.onClinicCreated(clinic, mUserManager.getUser().id());
        }
    }

    /**
     * The user's country is needed to format the phone inputs. The error callback only reads the
     * message, so a failed lookup leaves the phones unshown and does not reach call(Throwable).
     */
    private void loadReceptionPhones(List<String> phones) {
        addSubscription(fetchUserCountry()
                .observeOn(mUIThread)
                .subscribe(country -> showReceptionPhones(phones, country), throwable -> throwable.getMessage())
        );
    }

    /**
     * Passes the country code, its length, and a maximum length equal to the country's digit count
     * plus that code length; for a 4-character code and 9 digits the view receives 4 and 13.
     */
    private void showReceptionPhones(List phones, Country country) {
        view.showReceptionPhones(phones, country.phoneCountryCode(), country.phoneCountryCode().length(),
                country.digitsPhoneNumber() + country.phoneCountryCode().length());
    }

    /**
     * Only the city search is unsubscribed here; subscriptions registered through addSubscription
     * are not touched by this method.
     */
    private void cancelRequests() {
        getBaseView().dismissProgressDialog();
        if (citySearchSubscription != null && !citySearchSubscription.isUnsubscribed()) {
            citySearchSubscription.unsubscribe();
        }
    }

    /**
     * Empty text just hides the list. Any other text clears selectedCity, so validateInputs fails
     * until onCityChosen runs. RxJava's delay runs on the computation scheduler, so the work moves
     * off the UI thread until observeOn brings the list back. Items lacking an id, country id or
     * country code are dropped.
     */
    public void searchCity(String search) {
        if (TextUtils.isEmpty(search)) {
            view.hideCities();
            return;
        }
        view.showCitySearchProgress();
        selectedCity = null;
        citySearchSubscription = Observable.just(1)
                .delay(100L, TimeUnit.MILLISECONDS)
                .flatMap(integer -> searchCities(search, integer))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(dto -> dto != null && dto.getId() != null && dto.getCountryId() != null
                        && dto.getCountryCode() != null)
                .map(CityDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(list -> showCityResults(search, list), this);
    }

    private Observable<BaseListDTO<CityDTO>> searchCities(String search, Integer countryId) {
        return mDataRepository.getCities(0, 20, search, "", "");
    }

    /**
     * A null or empty result hides the dropdown instead of showing an empty list.
     */
    private void showCityResults(String search, List data) {
        if (data != null && data.size() > 0) {
            view.showCities(data, search);
        } else {
            view.hideCities();
        }
    }

    /**
     * The list is closed even for a null city; selectedCity then stays null and validation reports
     * a missing city.
     */
    public void onCityChosen(City city) {
        view.closeCityList();
        selectedCity = city;
        if (city != null) {
            view.showCity(city.name());
        }
    }

    /**
     * A null intent keeps the previous address. Missing coordinate extras become 0.0, which
     * validateInputs treats as no address.
     */
    public void onAddressChosen(Intent intent) {
        if (intent != null) {
            latitude = intent.getDoubleExtra("KEY_LATITUDE", 0.0);
            longitude = intent.getDoubleExtra("KEY_LONGITUDE", 0.0);
            view.showAddress(intent.getStringExtra("KEY_ADDRESS"));
            view.clearErrors();
        }
    }

    /**
     * The error is cleared even when the intent is null. The same list object is cleared and
     * refilled, so a result without specialities leaves it empty.
     */
    public void onSpecialitiesChosen(Intent intent) {
        view.clearSpecialitiesError();
        if (intent != null) {
            specialities.clear();
            ClinicWithSpeciality clinicWithSpeciality = (ClinicWithSpeciality) intent.getSerializableExtra("KEY_CLINIC_WITH_SPECIALITY");
            if (clinicWithSpeciality != null && clinicWithSpeciality.getDoctorSpecialities() != null) {
                specialities.addAll(clinicWithSpeciality.getDoctorSpecialities());
            }
            view.showSpecialities(specialities);
        }
    }

    /**
     * Removal relies on DoctorSpeciality equality, and only the first match is removed.
     */
    public void removeSpeciality(DoctorSpeciality speciality) {
        if (speciality != null) {
            if (specialities != null) {
                specialities.remove(speciality);
                view.showSpecialities(specialities);
            }
        }
    }

    /**
     * Hands the current list to the specialities screen wrapped in a ClinicWithSpeciality; a null
     * list opens nothing.
     */
    public void openSpecialities() {
        if (specialities != null) {
            ClinicWithSpeciality clinicWithSpeciality = new ClinicWithSpeciality(0);
            if (specialities != null) {
                clinicWithSpeciality.setDoctorSpecialities(specialities);
            }
            view.openSpecialitiesScreen(clinicWithSpeciality);
        }
    }

    /**
     * Looks up the slot's current url and lets openPhoto decide whether to view it or pick a new
     * one; keys without a case here, such as USER_PHOTO, do nothing.
     */
    public void onPhotoClicked(ImageKey key) {
        switch (key) {
            case CLINIC_AVATAR:
                openPhoto(ImageKey.CLINIC_AVATAR, avatarPhoto.getUrl());
                break;
            case DOCTOR_1:
                openPhoto(ImageKey.DOCTOR_1, doctorPhoto1.getUrl());
                break;
            case DOCTOR_2:
                openPhoto(ImageKey.DOCTOR_2, doctorPhoto2.getUrl());
                break;
            case DOCTOR_3:
                openPhoto(ImageKey.DOCTOR_3, doctorPhoto3.getUrl());
                break;
            case DOCTOR_4:
                openPhoto(ImageKey.DOCTOR_4, doctorPhoto4.getUrl());
                break;
            case DOCTOR_5:
                openPhoto(ImageKey.DOCTOR_5, doctorPhoto5.getUrl());
                break;
            case DOCTOR_6:
                openPhoto(ImageKey.DOCTOR_6, doctorPhoto6.getUrl());
                break;
            case CR_12_IMAGE:
                openPhoto(ImageKey.CR_12_IMAGE, cr12Photo.getUrl());
                break;
            case TAX_COMPLIANCE:
                openPhoto(ImageKey.TAX_COMPLIANCE, taxCompliancePhoto.getUrl());
                break;
            case REGULATOR_LICENSES_ONE:
                openPhoto(ImageKey.REGULATOR_LICENSES_ONE, regulatorLicenses1Photo.getUrl());
                break;
            case REGULATOR_LICENSES_TWO:
                openPhoto(ImageKey.REGULATOR_LICENSES_TWO, regulatorLicenses2Photo.getUrl());
                break;
            case REGULATOR_LICENSES_THREE:
                openPhoto(ImageKey.REGULATOR_LICENSES_THREE, regulatorLicenses3Photo.getUrl());
                break;
            case KRA_PIN:
                openPhoto(ImageKey.KRA_PIN, kraPinPhoto.getUrl());
                break;
            default:
                break;
        }
    }

    /**
     * A url with a value is viewed. For document keys the text after the last dot decides:
     * "scan.PDF" gives "PDF", which is not jpeg, jpg or png, so it is opened as a document, while
     * "a.JPG" matches case-insensitively and opens in the photo viewer. A url without a dot yields
     * the whole url as extension. An empty avatar does nothing; any other empty slot starts
     * picking.
     */
    protected void openPhoto(ImageKey key, String url) {
        if (hasValue(url)) {
            if (key != ImageKey.CR_12_IMAGE && key != ImageKey.KRA_PIN && key != ImageKey.TAX_COMPLIANCE
                    && key != ImageKey.REGULATOR_LICENSES_ONE && key != ImageKey.REGULATOR_LICENSES_TWO
                    && key != ImageKey.REGULATOR_LICENSES_THREE) {
                view.openMyFullScreenPhoto(url, mContext.getString(key.getTitleResId()));
            } else {
                // documents that are not images are opened as files
                String extension = url.substring(url.lastIndexOf(".") + 1);
                if (!extension.equalsIgnoreCase("jpeg") && !extension.equalsIgnoreCase("jpg") && !extension.equalsIgnoreCase("png")) {
                    view.openDocument(key, url);
                } else {
                    view.openMyFullScreenPhoto(url, mContext.getString(key.getTitleResId()));
                }
            }
        } else if (key != ImageKey.CLINIC_AVATAR) {
            chooseImage(key);
        }
    }

    /**
     * The key is stored before the options appear so the later result and delete action target
     * this slot; the helper is told whether the slot already holds a url.
     */
    public void chooseImage(ImageKey key) {
        this.currentImageKey = key;
        String url;
        switch (key) {
            case CLINIC_AVATAR:
                url = avatarPhoto.getUrl();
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
            case CR_12_IMAGE:
                url = cr12Photo.getUrl();
                break;
            case TAX_COMPLIANCE:
                url = taxCompliancePhoto.getUrl();
                break;
            case REGULATOR_LICENSES_ONE:
                url = regulatorLicenses1Photo.getUrl();
                break;
            case REGULATOR_LICENSES_TWO:
                url = regulatorLicenses2Photo.getUrl();
                break;
            case REGULATOR_LICENSES_THREE:
                url = regulatorLicenses3Photo.getUrl();
                break;
            case KRA_PIN:
                url = kraPinPhoto.getUrl();
                break;
            default:
                url = null;
                break;
        }
        mImageChooserHelper.showImageOptions(view.getFragment(), hasValue(url), key);
    }

    /**
     * A missing or zero way means no choice was made. The delete button only clears a slot when
     * the extras carry the selected image type; any other way is handed to the helper to start the
     * camera or gallery flow.
     */
    public void onImageActionChosen(Intent intent) {
        int imageCreatingWay = intent.getIntExtra("KEY_IMAGE_CREATING_WAY", 0);
        if (imageCreatingWay != 0) {
            if (imageCreatingWay != com.antalika.doctor.R.id.btn_delete) {
                mImageChooserHelper.handleImageCreatingWay(view.getFragment(), intent);
            } else if (intent.getExtras().containsKey("KEY_IMAGE_TYPE_SELECTED")) {
                deletePhoto((ImageKey) intent.getSerializableExtra("KEY_IMAGE_TYPE_SELECTED"));
            }
        }
    }

    /**
     * An empty path means nothing usable was picked. The avatar only keeps the local path and is
     * uploaded on submit by chainAvatarUpload; every other slot is uploaded immediately.
     */
    public void onImageResult(int requestCode, int resultCode, Intent data) {
        String path = mImageChooserHelper.getImagePath(mContext, requestCode, resultCode, data, false);
        if (!TextUtils.isEmpty(path)) {
            ImageKey key = this.currentImageKey;
            if (key != null) {
                switch (key) {
                    case CLINIC_AVATAR:
                        avatarPhoto.setUrl(path);
                        view.showAvatar(avatarPhoto.getUrl());
                        break;
                    default:
                        uploadPhoto(this.currentImageKey, path);
                        break;
                }
            }
        }
    }

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mImageChooserHelper.onRequestPermissionsResult(view.getFragment(), requestCode, permissions, grantResults);
    }

    /**
     * The slot cleared is chosen by currentImageKey, set by the last chooseImage call; the key
     * argument is only written to the debug log. Only the local holder changes; the server sees
     * the removal on the next submit.
     */
    public void deletePhoto(ImageKey key) {
        DebugLog.logDebug("Delete photo", "key ==== " + key);
        switch (currentImageKey) {
            case CLINIC_AVATAR:
                clearAvatar();
                break;
            case DOCTOR_1:
                doctorPhoto1.clear();
                view.showDoctorPhoto1(doctorPhoto1.getUrl(), false);
                break;
            case DOCTOR_2:
                doctorPhoto2.clear();
                view.showDoctorPhoto2(doctorPhoto2.getUrl(), false);
                break;
            case DOCTOR_3:
                doctorPhoto3.clear();
                view.showDoctorPhoto3(doctorPhoto3.getUrl(), false);
                break;
            case DOCTOR_4:
                doctorPhoto4.clear();
                view.showDoctorPhoto4(doctorPhoto4.getUrl(), false);
                break;
            case DOCTOR_5:
                doctorPhoto5.clear();
                view.showDoctorPhoto5(doctorPhoto5.getUrl(), false);
                break;
            case DOCTOR_6:
                doctorPhoto6.clear();
                view.showDoctorPhoto6(doctorPhoto6.getUrl(), false);
                break;
            case CR_12_IMAGE:
                cr12Photo.clear();
                view.showCr12(cr12Photo.getUrl(), false);
                break;
            case TAX_COMPLIANCE:
                taxCompliancePhoto.clear();
                view.showTaxCompliance(taxCompliancePhoto.getUrl(), false);
                break;
            case REGULATOR_LICENSES_ONE:
                regulatorLicenses1Photo.clear();
                view.showRegulatorLicensesOne(regulatorLicenses1Photo.getUrl(), false);
                break;
            case REGULATOR_LICENSES_TWO:
                regulatorLicenses2Photo.clear();
                view.showRegulatorLicensesTwo(regulatorLicenses2Photo.getUrl(), false);
                break;
            case REGULATOR_LICENSES_THREE:
                regulatorLicenses3Photo.clear();
                view.showRegulatorLicensesThree(regulatorLicenses3Photo.getUrl(), false);
                break;
            case KRA_PIN:
                kraPinPhoto.clear();
                view.showKraPin(kraPinPhoto.getUrl(), false);
                break;
            case USER_PHOTO:
                avatarPhoto.clear();
                view.showAvatar(avatarPhoto.getUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the slot's local path with the url the server returned, so a later submit sends
     * that url through the fill steps. The progress dialog is dismissed for every key, including
     * ones that fall to default.
     */
    private void onPhotoUploaded(ImageKey key, String url) {

        switch (key) {
            case DOCTOR_1:
                doctorPhoto1.setUrl(url);
                view.showDoctorPhoto1(doctorPhoto1.getUrl(), true);
                break;
            case DOCTOR_2:
                doctorPhoto2.setUrl(url);
                view.showDoctorPhoto2(doctorPhoto2.getUrl(), true);
                break;
            case DOCTOR_3:
                doctorPhoto3.setUrl(url);
                view.showDoctorPhoto3(doctorPhoto3.getUrl(), true);
                break;
            case DOCTOR_4:
                doctorPhoto4.setUrl(url);
                view.showDoctorPhoto4(doctorPhoto4.getUrl(), true);
                break;
            case DOCTOR_5:
                doctorPhoto5.setUrl(url);
                view.showDoctorPhoto5(doctorPhoto5.getUrl(), true);
                break;
            case DOCTOR_6:
                doctorPhoto6.setUrl(url);
                view.showDoctorPhoto6(doctorPhoto6.getUrl(), true);
                break;
            case CR_12_IMAGE:
                cr12Photo.setUrl(url);
                view.showCr12(cr12Photo.getUrl(), true);
                break;
            case TAX_COMPLIANCE:
                taxCompliancePhoto.setUrl(url);
                view.showTaxCompliance(taxCompliancePhoto.getUrl(), true);
                break;
            case REGULATOR_LICENSES_ONE:
                regulatorLicenses1Photo.setUrl(url);
                view.showRegulatorLicensesOne(regulatorLicenses1Photo.getUrl(), true);
                break;
            case REGULATOR_LICENSES_TWO:
                regulatorLicenses2Photo.setUrl(url);
                view.showRegulatorLicensesTwo(regulatorLicenses2Photo.getUrl(), true);
                break;
            case REGULATOR_LICENSES_THREE:
                regulatorLicenses3Photo.setUrl(url);
                view.showRegulatorLicensesThree(regulatorLicenses3Photo.getUrl(), true);
                break;
            case KRA_PIN:
                kraPinPhoto.setUrl(url);
                view.showKraPin(kraPinPhoto.getUrl(), true);
                break;
            default:
                break;
        }
        getBaseView().dismissProgressDialog();
    }

    /**
     * Shows progress, encodes the picked file on the subscribing thread, uploads it and reports
     * the returned image to onPhotoUploaded on the UI thread. Errors go to call(Throwable) and
     * skip onPhotoUploaded, so its dialog dismissal does not run.
     */
    private void uploadPhoto(ImageKey key, String url) {
        getBaseView().showProgressDialog();
        addSubscription(Observable.just(url)
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String url) {
                        // Document slots store the local path first because encodePhotoToString
                        // reads it from the holder; other slots are encoded straight from the path
                        // and keep their old url until the upload succeeds.
                        switch (key) {
                            case CR_12_IMAGE:
                                cr12Photo.setUrl(url);
                                return encodePhotoToString(cr12Photo);
                            case TAX_COMPLIANCE:
                                taxCompliancePhoto.setUrl(url);
                                return encodePhotoToString(taxCompliancePhoto);
                            case REGULATOR_LICENSES_ONE:
                                regulatorLicenses1Photo.setUrl(url);
                                return encodePhotoToString(regulatorLicenses1Photo);
                            case REGULATOR_LICENSES_TWO:
                                regulatorLicenses2Photo.setUrl(url);
                                return encodePhotoToString(regulatorLicenses2Photo);
                            case REGULATOR_LICENSES_THREE:
                                regulatorLicenses3Photo.setUrl(url);
                                return encodePhotoToString(regulatorLicenses3Photo);
                            case KRA_PIN:
                                kraPinPhoto.setUrl(url);
                                return encodePhotoToString(kraPinPhoto);
                            default:
                                return ImageLoader.getBase64Image(mContext, url);
                        }
                    }
                })
                .flatMap(new Func1<String, Observable<? extends ImageDTO>>() {
                    @Override
                    public Observable<? extends ImageDTO> call(String image64) {
                        // Documents go to the document endpoint with type HOSPITALS; every other
                        // key uses the general endpoint with type USERS.
                        switch (key) {
                            case CR_12_IMAGE:
                                return mDataRepository.uploadImageForDocuments(new ImageBody(image64, ImageType.HOSPITALS));
                            case TAX_COMPLIANCE:
                                return mDataRepository.uploadImageForDocuments(new ImageBody(image64, ImageType.HOSPITALS));
                            case REGULATOR_LICENSES_ONE:
                                return mDataRepository.uploadImageForDocuments(new ImageBody(image64, ImageType.HOSPITALS));
                            case REGULATOR_LICENSES_TWO:
                                return mDataRepository.uploadImageForDocuments(new ImageBody(image64, ImageType.HOSPITALS));
                            case REGULATOR_LICENSES_THREE:
                                return mDataRepository.uploadImageForDocuments(new ImageBody(image64, ImageType.HOSPITALS));
                            case KRA_PIN:
                                return mDataRepository.uploadImageForDocuments(new ImageBody(image64, ImageType.HOSPITALS));
                            default:
                                return mDataRepository.uploadImage(new ImageBody(image64, ImageType.USERS));
                        }
                    }
                })
                .map(ImageDTO::getImage)
                .observeOn(mUIThread)
                .subscribe(s -> onPhotoUploaded(key, s), this)
        );
    }

    // local file of the photo encoded to base64, or "" when there is none
    private String encodePhotoToString(ProfilePhoto photo) {
        if (photo.getUrl() != null) {
            if (photo.getUrl() != null
                    && !TextUtils.isEmpty(photo.getUrl())
                    && photo.getUrl().startsWith("file")) {
                Uri file = Uri.parse(photo.getUrl());
                String path = file.getPath();
                photo.setUrl(path);
            }
            File outFile = new File(photo.getUrl());
            if (outFile.exists()) {
                return ImageLoader.encodeFileToBase64(outFile);
            }
        }
        return "";
    }

    /**
     * Null-safe test for a non-empty string, used for every url and expiry check here.
     */
    protected boolean hasValue(String value) {
        return value != null && !TextUtils.isEmpty(value);
    }

    /**
     * Checks run in order and stop at the first failure with its error shown: name, then city,
     * then address text with non-zero latitude and longitude, then the document expiry dates. The
     * address error covers empty text and either coordinate being null or 0.
     */
    protected boolean validateInputs() {
        view.clearErrors();
        if (TextUtils.isEmpty(view.getName())) {
            view.showNameError();
            return false;
        }
        if (selectedCity == null) {
            view.showCityError();
            return false;
        }
        if (!TextUtils.isEmpty(view.getAddress())) {
            if (latitude != null && latitude != 0.0) {
                if (longitude != null && longitude != 0.0) {
                    return validateExpiryDates();
                }
            }
        }
        view.showAddressError();
        return false;
    }

    /**
     * Each of the four documents gets the same three checks in order: a document without an
     * expiry, an expiry in the past, and an expiry without a document. The argument to the error
     * methods selects the kind of error or the document being named.
     */
    private boolean validateExpiryDates() {
        if (hasValue(taxCompliancePhoto.getUrl()) && TextUtils.isEmpty(view.getTaxComplianceExpiry())) {
            view.showTaxComplianceExpiryError(0);
            return false;
        }
        if (hasValue(taxCompliancePhoto.getUrl()) && !TextUtils.isEmpty(view.getTaxComplianceExpiry()) && isDateBeforeToday(view.getTaxComplianceExpiry())) {
            view.showTaxComplianceExpiryError(1);
            return false;
        }
        if (!hasValue(taxCompliancePhoto.getUrl()) && !TextUtils.isEmpty(view.getTaxComplianceExpiry())) {
            view.showExpiryWithoutDocumentError(0);
            return false;
        }

        //second
        if (hasValue(regulatorLicenses1Photo.getUrl()) && TextUtils.isEmpty(view.getRegulatorLicensesOneExpiry())) {
            view.showRegulatorLicensesOneExpiryError(0);
            return false;
        }
        if (hasValue(regulatorLicenses1Photo.getUrl()) && !TextUtils.isEmpty(view.getRegulatorLicensesOneExpiry()) && isDateBeforeToday(view.getRegulatorLicensesOneExpiry())) {
            view.showRegulatorLicensesOneExpiryError(1);
            return false;
        }
        if (!hasValue(regulatorLicenses1Photo.getUrl()) && !TextUtils.isEmpty(view.getRegulatorLicensesOneExpiry())) {
            view.showExpiryWithoutDocumentError(1);
            return false;
        }

        //third
        if (hasValue(regulatorLicenses2Photo.getUrl()) && TextUtils.isEmpty(view.getRegulatorLicensesTwoExpiry())) {
            view.showRegulatorLicensesTwoExpiryError(0);
            return false;
        }
        if (hasValue(regulatorLicenses2Photo.getUrl()) && !TextUtils.isEmpty(view.getRegulatorLicensesTwoExpiry()) && isDateBeforeToday(view.getRegulatorLicensesTwoExpiry())) {
            view.showRegulatorLicensesTwoExpiryError(1);
            return false;
        }
        if (!hasValue(regulatorLicenses2Photo.getUrl()) && !TextUtils.isEmpty(view.getRegulatorLicensesTwoExpiry())) {
            view.showExpiryWithoutDocumentError(2);
            return false;
        }

        //fourth
        if (hasValue(regulatorLicenses3Photo.getUrl()) && TextUtils.isEmpty(view.getRegulatorLicensesThreeExpiry())) {
            view.showRegulatorLicensesThreeExpiryError(0);
            return false;
        }
        if (hasValue(regulatorLicenses3Photo.getUrl()) && !TextUtils.isEmpty(view.getRegulatorLicensesThreeExpiry()) && isDateBeforeToday(view.getRegulatorLicensesThreeExpiry())) {
            view.showRegulatorLicensesThreeExpiryError(1);
            return false;
        }
        if (!hasValue(regulatorLicenses3Photo.getUrl()) && !TextUtils.isEmpty(view.getRegulatorLicensesThreeExpiry())) {
            view.showExpiryWithoutDocumentError(2);
            return false;
        }

        return true;
    }

    /**
     * Today is cut to local midnight and the expiry string is parsed as yyyy-MM-dd, which also
     * lands at midnight. An expiry equal to today's date is therefore not before today and passes,
     * while yesterday's date fails. A string that cannot be parsed returns false and so counts as
     * not expired. SimpleDateFormat is lenient by default, so out-of-range day or month values
     * roll over instead of failing.
     */
    private boolean isDateBeforeToday(String dateString) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar expiryDate = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            expiryDate.setTime(sdf.parse(dateString));
            return expiryDate.before(today);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    // true when there are no regulator licenses, or the first one has no expiry or has expired
    public boolean isRegulatorLicenseMissingOrExpired() {
        // With no licence url at all the result is true. With any licence present: no loaded
        // clinic gives false; a loaded clinic whose first-licence expiry is set and not past gives
        // false, one already past gives true, and one with an empty expiry falls through to true.
        // Only the loaded clinic's expiry is read, never the date typed in the view.
        if (!TextUtils.isEmpty(regulatorLicenses1Photo.getUrl()) || !TextUtils.isEmpty(regulatorLicenses2Photo.getUrl())
                || !TextUtils.isEmpty(regulatorLicenses3Photo.getUrl())) {
            if (clinic == null || !TextUtils.isEmpty(clinic.regulatorLicensesOneExpiry())) {
                if (clinic == null || TextUtils.isEmpty(clinic.regulatorLicensesOneExpiry())
                        || !isDateBeforeToday(clinic.regulatorLicensesOneExpiry())) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Returns the live list, not a copy, so changes made by the caller also change what the next
     * submit sends.
     */
    public ArrayList<WeekDay> getWeekDays() {
        return weekDays;
    }

}
