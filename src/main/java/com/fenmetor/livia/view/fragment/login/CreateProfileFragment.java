/*
 * Runs a two-tab doctor registration form. A personal-details child and a professional child share
 * one container, and indicator views plus the selected state of two labels mark the current tab.
 * Country, phone number and country code come from the arguments or from newInstance and are
 * handed to the injected presenter before the view is attached to it. The next button asks the
 * presenter for specialities, and their arrival through showSpecialities brings in the
 * professional tab. Getters read the children's inputs and return empty values while a child is
 * not added, and every pause asks the presenter to save the profile.
 */
package com.fenmetor.livia.view.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.view.registration.SpecialityView;
import com.fenmetor.livia.model.dto.AddSpecializationResponseModel;
import com.fenmetor.livia.presenter.login.CreateDoctorProfilePresenter;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.DoctorProfilePresenter;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.view.activity.TakeDoctorSingature;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragment;
import com.fenmetor.livia.view.fragment.ChooseSpecyalitiesFragment;
import com.fenmetor.livia.view.fragment.PersonalDetailChildFragment;
import com.fenmetor.livia.view.fragment.ProfessionalChildFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BasePresenterProfileFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateProfileFragment extends BasePresenterProfileFragment
        implements SpecialityView {
  @BindView(R.id.tv_personal) TextView tvPersonal;
  @BindView(R.id.tv_perfoessonal) TextView tvProfesonal;
  @BindView(R.id.view_personal) View vPersonal;
  @BindView(R.id.view_peroffesional) View view_perofessional;

  @Inject CreateDoctorProfilePresenter mPresenter;

  /**
   * Set in one of two ways: newInstance writes these directly when a fragment with this tag
   * already exists, and otherwise readArguments fills them from the bundle; a value already set
   * always wins over the bundle.
   */
  private Country country;
  private String phoneNumber;
  private String countryCode;

  private PersonalDetailChildFragment personalDetailFragment;
  private ProfessionalChildFragment professionalFragment;


  /**
   * Each field is read only while it is still null, so values pushed into a reused instance by
   * newInstance are not replaced by its older bundle. This needs arguments to be present, which
   * holds for any instance built by newInstance's create branch.
   */
  private void readArguments() {
    if (country == null) {
      country = (Country) getArguments().getSerializable("KEY_COUNTRY");
    }
    if (phoneNumber == null) {
      phoneNumber = getArguments().getString("KEY_PHONE_NUMBER");
    }
    if (countryCode == null) {
      countryCode = getArguments().getString("KEY_COUNTRY_CODE");
    }
  }

  /**
   * Looks up an existing fragment under the class simple name and updates its fields in place,
   * leaving its arguments untouched; otherwise it creates one with a three-entry bundle. The cast
   * in the reuse branch assumes the tagged fragment is a CreateProfileFragment.
   */
  public static BaseFragment newInstance(FragmentManager fragmentManager, Country country,
                                         String phoneNumber, String countryCode) {
    String tag = CreateProfileFragment.class.getSimpleName();
    BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
    if (fragment == null) {
      fragment = new CreateProfileFragment();
      Bundle bundle = new Bundle(3);
      bundle.putSerializable("KEY_COUNTRY", country);
      bundle.putString("KEY_PHONE_NUMBER", phoneNumber);
      bundle.putString("KEY_COUNTRY_CODE", countryCode);
      fragment.setArguments(bundle);
    } else {
      CreateProfileFragment createProfileFragment = ((CreateProfileFragment) fragment);
      createProfileFragment.country = country;
      createProfileFragment.phoneNumber = phoneNumber;
      createProfileFragment.countryCode = countryCode;
    }
    return fragment;
  }

  /**
   * Children still held by the child fragment manager are reused on every view bind; a fresh one
   * is created only when none exists. The personal tab is always the first one shown.
   */
  private void initChildFragments() {
    FragmentManager childManager = getChildFragmentManager();
    personalDetailFragment = (PersonalDetailChildFragment) childManager
            .findFragmentByTag(PersonalDetailChildFragment.class.getSimpleName());
    professionalFragment = (ProfessionalChildFragment) childManager
            .findFragmentByTag(ProfessionalChildFragment.class.getSimpleName());
    if (personalDetailFragment == null) {
      personalDetailFragment = new PersonalDetailChildFragment();
    }
    if (professionalFragment == null) {
      professionalFragment = new ProfessionalChildFragment();
    }
    // For example, when the view is rebuilt while both children are still attached,
    // professionalFragment.isAdded() is true and index 2 is chosen. On a first bind neither child
    // is added, so index 1 adds the personal child.
    showChildFragment(professionalFragment.isAdded() ? 2 : 1);
  }


  /**
   * Index 1 selects the personal tab and 2 the professional one; any other value does nothing. A
   * child is added to the container only on its first selection, with a back-stack entry, and is
   * never removed here, so later switches only change the indicators and the label selection.
   * commitAllowingStateLoss lets the add go through even after the state has been saved.
   */
  private void showChildFragment(int index) {
    switch (index) {
      case 1: {
        if (!personalDetailFragment.isAdded()) {
          FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
          fragmentTransaction.add(R.id.container, personalDetailFragment,
                  personalDetailFragment.getClass().getSimpleName());
          fragmentTransaction.addToBackStack(personalDetailFragment.getClass().getSimpleName());
          fragmentTransaction.commitAllowingStateLoss();
        }
        // The unselected indicator uses INVISIBLE rather than GONE, so it keeps its layout space
        // and the labels do not shift between tabs.
        vPersonal.setVisibility(View.VISIBLE);
        view_perofessional.setVisibility(View.INVISIBLE);
        tvPersonal.setSelected(true);
        tvProfesonal.setSelected(false);
      }
      break;
      case 2: {
        if (!professionalFragment.isAdded()) {
          FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
          fragmentTransaction.add(R.id.container, professionalFragment,
                  professionalFragment.getClass().getSimpleName());
          fragmentTransaction
                  .addToBackStack(personalDetailFragment.getClass().getSimpleName());
          fragmentTransaction.commitAllowingStateLoss();
        }
        vPersonal.setVisibility(View.INVISIBLE);
        view_perofessional.setVisibility(View.VISIBLE);
        tvPersonal.setSelected(false);
        tvProfesonal.setSelected(true);
      }
      break;
    }
  }

  @Override
  public String getFragmentTag() {
    return CreateProfileFragment.class.getSimpleName();
  }

  @Override
  protected void onViewBound(final View view) {
    super.onViewBound(view);
    // Binding has to come before initChildFragments, because showChildFragment writes to the bound
    // indicator and label fields.
    ButterKnife.bind(this, view);
    initChildFragments();
  }

  //Personal

  @Override
  public int getTitleRes() {
    return R.string.fragment_create_profile_title;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_create_profile_doctor;
  }

  @Override
  public String getDoctorName() {
    // Like the other personal getters, this returns an empty string until the personal child is
    // added, so a caller never reads an unattached child.
    if (personalDetailFragment.isAdded())
      return personalDetailFragment.getLastName();
    return "";
  }

  @Override
  public void showNameRequired() {
    personalDetailFragment.showFirstNameError();
  }

  @Override
  public void clearPersonalDetailErrors() {
    personalDetailFragment.clearErrors();
  }

  @Override
  public void clearSpecialities() {
    personalDetailFragment.showLastNameError();
  }

  @Override
  public String getName() {
    if (personalDetailFragment.isAdded())
      return personalDetailFragment.getName();
    return "";
  }

  @Override
  @Optional
  public NamePrefix getNamePrefix() {
    if (personalDetailFragment.isAdded()) {
      return personalDetailFragment.getNamePrefix();
    }
    // DR is the fallback prefix while the personal tab is not yet added.
    return NamePrefix.DR;
  }

  @Override
  public void showInvalidEmailError() {
    personalDetailFragment.showEmailError();
  }

  @Override
  public String getContactEmail() {
    if (personalDetailFragment.isAdded())
      return personalDetailFragment.getEmail();
    return "";
  }

  @Override
  public String getDoctorTitle() {
    if (personalDetailFragment.isAdded())
      return personalDetailFragment.getBirthDate();

    return "";
  }

  @Override
  public void showEmptyState() {
    personalDetailFragment.showTermsNotAcceptedToast();
  }

  @Override
  public boolean isVerified() {
    return personalDetailFragment.isTermsAccepted();
  }

  @Override
  public void clearErrors() {
    personalDetailFragment.showInvalidAgeError();
  }

  @Override
  public void onUserLoadError() {
    // Pops the most recent child back-stack entry, which after showSpecialities is the
    // professional child's addition. It then resets the indicators to the personal tab directly,
    // because the pop does not go through showChildFragment.
    getChildFragmentManager().popBackStack();
    vPersonal.setVisibility(View.VISIBLE);
    view_perofessional.setVisibility(View.INVISIBLE);
    tvPersonal.setSelected(true);
    tvProfesonal.setSelected(false);
  }

  @Override
  public void openSignatureScreen() {
    // The signature activity's result arrives back on this fragment with request code 123.
    startActivityForResult(new Intent(getActivity(), TakeDoctorSingature.class), 123);
  }

  @Override
  public void showSpecializationError(String message) {
    personalDetailFragment.setTermsData(message);
  }

  //Professional

  @Override
  public void showSpecialities(List<DoctorSpeciality> specialities) {
    // The specialities are handed over before the switch, so the professional child already has
    // them when it is added to the container.
    professionalFragment.setSpecialities(specialities);
    showChildFragment(2);
  }

  @Override
  public int getSelectedCount() {
    // Returns 0 until the professional tab has been added, which happens only through
    // showSpecialities.
    if (professionalFragment.isAdded())
      return professionalFragment.getSelectedCount();
    return 0;
  }

  @Override
  public ArrayList<DoctorSpeciality> getSpecialities() {
    // Unlike the neighbouring getters, this has no isAdded check and reads the professional child
    // in any state.
    return professionalFragment.getSelectedSpecialities();
  }

  @Override
  public String getLicenseNumber() {
    if (professionalFragment.isAdded())
      return professionalFragment.getOnlineConsultationFee();
    return "";
  }

  @Override
  public void showRequiredTextError() {
    professionalFragment.showInofficeFeeError();
  }

  @Override
  public String getClinicName() {
    if (professionalFragment.isAdded())
      return professionalFragment.getQualification();
    return "";
  }

  @Override
  public String getRequiredText() {
    if (professionalFragment.isAdded())
      return professionalFragment.getInofficeConsultationFee();
    return "";
  }

  @Override
  public void showNothingSelectedError() {
    professionalFragment.showSelectSpecialityError();
  }

  @Override
  public void showSaveButton() {
    professionalFragment.showQualificationError();
  }

  @Override
  public String getPhone() {
    return null;
  }

  @Override
  public void showPhone(String phone) {

  }

  @Override
  public String getPracticeLicenseExpiry() {
    return null;
  }

  @Override
  public void showAddress(String address) {

  }

  @Override
  public String getEmail() {
    return null;
  }

  @Override
  public void showEmailError(String error) {

  }

  @Override
  public void showSpecialityItem(String specialityId, boolean success) {

  }

  @Override
  public void showNameError(String string) {

  }

  @Override
  public void showDescription(String description) {

  }

  @Override
  public void showCertificate(String certificate, boolean success) {

  }

  @Override
  public void showLanguage(String language, boolean success) {

  }

  @Override
  public void showExperience(String experience, boolean success) {

  }

  @Override
  public void showQualification(String qualification, boolean success) {

  }

  @Override
  public void showSpecialityName(String specialityName) {

  }

  @Override
  public void showDoctorSignature(String signatureUrl, boolean isSignatureLoad) {

  }

  @Override
  public void showFilter(String filter) {

  }

  @Override
  public void showSpecialityDetails(String message, boolean success) {

  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void showSpecialityError(String specialityId, boolean success) {

  }

  @Override
  public void showFilteredList(List<String> filteredList, String filter, int currentPage,
                               int totalCount) {

  }

  @Override
  public void showAward(String award, boolean success) {

  }

  @Override
  public void showSpecialityList(List<DoctorSpeciality> selectedSpecialities) {

  }

  @Override
  public void showTag(String tag) {

  }

  @Override
  public void showPageIndex(int currentPage) {

  }

  @Override
  public void showIdentity(String url, boolean success) {

  }

  @Override
  public void showYears(Integer years) {

  }

  @Override
  public void showLanguageError(String languageId, boolean success) {

  }

  @Override
  public void showSignature(String signatureUrl) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showTitle(String title) {

  }

  @Override
  public void showUrl(String url) {

  }

  @Override
  public void showAffiliation(String affiliation, boolean success) {

  }

  @Override
  public String getSignatureUrl() {
    return null;
  }

  @Override
  public void showNationality(String nationality) {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void showCount(int totalCount) {

  }

  @Override
  public void showLicenseExpiryError(int totalPageCount) {

  }

  @Override
  public void showTaxExpiryError(int position) {

  }

  @Override
  public void showExpiryWithoutDocument(int limit) {

  }

  @Override
  public void showImage(ImageKey key, String url) {

  }

  @Override
  public void showConsultationFeesError() {

  }

  @Override
  public String getProfessionalIndemnityExpiry() {
    return null;
  }

  @Override
  protected DoctorProfilePresenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void showDisplayName(String displayName, boolean isLimitReached) {

  }

  @Override
  public String getDisplayName() {
    return null;
  }

  @Override
  public void hideSignatures() {

  }

  @Override
  public String getTaxComplianceExpiry() {
    return null;
  }

  @Override
  public ArrayList<String> getSelectedLanguages() {
    return null;
  }

  @Override
  public String getBio() {
    return null;
  }

  @Override
  public void setSaveEnabled(boolean enable) {

  }

  @Override
  public void showStatus(boolean loading) {
    // Forwards the flag to setEditable, so showStatus(true) opens the clinic chooser with editable
    // set to true.
    setEditable(loading);
  }

  @Override
  public String getGender() {
    return getRequiredText();
  }

  @Override
  public void showAddedSpecialization(AddSpecializationResponseModel speciality) {
    professionalFragment.addOtherSpeciality(speciality);
  }

  /**
   * Sends free text to the presenter's addSpecialization; a speciality delivered to
   * showAddedSpecialization is appended to the professional child.
   */
  public void onSearchQuery(String query) {
    mPresenter.addSpecialization(query);
  }

  /**
   * Next button click handler
   */
  @OnClick(R.id.btn_next)
  @Optional
  public void next() {
    // Bound to btn_next only when the layout contains it (Optional); goNext makes the same
    // presenter call for code that invokes it directly.
    mPresenter.loadSpecialities();
  }

  public void goNext() {
    mPresenter.loadSpecialities();
  }

  public void onClickDone() {
    // Starts the presenter's user load.
    mPresenter.startLoadingUser();
  }

  @Override
  public void setEditable(boolean editable) {
    // Swaps this screen for the clinic chooser taken from this fragment's own manager, reusing an
    // existing chooser if getOrCreateFragment finds one.
    replaceFragment(ChooseClinicFromMyClinicsForEditFragment.getOrCreateFragment(
            getFragmentManager(),
            editable), false, true);
  }

  @Override
  public void showClinicSpeciality(final ClinicWithSpeciality clinicSpeciality) {

    // Uses the ADD operation, not a replace, with a fade; it passes this fragment and the chosen
    // clinic speciality to the speciality chooser.
    replaceFragmentAnimated(ChooseSpecyalitiesFragment.newInstance(getFragmentManager(), this,
            clinicSpeciality, false), true, false, TransOperation.ADD, FrAnimation.FADE);

  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens in onCreate, so mPresenter is set before onViewCreated and the lifecycle
    // callbacks use it.
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  public void onResume() {
    Analytics.logEvent(getContext(), "createProfileScreen_opened");
    super.onResume();
    showActionBar();
  }

  @Override
  public void onPause() {
    // Runs before super.onPause on every pause, so the profile is saved each time the screen goes
    // to the background or is covered.
    mPresenter.saveUserProfile();
    showHomeButton();
    super.onPause();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    // The arguments must be read before setCountryData, and the country data is set before
    // onViewAttached, so the presenter has it when the view attaches.
    readArguments();
    super.onViewCreated(view, savedInstanceState);
    mPresenter.setCountryData(country, phoneNumber, countryCode);
    mPresenter.onViewAttached(this, savedInstanceState);
  }

  // The registration screen has no photo, document, date picker or fee fields of its own; the
  // profile-edit calls below either read the personal tab or have nothing to show.

  @Override
  public String getBirthDate() {
    return getDoctorTitle();
  }

  @Override
  public String getLastName() {
    return getDoctorName();
  }

  @Override
  public String getMiddleName() {
    return null;
  }

  @Override
  public int getNamePrefixIndex() {
    // List.indexOf gives -1 if the prefix is not in the list; while the personal tab is not added,
    // this is the index of DR.
    return NamePrefix.getNamePrefixes().indexOf(getNamePrefix());
  }

  @Override
  public void clearFields() {
  }

  @Override
  public void clearPhoto() {
  }

  @Override
  public void hideContentLoading() {
  }

  @Override
  public void showContentLoading() {
  }

  @Override
  public void openFile(ImageKey fileKey, String uri) {
  }

  @Override
  public void setGender(int gender) {
  }

  @Override
  public void setPrefixIndex(int prefix) {
  }

  @Override
  public void setYear(int year) {
  }

  @Override
  public void showDatePicker() {
  }

  @Override
  public void showLastName(String lastname) {
  }

  @Override
  public void showRetry() {
  }

  @Override
  public void showImageProgress() {
  }

  @Override
  public void hideImageProgress() {
  }

  @Override
  public void setVisible(boolean state) {
  }

  @Override
  public void showFees(String fees) {
  }
}
