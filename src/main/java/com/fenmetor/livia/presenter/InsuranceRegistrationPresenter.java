/*
 * Edits a doctor's phone number and insurance company list on top of the shared profile form, and
 * saves both. After the view attaches, countries load for the phone code picker and the stored
 * user is fetched. fillFromUser then finds the country matching the user's phone code, selects it
 * in the picker and shows the user's insurance companies. onSubmit checks the phone against the
 * chosen country, saves the company list and, only after that request emits, runs the profile save
 * request. The company list also survives recreation through the temporary data bundle.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView2;
import com.fenmetor.livia.contract.InsuranceView;
import com.fenmetor.livia.presenter.abstracts.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class InsuranceRegistrationPresenter extends DoctorProfilePresenter {

    private InsuranceView view;

    private ArrayList<MyInsuranceCompany> insuranceCompanies = new ArrayList<>();

    public InsuranceRegistrationPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }
    @Override
    public DoctorProfileView2 getBaseView() {
        return view;
    }

    @Override
    protected void fillFromUser(UserDTO user) {
        // Set before super.fillFromUser and before the country lookup, whose applyCountry shows
        // this number once the country is known.
        mPhoneNumber = user.getPhoneNumber();
        super.fillFromUser(user);
        loadCountryByPhoneCode(user.getPhoneCode());
        view.setPhoneNumber(mPhoneNumber);

        if(user.getInsuranceCompanyDTOList() != null){
            // Null entries and companies without an id are dropped before mapping. No scheduler is
            // given, so the list is delivered on the calling thread.
            Observable.from(user.getInsuranceCompanyDTOList())
                    .filter(insuranceCompanyDTO -> insuranceCompanyDTO != null && insuranceCompanyDTO.getId() != null)
                    .map(InsuranceCompanyDTO.MAP)
                    .toList()
                    .subscribe(q -> onInsuranceCompaniesLoaded(q), this);
        }
    }

    @Override
    protected void initBaseInfo() {
        view.showProgressDialog();
        addSubscription(
                loadUser()
                        .subscribe(
                                user -> onUserLoaded(user),
                                this
                        )
        );
    }

    @Override
    protected void loadProfile() {
        super.loadProfile();
        fillPhoneFromUser();
    }

    @Override
    protected boolean validateForm() {
        view.clearPersonalDetailErrors();
        // Example: with a country allowing 9 digits, a 10-digit number fails and an 8-digit one
        // passes; no country or an empty number also fails. A phone error returns before the base
        // checks run.
        if(mCountry == null || TextUtils.isEmpty(mPhoneNumber)
                || mPhoneNumber.length() > mCountry.digitsPhoneNumber()){
            view.showPhoneError();
            return false;
        }
        return super.validateForm();
    }

    public void setCountry(Country country) {
        mCountry = country;
        // country must not be null; the phone mask length follows the picked country.
        view.updatePhoneMask(country.digitsPhoneNumber());
    }

    @Override
    public void saveTempData() {
        super.saveTempData();
        if(insuranceCompanies != null){
            mTempData.putSerializable("KEY_INSURANCE_COMPANIES_LIST", insuranceCompanies);
        }
    }

    public void onSubmit() {
        // Read from the view first, because validateForm checks mPhoneNumber.
        mPhoneNumber = view.getPhoneNumber();
        if(validateForm()){
            updateInsuranceCompanies();
        }
    }

    private void updateInsuranceCompanies() {
        view.showProgressDialog();
        // The company update must emit before the profile save starts, and resolveNextStep
        // discards its result. An error in either step goes to the presenter's error handler and
        // onUpdateSuccess is skipped.
        addSubscription(
                mDataRepository.updateMyInsuranceCompanies(insuranceCompanies)
                        .flatMap(updateDTO -> resolveNextStep(updateDTO))
                        .observeOn(mUIThread)
                        .subscribe(
                                user -> onUpdateSuccess(user),
                                this
                        )
        );
    }

    private Observable<BaseUser> resolveNextStep(BaseDTO updateDTO) {
        return buildSaveRequest();
    }

    private void onUpdateSuccess(BaseUser user) {
        view.dismissProgressDialog();
        view.onInsuranceCompaniesSaved();
    }

    public void loadInsuranceFromIntent(Intent data) {
        if(data != null){
            // Unchecked cast; a null intent or a missing extra keeps the current list.
            List<MyInsuranceCompany> companies = (List<MyInsuranceCompany>) data.getSerializableExtra("KEY_INSURANCE_COMPANIES");
            if(companies != null){
                setInsuranceCompanies(companies);
            }
        }
    }

    private void setInsuranceCompanies(List<MyInsuranceCompany> companies) {
        // Copying into an ArrayList gives the Serializable type that saveTempData stores. Later
        // changes to the intent's list do not reach it.
        insuranceCompanies = new ArrayList<>(companies);
        view.setInsuranceCompanies(insuranceCompanies);
    }

    @Override
    protected void fillRegistrationBody(RegistrationBody body) {
        super.fillRegistrationBody(body);
        // mCountry is read without a null check, so a country must already be chosen; in onSubmit,
        // validateForm rejects a null country before saving.
        body.setCountryCode(mUserManager.getUser().countryCode());
        body.setPhoneCode(mCountry.phoneCountryCode());
        body.setPhoneNumber(mPhoneNumber);
    }

    @Override
    protected void showProfileData() {
        DebugLog.logInfoForObject(this, "fillUserData");
        super.showProfileData();
        // Re-shows the company list after the base profile data so loaded or restored companies
        // stay visible.
        view.setInsuranceCompanies(insuranceCompanies);
    }

    @Override
    protected void restoreOnCreate(Bundle savedInstanceState) {
        super.restoreOnCreate(savedInstanceState);
        view.showUserData();
    }

    @Override
    public void onViewAttached(BaseView2 baseView, Bundle bundle) {
        // Assigned first so the country callbacks and getBaseView find it.
        view = (InsuranceView) baseView;
        loadCountries();
        super.onViewAttached(baseView, bundle);
    }

    private void onInsuranceCompaniesLoaded(List<MyInsuranceCompany> insuranceCompanies) {
        // The field gets a copy, while the view receives the list passed in.
        this.insuranceCompanies = new ArrayList<>(insuranceCompanies);
        view.setInsuranceCompanies(insuranceCompanies);
    }

    public boolean isCurrentUserValid() {
        return matchesForm(savedUser);
    }

    private void onUserLoaded(UserDTO user) {
        view.dismissProgressDialog();
        // savedUser is what isCurrentUserValid passes to matchesForm.
        savedUser = user;
        fillFromUser(user);
        view.showUserData();
    }

    private void loadCountries() {
        // Country load errors are only logged and the view is not told.
        addSubscription(mSettingsManager.getCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onCountriesLoaded(list), e -> onCountriesError(e))
        );
    }

    private void onCountriesLoaded(List<Country> countries)
    {
        view.setCountries(countries);
    }

    private void onCountriesError(Throwable throwable)
    {
        DebugLog.logInfoForObject(this, throwable.getMessage());
    }

    private void loadCountryByPhoneCode(String phoneCode) {
        // first() takes a single country list; every country whose phone code equals the given
        // one, compared null-safely by TextUtils.equals, reaches applyCountry, so with several
        // matches the last one wins. With no match nothing changes, and a source that ends empty
        // reaches showCountryError.
        addSubscription(
                mSettingsManager.getCountries().first()
                        .flatMap(Observable::from)
                        .filter(country -> TextUtils.equals(phoneCode, country.phoneCountryCode()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                country -> applyCountry(phoneCode, country),
                                e -> showCountryError(e)
                        )
        );
    }

    private void showCountryError(Throwable e) {
        DebugLog.logErrorForObject(this, e.getMessage());
    }

    private void applyCountry(String countryPhoneCode, Country country) {
        DebugLog.logInfoForObject(this, "initSelectedCountry phoneCode = " + countryPhoneCode +
                "; finish");
        mCountry = country;
        selectCountryByCode(country.countryCode());
        view.updatePhoneMask(country.digitsPhoneNumber());
        view.setPhoneNumber(mPhoneNumber);
    }

    // Finds the position of the country with the given code and selects it in the view
    private void selectCountryByCode(String countryCode) {
        addSubscription(
                mSettingsManager.getCountries()
                        .first()
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(countries -> {
                            // Linear, case-insensitive search: for codes [A, B, C] and "b" the
                            // position is 1. A code not found gives -1, which the filter drops, so
                            // the selection stays as it was.
                            int countriesCount = countries.size();
                            for(int i=0; i<countriesCount; i++){
                                if(((Country) countries.get(i)).countryCode().equalsIgnoreCase(countryCode)){
                                    return i;
                                }
                            }
                            return -1;
                        })
                        .filter(position -> position >= 0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                position -> setCountryPosition(position),
                                e -> logPhoneError(e)
                        )
        );
    }

    private void fillPhoneFromUser(){
        // Shows the stored user's number, not mPhoneNumber.
        showPhoneNumber(mUserManager.getUser().phoneNumber());
    }

    private void showPhoneNumber(String phone){
        view.setPhoneNumber(phone);
    }

    private void setCountryPosition(Integer position){
        view.setPhoneCodeSelection(position);
    }

    private void logPhoneError(Throwable e){
        DebugLog.logInfoForObject(this, e.getMessage());
    }

    @Override
    protected void restoreTempData() {
        // An empty bundle means nothing was saved, so the phone field and the company list are
        // left alone.
        if(mTempData.size() > 0){
            view.setPhoneNumber(mPhoneNumber);
            insuranceCompanies = (ArrayList<MyInsuranceCompany>) mTempData.getSerializable("KEY_INSURANCE_COMPANIES_LIST");
        }
        if(mCountry != null){
            // Re-selects the current country in the picker before the base restore runs.
            selectCountryByCode(mCountry.countryCode());
        }
        super.restoreTempData();
        DebugLog.logInfoForObject(this, "restoreBaseState");
    }
}
