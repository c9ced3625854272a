/*
 * The form is a passive ClinicDetailView. Taps go to CreateNewClinicPresenter, which calls the
 * show methods back to fill views and the get methods to read the entered name, city, address,
 * phones and expiry dates. The lifecycle order matters: onCreate injects the presenter and
 * watchers, onViewBound binds views and sets up the speciality and city lists, onViewCreated reads
 * the arguments and attaches the presenter, and onPause has the presenter save its state. Screens
 * added over the form send results back two ways. The location screen replies through
 * onActivityResult, while the speciality chooser and the image action chooser send DataEvents
 * filtered by this fragment's tag.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.ClinicDetailView;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.presenter.CreateNewClinicPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.TimePickerHelper;
import com.fenmetor.livia.view.activity.WebActivity;
import com.fenmetor.livia.view.adapter.SpeListAdapter;
import com.fenmetor.livia.view.dialogs.ChooseWeekDaysDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.view.widgets.InputRecyclerView;
import com.fenmetor.livia.view.widgets.ProgressLayout;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.PrefixedPhoneWatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Registers a new clinic or edits one of the doctor's clinics: name, city, address on the map,
 * reception phones, working days and hours, specialities, logo, six photos and the clinic's
 * documents with their expiry dates.
 */
public class CreateNewClinicFragment extends BaseFragment implements ClinicDetailView {

    /**
     * Serves two roles: it is the request code given to a target fragment in newInstance, which
     * then comes back through onClinicCreated, and it is the code onActivityResult routes to
     * onAddressChosen.
     */
    private static final int REQUEST_LOCATION = 159;
    /**
     * Matched against DataEvent.requestCode in onDataReceived to pass the chosen specialities to
     * the presenter.
     */
    private static final int REQUEST_SPECIALITIES = 162;
    /**
     * Matched in onDataReceived for the choice made in the image action chooser.
     */
    private static final int REQUEST_IMAGE_ACTION = 157;

    /**
     * Filled by the app component in onCreate, so it is null before that.
     */
    @Inject
    CreateNewClinicPresenter mPresenter;
    /**
     * Drives the city search; showCity removes its listener for a moment so that filling the field
     * starts no search.
     */
    @Inject
    ListenerTextWatcher mInputTextWatcher;
    /**
     * Configured in showReceptionPhones and shared by every reception phone input.
     */
    @Inject
    PrefixedPhoneWatcher mFullPhoneTextWatcher;

