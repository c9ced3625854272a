/*
 * Presenter for the doctor profile step of registration: it loads and adds specialities, keeps the
 * phone and country data, and loads the current user. specialityMode records which action ran
 * last, 0 after addSpecialization and 1 after startLoadingUser. On errors, showRepeatSnackbar
 * reads it to also report a user load failure. setCountryData must run before
 * fillRegistrationBody, which dereferences mCountry.
 */
package com.fenmetor.livia.presenter.login;

import android.os.Bundle;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView2;
import com.fenmetor.livia.view.registration.SpecialityView;
import com.fenmetor.livia.model.dto.AddSpecializationResponseModel;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.request.AddSpecializationRequestModel;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.presenter.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.CountryCodeFormatter;
import com.fenmetor.livia.utils.CountryCodeFormatter.LocalizedCountryName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class CreateDoctorProfilePresenter extends DoctorProfilePresenter {

    private List<DoctorSpeciality> specialities = new ArrayList<>();
    /**
     * Set in onViewAttached before super runs, so getBaseView returns it during the parent's
     * attach logic.
     */
    private SpecialityView view;

    private int specialityMode = 0;

    public CreateDoctorProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private void onSpecializationAdded(AddSpecializationResponseModel addSpecializationResponseModel) {
        view.hideProgress();
        view.showAddedSpecialization(addSpecializationResponseModel);
    }

    /**
     * Clears before adding so a reload replaces the list rather than growing it; a null result
     * shows an empty list.
     */
    private void onSpecialitiesLoaded(List<DoctorSpeciality> specialityList) {
        specialities.clear();
        if (specialityList != null) {
            specialities.addAll(specialityList);
        }
        view.hideProgress();
        view.showSpecialities(specialities);
    }

    /**
     * Only the user's status is used, passed to the inherited applyUserStatus.
     */
    private void onUserLoaded(BaseUser userDTO) {
        applyUserStatus(userDTO.userStatus());
    }

    private void loadCurrentUser() {
        view.showProgressDialog();
        addSubscription(createSaveDoctorFlow()
                .observeOn(mUIThread)
                .subscribe(user -> onUserLoaded(user), this));
    }


    @Override
    protected void showRepeatSnackbar(String action) {
        Log.d("showRepeatError", "CreateDoctorProfilePresenter");
        if (specialityMode == 1) {
            getBaseView().onUserLoadError();
        }
        super.showRepeatSnackbar(action);
    }

    public void addSpecialization(String specializationName) {
        specialityMode = 0;
        AddSpecializationRequestModel addSpecializationRequestModel = new AddSpecializationRequestModel();
        addSpecializationRequestModel.setName(specializationName);
        view.showProgressDialog();
        view.showLoading();
        addSubscription(mDataRepository.addDoctorSpecialities(addSpecializationRequestModel)
                .doOnNext(addSpecializationResponseModel -> {
                })
                .observeOn(mUIThread)
                .subscribe(addSpecializationResponseModel -> onSpecializationAdded(addSpecializationResponseModel), this));
    }

    public void setCountryData(Country country, String phoneNumber, String countryCode) {
        mCountryCode = countryCode;
        mPhoneNumber = phoneNumber;
        mCountry = country;
    }

    /**
     * Adds country code, phone code and number on top of the fields the parent fills; mCountry
     * must already be set.
     */
    @Override
    protected void fillRegistrationBody(RegistrationBody body) {
        super.fillRegistrationBody(body);
        body.setCountryCode(mCountryCode);
        body.setPhoneCode(mCountry.phoneCountryCode());
        body.setPhoneNumber(mPhoneNumber);
    }

    /**
     * Does nothing when the user data check fails. Otherwise it unwraps the list DTO, maps each
     * item through DoctorSpecialityDTO.MAP and collects them into one list for the UI thread.
     */
    public void loadSpecialities() {
        if (isUserDataValid()) {
            view.showProgressDialog();
            addSubscription(mDataRepository.getDoctorSpecialities().map(BaseListDTO::getItems).flatMap(Observable::from)
                    .map(DoctorSpecialityDTO.MAP).toList()
                    .observeOn(mUIThread)
                    .subscribe(specialities -> onSpecialitiesLoaded(specialities), this));
        }
    }

    /**
     * The mode is set before validation, so a later error is reported as a user load error even if
     * validation stopped the load.
     */
    public void startLoadingUser() {
        specialityMode = 1;

        if (isDoctorDataValid()) {
            loadCurrentUser();
        }
    }

    @Override
    public void onViewAttached(BaseView2 view, Bundle savedState) {
        this.view = (SpecialityView) view;
        super.onViewAttached(view, savedState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the device language and the stored country code to pick the localized country name.
        view.showSpecializationError(CountryCodeFormatter.localizedCountryName.getCountryName(Locale.getDefault().getLanguage(), mCountryCode));
    }

    @Override
    public DoctorProfileView2 getBaseView() {
        return view;
    }

}