    @BindView(R.id.root_scroll_view) NestedScrollView mRootScrollView;
    @BindView(R.id.iv_profile_photo) ImageView mPhotoImageView;
    @BindView(R.id.ll_tax_error) LinearLayout llTaxError;
    @BindView(R.id.ll_regulator_one) LinearLayout llRegulatorOne;
    @BindView(R.id.ll_regulator_two) LinearLayout llRegulatorTwo;
    @BindView(R.id.ll_regulator_three) LinearLayout llRegulatorThree;
    @BindView(R.id.iv_info_location) ImageView ivinfolocation;
    @BindView(R.id.et_profile_name) InputLayout mNameInputLayout;
    @BindView(R.id.et_address) InputLayout mAddressInputLayout;
    @BindView(R.id.et_clinic_description) InputLayout mClinicDescriptionInputLayout;
    @BindView(R.id.tv_expire_date_tax_compliance_value) TextView tvExpireDateTaxComplianceValue;
    @BindView(R.id.tv_expire_date_tax_compliance_clear) ImageView ivExpireDateTaxComplianceClear;
    @BindView(R.id.tv_expire_regulator_licenses_one_value) TextView tvExpireRegulatorLicensesOneValue;
    @BindView(R.id.tv_expire_regulator_licenses_one_clear) ImageView ivExpireRegulatorLicensesOneClear;
    @BindView(R.id.tv_expire_date_regulator_licenses_two_value) TextView tvExpireDateRegulatorLicensesTwoValue;
    @BindView(R.id.tv_expire_date_regulator_licenses_twoe_clear) ImageView ivExpireDateRegulatorLicensesTwoClear;
    @BindView(R.id.tv_expire_regulator_licence_three_value) TextView tvExpireDateRegulatorLicensesThreeValue;
    @BindView(R.id.tv_expire_regulator_licence_three_clear) ImageView ivExpireRegulatorLicenceThreeClear;
    @BindView(R.id.iv_cr_dummy) ImageView ivCrDummy;
    @BindView(R.id.iv_tax_dummy) ImageView ivTaxDummy;
    @BindView(R.id.iv_regulator_one_dummy) ImageView ivR1Dummy;
    @BindView(R.id.iv_regulator_two_dummy) ImageView ivR2Dummy;
    @BindView(R.id.iv_regulator_three_dummy) ImageView ivR3Dummy;
    @BindView(R.id.btn_save) Button btnSave;
    @BindView(R.id.iv_doctors_photo_1) ImageView mDoctorPhoto1;
    @BindView(R.id.iv_doctors_photo_2) ImageView mDoctorPhoto2;
    @BindView(R.id.iv_doctors_photo_3) ImageView mDoctorPhoto3;
    @BindView(R.id.iv_doctors_photo_4) ImageView mDoctorPhoto4;
    @BindView(R.id.iv_doctors_photo_5) ImageView mDoctorPhoto5;
    @BindView(R.id.iv_doctors_photo_6) ImageView mDoctorPhoto6;
    @BindView(R.id.iv_regulator_licenses_three) ImageView mRegulatorLicensesThree;
    @BindView(R.id.iv_regulator_licenses_one) ImageView mRegulatorLicensesOne;
    @BindView(R.id.iv_regulator_licenses_two) ImageView mRegulatorLicensesTwo;
    @BindView(R.id.iv_tax_compliance) ImageView mTaxComliance;
    @BindView(R.id.iv_cr) ImageView mIVCr;
    @BindView(R.id.iv_dot_cr) ImageView mIvDotCr;
    @BindView(R.id.fab_cr) CustomFloatingActionButton mfabCr;
    @BindView(R.id.iv_dot_tax) ImageView mIvDotTax;
    @BindView(R.id.fab_tax_compliance) CustomFloatingActionButton mFabTaxCompliance;
    @BindView(R.id.iv_dot_regular) ImageView mIvDotRegular;
    @BindView(R.id.iv_dot_regular_three) ImageView mIvDotRegularThree;
    @BindView(R.id.iv_dot_regular_two) ImageView mIvDotRegularTwo;
    @BindView(R.id.fab_change_photo) CustomFloatingActionButton mChangeAvatar;
    @BindView(R.id.fab_change_photo_1) CustomFloatingActionButton mChangePhoto1;
    @BindView(R.id.fab_change_photo_2) CustomFloatingActionButton mChangePhoto2;
    @BindView(R.id.fab_change_photo_3) CustomFloatingActionButton mChangePhoto3;
    @BindView(R.id.fab_change_photo_4) CustomFloatingActionButton mChangePhoto4;
    @BindView(R.id.fab_change_photo_5) CustomFloatingActionButton mChangePhoto5;
    @BindView(R.id.fab_change_photo_6) CustomFloatingActionButton mChangePhoto6;
    @BindView(R.id.fab_regulator_licenses_one) CustomFloatingActionButton mFabRegularLicenceOne;
    @BindView(R.id.fab_regulator_licenses_two) CustomFloatingActionButton mFabRegularLicenceTwo;
    @BindView(R.id.fab_regulator_licenses_three) CustomFloatingActionButton mFabRegularLicenceThree;
    @BindView(R.id.fab_kra) CustomFloatingActionButton mChangeKraCertificate;
    @BindView(R.id.iv_kra) ImageView mKraCertificate;
    @BindView(R.id.iv_dot_kra) ImageView mKraDot;
    @BindView(R.id.iv_dummy_kra) ImageView ivDummyKra;
    @BindView(R.id.tv_working_days) TextView tvWorkingDays;
    @BindView(R.id.tv_working_hours_start) TextView tvWorkingHoursStart;
    @BindView(R.id.tv_working_hours_end) TextView tvWorkingHoursEnd;
    @BindView(R.id.cv_cities) CardView mResultsCardView;
    @BindView(R.id.rv_cities) RecyclerView mResultsRecyclerView;
    @BindView(R.id.et_city_search) InputLayout mCityInputLayout;
    @BindView(R.id.pl_search_cities) ProgressLayout mProgressLayoutSearch;
    @BindView(R.id.recycler_view_specs) RecyclerView recyclerView;
    @BindView(R.id.irv_input_numbers) InputRecyclerView mReceptionPhoneNumbers;

    /**
     * Created in onViewBound, after the views are bound.
     */
    private SpeListAdapter specialitiesAdapter;
    private CityAdapter cityAdapter;

    /**
     * Used only to prefill the name of a new clinic in onViewCreated.
     */
    private String clinicName;
    /**
     * null means a new clinic; it is handed to the presenter before attachView.
     */
    private Long clinicId;
    private boolean isRegistrationProcess;
    /**
     * Besides asking for the scroll to the documents, null here tells readArguments that the
     * arguments have not been read yet.
     */
    private Boolean showDocuments;

    /**
     * Reuses the instance found by tag. clinicName fills the name of a new clinic, clinicId selects
     * editing, and showDocuments scrolls to the documents once they are shown. A target fragment,
     * when given, hears about the created clinic.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, String clinicName, Long clinicId,
                                           boolean isRegistrationProcess, BaseFragment targetFragment, Boolean showDocuments) {
        // The tag is the simple class name, the same value getFragmentTag returns and
        // onDataReceived compares against.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(CreateNewClinicFragment.class.getSimpleName());
        // A new instance keeps the values in its arguments so they survive recreation. A reused
        // one gets them written straight into its fields, while its arguments still hold the first
        // call's values.
        if (fragment == null) {
            fragment = new CreateNewClinicFragment();
            Bundle args = new Bundle(4);
            args.putString("KEY_CLINIC_NAME", clinicName);
            args.putSerializable("KEY_CLINIC_ID", clinicId);
            args.putBoolean("KEY_IS_REGISTRATION_PROCESS", isRegistrationProcess);
            args.putSerializable("KEY_SHOW_DOCUMENTS", showDocuments);
            fragment.setArguments(args);
        } else {
            ((CreateNewClinicFragment) fragment).clinicName = clinicName;
            ((CreateNewClinicFragment) fragment).clinicId = clinicId;
            ((CreateNewClinicFragment) fragment).isRegistrationProcess = isRegistrationProcess;
            ((CreateNewClinicFragment) fragment).showDocuments = showDocuments;
        }
        // The target later gets REQUEST_LOCATION as its request code, through onActivityResult in
        // onClinicCreated.
        if (targetFragment != null) {
            fragment.setTargetFragment(targetFragment, REQUEST_LOCATION);
        }
        return fragment;
    }

    private void readArguments() {
        // Reads the bundle only while showDocuments is still null, so fields written by
        // newInstance on a reused instance, with a non-null showDocuments, are not overwritten by
        // older arguments.
        if (getArguments() != null && showDocuments == null) {
            clinicName = getArguments().getString("KEY_CLINIC_NAME");
            clinicId = (Long) getArguments().getSerializable("KEY_CLINIC_ID");
            isRegistrationProcess = getArguments().getBoolean("KEY_IS_REGISTRATION_PROCESS");
            showDocuments = (Boolean) getArguments().getSerializable("KEY_SHOW_DOCUMENTS");
        }
    }

    public void updateToolbarTitle() {
        // Uses the typed name, trimmed by getName, or the default clinic title when the field is
        // empty.
        setTitle(TextUtils.isEmpty(getName()) ? getString(R.string.clinic_profile) : getName());
    }

    @OnClick(R.id.btn_save)
    public void save() {
        mPresenter.onRegisterClinic();
    }

    @OnClick(R.id.btn_edit)
    public void edit() {
        mPresenter.openSpecialities();
    }

    @OnClick(R.id.fab_select_location)
    public void selectLocation() {
        // Added over this form: the map screen pauses its target by hand and leaves when the target is not resumed.
        replaceFragmentAnimated(SelectLocationFragment.getOrCreateForTarget(getFragmentManager(), this), true, false,
                TransOperation.ADD, FrAnimation.FADE);
    }

    @OnClick(R.id.iv_info_location)
    public void showInfoIconText() {
        showSnackbar(getString(R.string.clinic_location_screen_fragment_name));
    }

    @OnClick(R.id.tv_working_days)
    public void selectDays() {
        // The dialog starts from the presenter's current days, and the chosen set goes straight
        // back to the presenter.
        ChooseWeekDaysDialog.showChooseWeekDays(getFragmentManager(), mPresenter.getWeekDays(), days -> mPresenter.setWeekDays(days));
    }

    @OnClick(R.id.tv_working_hours_start)
    public void editStartTime() {
        // The presenter gets minutes since midnight: 9:30 gives 9*60+30 = 570, and 23:59 gives
        // 1439.
        TimePickerHelper.showTimePicker(tvWorkingHoursStart, getActivity(), (textView, hours, minutes) -> mPresenter.setStartTime(hours * 60 + minutes));
    }

    @OnClick(R.id.tv_working_hours_end)
    public void editEndTime() {
        // Same minutes-since-midnight value as the start time, so 18:15 gives 1095.
        TimePickerHelper.showTimePicker(tvWorkingHoursEnd, getActivity(), (textView, hours, minutes) -> mPresenter.setEndTime(hours * 60 + minutes));
    }

    /**
     * The image key of a photo view or of its change button.
     */
    private ImageKey keyOf(View v) {
        // A slot's photo view and its change button map to the same key, so both click handlers
        // share this lookup.
        int id = v.getId();
        if (id == R.id.iv_profile_photo || id == R.id.fab_change_photo) return ImageKey.CLINIC_AVATAR;
        if (id == R.id.iv_doctors_photo_1 || id == R.id.fab_change_photo_1) return ImageKey.DOCTOR_1;
        if (id == R.id.iv_doctors_photo_2 || id == R.id.fab_change_photo_2) return ImageKey.DOCTOR_2;
        if (id == R.id.iv_doctors_photo_3 || id == R.id.fab_change_photo_3) return ImageKey.DOCTOR_3;
        if (id == R.id.iv_doctors_photo_4 || id == R.id.fab_change_photo_4) return ImageKey.DOCTOR_4;
        if (id == R.id.iv_doctors_photo_5 || id == R.id.fab_change_photo_5) return ImageKey.DOCTOR_5;
        if (id == R.id.iv_doctors_photo_6 || id == R.id.fab_change_photo_6) return ImageKey.DOCTOR_6;
        if (id == R.id.iv_cr || id == R.id.fab_cr) return ImageKey.CR_12_IMAGE;
        if (id == R.id.iv_tax_compliance || id == R.id.fab_tax_compliance) return ImageKey.TAX_COMPLIANCE;
        if (id == R.id.iv_regulator_licenses_one || id == R.id.fab_regulator_licenses_one) return ImageKey.REGULATOR_LICENSES_ONE;
        if (id == R.id.iv_regulator_licenses_two || id == R.id.fab_regulator_licenses_two) return ImageKey.REGULATOR_LICENSES_TWO;
        if (id == R.id.iv_regulator_licenses_three || id == R.id.fab_regulator_licenses_three) return ImageKey.REGULATOR_LICENSES_THREE;
        // Every other id falls through here; in the click lists below that is only iv_kra and
        // fab_kra.
        return ImageKey.KRA_PIN;
    }

    @OnClick({R.id.iv_profile_photo, R.id.iv_doctors_photo_1, R.id.iv_doctors_photo_2, R.id.iv_doctors_photo_3,
            R.id.iv_doctors_photo_4, R.id.iv_doctors_photo_5, R.id.iv_doctors_photo_6, R.id.iv_regulator_licenses_one,
            R.id.iv_regulator_licenses_two, R.id.iv_regulator_licenses_three, R.id.iv_tax_compliance, R.id.iv_cr, R.id.iv_kra})
    public void showPhotoFullScreen(View v) {
        // Tapping a picture asks the presenter to open it; the presenter answers through
        // openMyFullScreenPhoto or openDocument.
        mPresenter.onPhotoClicked(keyOf(v));
    }

    @OnClick({R.id.fab_change_photo, R.id.fab_change_photo_1, R.id.fab_change_photo_2, R.id.fab_change_photo_3,
            R.id.fab_change_photo_4, R.id.fab_change_photo_5, R.id.fab_change_photo_6, R.id.fab_cr, R.id.fab_tax_compliance,
            R.id.fab_regulator_licenses_one, R.id.fab_regulator_licenses_two, R.id.fab_regulator_licenses_three, R.id.fab_kra})
    public void editPhoto(View v) {
        // Tapping a change button asks the presenter to start choosing a new image for that slot.
        mPresenter.chooseImage(keyOf(v));
    }

    /**
     * The expiry dates are kept as yyyy-MM-dd, the form the presenter checks.
     */
    @OnClick({R.id.tv_expire_date_tax_compliance_value, R.id.tv_expire_regulator_licenses_one_value,
            R.id.tv_expire_date_regulator_licenses_two_value, R.id.tv_expire_regulator_licence_three_value})
    public void onClickChooseExpireDate(View v) {
        TextView target = (TextView) v;
        // Locale.ENGLISH keeps the digits ASCII whatever the device language, so the text stays in
        // the exact yyyy-MM-dd form.
        DateUtils.showDatePicker(getActivity(), target, (date, calendar) ->
                target.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)));
    }

    @OnClick({R.id.tv_expire_date_tax_compliance_clear, R.id.tv_expire_regulator_licenses_one_clear,
            R.id.tv_expire_date_regulator_licenses_twoe_clear, R.id.tv_expire_regulator_licence_three_clear})
    public void onClickClear(View v) {
        // Clearing only empties the text; the get methods then report "" for that document's
        // expiry.
        int id = v.getId();
        if (id == R.id.tv_expire_date_tax_compliance_clear) {
            tvExpireDateTaxComplianceValue.setText("");
        } else if (id == R.id.tv_expire_regulator_licenses_one_clear) {
            tvExpireRegulatorLicensesOneValue.setText("");
        } else if (id == R.id.tv_expire_date_regulator_licenses_twoe_clear) {
            tvExpireDateRegulatorLicensesTwoValue.setText("");
        } else {
            // The else branch covers the licence three clear button, the only id left in the click
            // list.
            tvExpireDateRegulatorLicensesThreeValue.setText("");
        }
    }

    private void onSpecialityRemoved(DoctorSpeciality speciality, int position) {
        // The speciality list itself is only replaced when showSpecialities sets new items.
        mPresenter.removeSpeciality(speciality);
    }

    /**
     * A document slot: the picture when there is one, otherwise its placeholder and a red dot.
     */
    private void showDocument(ImageView imageView, ImageView dummy, ImageView dot, String url, boolean hasValue) {
        // With a value, only the picture shows; without one, the placeholder and the dot show
        // instead.
        imageView.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        dummy.setVisibility(hasValue ? View.GONE : View.VISIBLE);
        dot.setVisibility(hasValue ? View.GONE : View.VISIBLE);
        if (hasValue) {
            ImageLoader.loadRoundedImage(getContext(), imageView, url);
        }
    }

    private void showPhoto(ImageView imageView, String url, boolean hasValue) {
        if (hasValue) {
            ImageLoader.loadRoundedImage(getContext(), imageView, url);
        } else {
            // Cleared so that a picture from an earlier value does not stay in the view.
            imageView.setImageDrawable(null);
        }
    }

    private static String textOf(InputLayout inputLayout) {
        // A null text gives ""; anything else is trimmed, so "  Main St " becomes "Main St".
        return inputLayout.getText() != null ? inputLayout.getText().toString().trim() : "";
    }

    public void showDoctorPhoto1(String url, boolean hasValue) {
        showPhoto(mDoctorPhoto1, url, hasValue);
    }

    public void showDoctorPhoto2(String url, boolean hasValue) {
        showPhoto(mDoctorPhoto2, url, hasValue);
    }

    public void showDoctorPhoto3(String url, boolean hasValue) {
        showPhoto(mDoctorPhoto3, url, hasValue);
    }

    public void showDoctorPhoto4(String url, boolean hasValue) {
        showPhoto(mDoctorPhoto4, url, hasValue);
    }

    public void showDoctorPhoto5(String url, boolean hasValue) {
        showPhoto(mDoctorPhoto5, url, hasValue);
    }

    public void showDoctorPhoto6(String url, boolean hasValue) {
        showPhoto(mDoctorPhoto6, url, hasValue);
    }

    public void showCr12(String url, boolean hasValue) {
        showDocument(mIVCr, ivCrDummy, mIvDotCr, url, hasValue);
    }

    public void showTaxCompliance(String url, boolean hasValue) {
        showDocument(mTaxComliance, ivTaxDummy, mIvDotTax, url, hasValue);
    }

    public void showRegulatorLicensesOne(String url, boolean hasValue) {
        showDocument(mRegulatorLicensesOne, ivR1Dummy, mIvDotRegular, url, hasValue);
    }

    public void showRegulatorLicensesTwo(String url, boolean hasValue) {
        showDocument(mRegulatorLicensesTwo, ivR2Dummy, mIvDotRegularTwo, url, hasValue);
    }

    public void showRegulatorLicensesThree(String url, boolean hasValue) {
        showDocument(mRegulatorLicensesThree, ivR3Dummy, mIvDotRegularThree, url, hasValue);
    }

    public void showKraPin(String url, boolean hasValue) {
        showDocument(mKraCertificate, ivDummyKra, mKraDot, url, hasValue);
    }

    /**
     * The phone inputs get the country code as prefix and its length as offset.
     */
    public void showReceptionPhones(List<String> phones, String countryCode, int offset, int maxLength) {
        // The watcher is set up before it is handed to the phone list, and before the items, so
        // the existing numbers are laid out with the new offset and limit.
        mFullPhoneTextWatcher.setOffset(offset);
        mFullPhoneTextWatcher.setMaxLength(maxLength);
        mReceptionPhoneNumbers.setDefaultText(countryCode);
        mReceptionPhoneNumbers.setTextWatcher(mFullPhoneTextWatcher);
        mReceptionPhoneNumbers.setItems(phones);
    }

    @Override
    public void showNhifApproved(String url) {
        // Selected only for the exact string "1"; null or any other value leaves the icon
        // unselected.
        ivinfolocation.setSelected("1".equals(url));
    }

    @Override
    public void showImage(ImageKey key, String url) {
        showPhoto(mPhotoImageView, url, !TextUtils.isEmpty(url));
    }

    @Override
    public void openMyFullScreenPhoto(String url, String name) {
        // Shown with false and 0L as its last two arguments.
        replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), url, name, false, 0L), true, false);
    }

    @Override
    public void showFiltered(List<String> filter, String trim, int min, int max) {
    }

    @Override
    public void showStartTime(String note) {
        tvWorkingHoursStart.setText(note);
    }

    @Override
    public void showImage(String path) {
        showAvatar(path);
    }

    @Override
    public void showEndTime(String category) {
        tvWorkingHoursEnd.setText(category);
    }

    @Override
    public void showWeekDays(String name) {
        tvWorkingDays.setText(name);
    }

    @Override
    public void showAddress(String path) {
        mAddressInputLayout.setText(path);
    }

    @Override
    public void showClinic(ClinicSmall clinic, Long category) {
        showName(clinic.clinicName());
        showAddress(clinic.address());
        showAvatar(clinic.clinicPhoto());
    }

    @Override
    public void showSpecialities(List<DoctorSpeciality> speciality) {
        specialitiesAdapter.setItems(speciality);
    }

    @Override
    public void showLanguageError(String name, boolean visible) {
    }

    @Override
    public void showLanguage(String name, boolean visible) {
    }

    @Override
    public void showPhoneNumber(String phone) {
        // The single number replaces the whole list of reception phones.
        List<String> phones = new ArrayList<>();
        phones.add(phone);
        mReceptionPhoneNumbers.setItems(phones);
    }

    @Override
    public void showFax(String fax, boolean visible) {
    }

    @Override
    public void showWebsite(String website, boolean visible) {
    }

    @Override
    public void showDescription(String description) {
        mClinicDescriptionInputLayout.setText(description);
    }

    /**
     * Filling the field does not start a city search.
     */
    @Override
    public void showCity(String station) {
        // The listener is removed before setText and put back after it, because the order is what
        // keeps the programmatic text from reaching searchCity.
        mInputTextWatcher.clearListener();
        mCityInputLayout.setText(station);
        mInputTextWatcher.setListener(text -> mPresenter.searchCity(text));
    }

    /**
     * With the documents asked for, the form scrolls down to them.
     */
    @Override
    public void onStateRestored() {
        updateToolbarTitle();
        if (showDocuments != null && showDocuments) {
            // Posted so the scroll runs after the pending layout pass; scrolling at once could
            // reach a bottom that is not yet measured.
            mRootScrollView.post(() -> mRootScrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    @Override
    public String getTaxComplianceExpiry() {
        return tvExpireDateTaxComplianceValue.getText().toString();
    }

    @Override
    public void showName(String name) {
        mNameInputLayout.setText(name);
    }

    /**
     * 0 marks a missing expiry date, 1 a past one; both point at the document's expiry row.
     */
    @Override
    public void showTaxComplianceExpiryError(int time) {
        llTaxError.setVisibility(View.VISIBLE);
        showErrorSnackbar(getString(R.string.document_expire));
    }

    @Override
    public void showExpiryWithoutDocumentError(int year) {
        // 0 picks the tax row and 1 picks regulator licence one; any other value, such as 2 or 5,
        // picks regulator licence two.
        LinearLayout row = year == 0 ? llTaxError : year == 1 ? llRegulatorOne : llRegulatorTwo;
        row.setVisibility(View.VISIBLE);
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showRegulatorLicensesOneExpiryError(int time) {
        llRegulatorOne.setVisibility(View.VISIBLE);
        showErrorSnackbar(getString(R.string.document_expire));
    }

    @Override
    public void showClinicSpeciality(ClinicWithSpeciality speciality) {
        showSpecialities(speciality.getDoctorSpecialities());
    }

    @Override
    public void showAvatar(String schedule) {
        showPhoto(mPhotoImageView, schedule, !TextUtils.isEmpty(schedule));
    }

    @Override
    public void showRegulatorLicensesTwoExpiryError(int count) {
        llRegulatorTwo.setVisibility(View.VISIBLE);
        showErrorSnackbar(getString(R.string.document_expire));
    }

    @Override
    public void showSpeciality(String speciality, boolean visible) {
    }

    @Override
    public void showQualification(String qualification, boolean visible) {
    }

    @Override
    public void showTaxComplianceExpiry(String label) {
        tvExpireDateTaxComplianceValue.setText(label);
    }

    @Override
    public void showDetails(String details, boolean visible) {
    }

    @Override
    public void showTag(String tag, boolean visible) {
    }

    @Override
    public void showCertificate(String certificate, boolean visible) {
    }

    @Override
    public void showAward(String award, boolean visible) {
    }

    @Override
    public void showDisplayName(String name, boolean visible) {
    }

    @Override
    public void showIdentity(String identity, boolean visible) {
    }

    @Override
    public void showRetry() {
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showSignature(String sign) {
    }

    @Override
    public void onClinicEdited() {
        showSnackbar(getString(R.string.success));
        // Leaves the form right after the success message.
        goBack();
    }

    @Override
    public void showCitySearchProgress() {
        mProgressLayoutSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressLayoutSearch.setVisibility(View.GONE);
    }

    @Override
    public ArrayList<String> getReceptionPhones() {
        // Blank inputs are left out, so the presenter only sees the numbers actually entered.
        return mReceptionPhoneNumbers.getAllNotEmptyItems();
    }

    @Override
    public String getName() {
        return textOf(mNameInputLayout);
    }

    @Override
    public String getDescription() {
        return textOf(mClinicDescriptionInputLayout);
    }

    @Override
    public String getAddress() {
        return textOf(mAddressInputLayout);
    }

    @Override
    public String getRegulatorLicensesOneExpiry() {
        return tvExpireRegulatorLicensesOneValue.getText().toString();
    }

    @Override
    public String getPhone() {
        List<String> phones = getReceptionPhones();
        // The first entered number, or "" when none was entered.
        return phones.isEmpty() ? "" : phones.get(0);
    }

    @Override
    public String getCity() {
        return textOf(mCityInputLayout);
    }

    @Override
    public void showCities(List<City> cities, String city) {
        // The search progress is hidden before the results card is shown.
        mProgressLayoutSearch.setVisibility(View.GONE);
        cityAdapter.setCities(cities);
        mResultsCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearFields() {
        // Only the four text inputs are reset; phones, dates and pictures keep their values.
        mNameInputLayout.setText("");
        mAddressInputLayout.setText("");
        mClinicDescriptionInputLayout.setText("");
        mCityInputLayout.setText("");
    }

    @Override
    public void hideCities() {
        mProgressLayoutSearch.setVisibility(View.GONE);
        // Hides both the progress and the results, whether a search is running or finished.
        mResultsCardView.setVisibility(View.GONE);
    }

    @Override
    public void closeCityList() {
        hideCities();
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry) {
        tvExpireRegulatorLicensesOneValue.setText(regulatorLicensesOneExpiry);
    }

    @Override
    public void showRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry) {
        tvExpireDateRegulatorLicensesTwoValue.setText(regulatorLicensesTwoExpiry);
    }

    @Override
    public void showRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry) {
        tvExpireDateRegulatorLicensesThreeValue.setText(regulatorLicensesThreeExpiry);
    }

    /**
     * A target fragment gets the created clinic as "KEY_CLINIC" before this screen closes.
     */
    @Override
    public void onClinicCreated(ClinicSmall clinicSmall, Long clinicCreated) {
        if (getTargetFragment() != null) {
            Intent data = new Intent();
            data.putExtra("KEY_CLINIC", clinicSmall);
            // onActivityResult is called on the target directly, with the request code set in
            // newInstance.
            getTargetFragment().onActivityResult(getTargetRequestCode(), android.app.Activity.RESULT_OK, data);
        }
        // The form closes whether or not there is a target.
        goBack();
    }

    @Override
    public void clearErrors() {
        // Clears the three field errors and hides all four document error rows, so a new check
        // starts from a clean form.
        mNameInputLayout.setError(null);
        mCityInputLayout.setError(null);
        mAddressInputLayout.setError(null);
        llTaxError.setVisibility(View.GONE);
        llRegulatorOne.setVisibility(View.GONE);
        llRegulatorTwo.setVisibility(View.GONE);
        llRegulatorThree.setVisibility(View.GONE);
    }

    @Override
    public void clearSpecialitiesError() {
    }

    @Override
    public void openSpecialitiesScreen(ClinicWithSpeciality clinicWithSpeciality) {
        // Added over this form, which keeps listening for the chooser's result (a DataEvent); the list is
        // handed back rather than saved, since the clinic is saved with the form.
        replaceFragmentAnimated(ChooseSpecyalitiesFragment.newInstance(getFragmentManager(), this, clinicWithSpeciality, false), true, false,
                TransOperation.ADD, FrAnimation.FADE);
    }

    @Override
    public void openDocument(ImageKey imageKey, String document) {
        WebActivity.start(getContext(), document, getString(imageKey.getTitleResId()));
    }

    @Override
    public void showNameError() {
        mNameInputLayout.setError(getString(R.string.error_name));
    }

    @Override
    public void showCityError() {
        mCityInputLayout.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showAddressError() {
        mAddressInputLayout.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showRegulatorLicensesThreeExpiryError(int regulatorLicensesThreeExpiryError) {
        llRegulatorThree.setVisibility(View.VISIBLE);
        showErrorSnackbar(getString(R.string.document_expire));
    }

    @Override
    public String getRegulatorLicensesTwoExpiry() {
        return tvExpireDateRegulatorLicensesTwoValue.getText().toString();
    }

    @Override
    public String getRegulatorLicensesThreeExpiry() {
        return tvExpireDateRegulatorLicensesThreeValue.getText().toString();
    }

    @Override
    public void onDataReceived(@NonNull DataEvent event) {
        super.onDataReceived(event);
        // Events for other fragments are ignored; after the tag check, codes other than the two
        // below do nothing here.
        if (getFragmentTag().equals(event.tag)) {
            if (event.requestCode == REQUEST_IMAGE_ACTION) {
                mPresenter.onImageActionChosen(event.data);
            } else if (event.requestCode == REQUEST_SPECIALITIES) {
                mPresenter.onSpecialitiesChosen(event.data);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_LOCATION goes to the address handler. Every other code, including cancelled
        // results, goes to onImageResult, which gets the resultCode to decide.
        if (requestCode == REQUEST_LOCATION) {
            mPresenter.onAddressChosen(data);
        } else {
            mPresenter.onImageResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded, whatever its request code.
        mPresenter.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected AddContactView getPresenter() {
        // Unlike the dialogs, this screen hands its real presenter to the base class.
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "clinic";
    }

    @Override
    public String getFragmentTag() {
        return CreateNewClinicFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_new_clinic;
    }

    @Override
    public int getTitleRes() {
        return R.string.clinic_profile;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Views must be bound before the adapters and the watcher below are attached to them.
        ButterKnife.bind(this, view);
        specialitiesAdapter = new SpeListAdapter(this::onSpecialityRemoved);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(specialitiesAdapter);
        cityAdapter = new CityAdapter();
        mResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mResultsRecyclerView.setAdapter(cityAdapter);
        // The listener is set before the watcher is attached, so typing in the city field starts a
        // search from the first key.
        mInputTextWatcher.setListener(text -> mPresenter.searchCity(text));
        mCityInputLayout.setTextWatcher(mInputTextWatcher);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any view is bound, because onViewBound already uses the
        // injected watcher.
        BaseApplication.getAppComponent().injectCreateNewClinicFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so clinicId is known before the presenter gets it and attaches.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClinicId(clinicId);
        mPresenter.attachView(this, savedInstanceState);
        // Prefills only for a new clinic with a given name, and only while the name field is still
        // empty, so a restored or typed name is kept.
        if (clinicId == null && !TextUtils.isEmpty(clinicName) && TextUtils.isEmpty(getName())) {
            showName(clinicName);
        }
    }

    @Override
    public void onPause() {
        // The presenter saves the form state before the base class pauses.
        mPresenter.saveState();
        super.onPause();
    }

    /**
     * City search results; tapping one chooses it.
     */
    private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The adapter keeps its own list: setCities clears it and copies the new entries in, then
         * refreshes every row.
         */
        private final List<City> cities = new ArrayList<>();

        void setCities(List<City> items) {
            cities.clear();
            cities.addAll(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
            // text row.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            City city = cities.get(position);
            ((TextView) holder.itemView).setText(city.name());
            // Each bind sets a fresh listener holding that row's city, so a recycled row reports
            // the city it now shows.
            holder.itemView.setOnClickListener(v -> mPresenter.onCityChosen(city));
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }
}
