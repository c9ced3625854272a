/*
 * Abstract fragment that binds the doctor's profile form and sends user actions to the presenter
 * that the subclass supplies. That presenter fills, reads and flags the form through the
 * DoctorProfileView2 methods. Taps on document and photo views, or on their change buttons, are
 * mapped to an ImageKey and sent to the presenter, which answers through showImage and the
 * per-slot methods. Date fields are filled through DateUtils pickers, and chooser results come
 * back as DataEvents tagged with this fragment. Each validation method sets an error on its field
 * and records that field in selectedPhotoView. The speciality adapter and the gender listener are
 * set up in onViewBound, so presenter calls that use them must come after the view is bound.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.contract.DoctorProfileView2;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.presenter.abstracts.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.activity.WebActivity;
import com.fenmetor.livia.view.adapter.SpeListAdapter;
import com.fenmetor.livia.view.fragment.ChooseSpecyalitiesFragment;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.InputRecyclerView;
import com.fenmetor.livia.view.widgets.helpers.PrefixedPhoneWatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The doctor's professional profile shared by the account and the registration screens: names,
 * city, phones, qualification, fees, dates, gender, specialities, photos, signature and the
 * documents with their expiry dates. The profile presenter addresses most fields through the
 * DoctorProfileView2 names; each method below says which field it stands for.
 */
public abstract class BaseProfileFragment extends BaseUserProfileFragment implements DoctorProfileView2 {

    /**
     * Both codes are matched against DataEvent.requestCode in onDataReceived. One routes an
     * image-option choice to the presenter and the other routes the chosen specialities.
     */
    private static final int REQUEST_IMAGE_OPTION = 157;
    private static final int REQUEST_SPECIALITIES = 162;

    /**
     * This single injected watcher gets the prefix length and maximum length in showFilteredList,
     * and is then handed to the reception phone list.
     */
    @Inject
    PrefixedPhoneWatcher mFullPhoneTextWatcher;

    /**
     * Red dot beside the signature slot. showDoctorSignature shows it, together with
     * tvMySignature, while no signature picture is visible.
     */
    @BindView(R.id.iv_signature) protected ImageView ivSignatureDot;
    @BindView(R.id.tv_my_signature) TextView tvMySignature;
    /**
     * The visibility of this dot also serves as the verification flag: isVerified reports true
     * only while it is not visible. setSaveEnabled and showStatus switch it in opposite senses.
     */
    @BindView(R.id.iv_doc) protected ImageView ivDocDot;
    @BindView(R.id.root_scroll_view) protected NestedScrollView mRootScrollView;
    @BindView(R.id.et_doctor_last_name) EditText mLastNameInputLayout;
    @BindView(R.id.tv_my_city) EditText mCityTextView;
    @BindView(R.id.tv_city_dot) protected TextView mCityDot;
    @BindView(R.id.irv_input_numbers) InputRecyclerView mReceptionPhoneNumbers;
    @BindView(R.id.et_about_me) InputLayout mAboutMeInputLayout;
    @BindView(R.id.tv_year_start_work) TextView mYearStartWorkTextView;
    @BindView(R.id.et_qualification) EditText mQualificationInputLayout;
    @BindView(R.id.et_consultation_fees) EditText mConsultationFeesInputLayout;
    @BindView(R.id.et_onlineconsultation_fees) InputLayout mOnlineConsultationFeesInputLayout;
    /**
     * Hint row that showNameError shows when the online fee value is empty and hides when there is
     * text.
     */
    @BindView(R.id.tv_add_online_fees) protected TextView tvADDOLINEfEES;
    @BindView(R.id.et_mpdb_registration_number) EditText mMPDBNumberInputLayout;
    @BindView(R.id.tv_date_birth) TextView mDateBirth;
    @BindView(R.id.et_no_of_view) TextView tvNoOfView;
    @BindView(R.id.rg_gender) RadioGroup mGenderRadioGroup;
    @BindView(R.id.iv_doctor_practice_license_photo) ImageView mDoctorPracticeLicensePhoto;
    @BindView(R.id.tv_expire_date_value) protected TextView tvExpirePracticeLicense;
    @BindView(R.id.tv_expire_date_professional_value) TextView tvExpireDateProfessional;
    @BindView(R.id.tv_expire_date_tax_compliance_value) TextView tvExpireDateTaxCompliance;
    /**
     * Clear buttons handled by onClickExpireDateClear; each one empties the expiry value beside
     * it.
     */
    @BindView(R.id.tv_expire_date_practise_clear) ImageView ivExpireDatePractiseClear;
    @BindView(R.id.tv_expire_date_professional_clear) ImageView ivExpireDateProfessionalClear;
    @BindView(R.id.tv_expire_date_tax_compliance_clear) ImageView ivExpireDateTaxComplianceClear;
    /**
     * showExpiryError and showExpiryWithoutDocument make these rows visible and record them as the
     * field to scroll to.
     */
    @BindView(R.id.ll_tax) LinearLayout llTax;
    @BindView(R.id.ll_professional) LinearLayout llPro;
    @BindView(R.id.ll_practise) LinearLayout llPractise;
    @BindView(R.id.iv_kra) ImageView mKraCertificate;
    @BindView(R.id.iv_dot_kra) protected ImageView mKraDot;
    /**
     * showDocument sets these dots, together with the dummy placeholders, from whether each
     * document has a picture.
     */
    @BindView(R.id.iv_dot_practise) ImageView ivDotPractise;
    @BindView(R.id.iv_dot_professinal) ImageView ivDotProfessinal;
    @BindView(R.id.iv_dummy_kra) ImageView ivDummyKra;
    @BindView(R.id.iv_dot_tax) ImageView mIvDotTax;
    /**
     * Change buttons for the document and photo slots; keyOf maps each one to the same ImageKey as
     * the image it sits on.
     */
    @BindView(R.id.fab_tax_compliance) CustomFloatingActionButton mFabTaxCompliance;
    @BindView(R.id.iv_tax_dummy) ImageView ivTaxDummy;
    @BindView(R.id.iv_doctor_professional_indemnity_photo_dummy) ImageView ivDoctorProfessionDummy;
    @BindView(R.id.iv_doctor_practice_license_photo_dummy) ImageView ivDoctorPractiseDummy;
    @BindView(R.id.iv_tax_compliance) ImageView mTaxComliance;
    @BindView(R.id.iv_doctor_professional_indemnity) ImageView mDoctorProfessionalIndemnity;
    @BindView(R.id.fab_change_profile_license) CustomFloatingActionButton mChangeLicensePhoto;
    @BindView(R.id.fab_kra) CustomFloatingActionButton mChangeKraCertificate;
    @BindView(R.id.fab_change_professional_indemnity) CustomFloatingActionButton mChangeProfessionalIndemnity;
    @BindView(R.id.iv_doctors_photo_1) ImageView mDoctorPhoto1;
    @BindView(R.id.iv_signature_photo) protected ImageView mDoctorSignature;
    @BindView(R.id.iv_doctors_photo_2) ImageView mDoctorPhoto2;
    @BindView(R.id.iv_doctors_photo_3) ImageView mDoctorPhoto3;
    @BindView(R.id.iv_doctors_photo_4) ImageView mDoctorPhoto4;
    @BindView(R.id.iv_doctors_photo_5) ImageView mDoctorPhoto5;
    @BindView(R.id.iv_doctors_photo_6) ImageView mDoctorPhoto6;
    @BindView(R.id.fab_change_photo_1) CustomFloatingActionButton mChangePhoto1;
    @BindView(R.id.fab_change_photo_2) CustomFloatingActionButton mChangePhoto2;
    @BindView(R.id.fab_change_photo_3) CustomFloatingActionButton mChangePhoto3;
    @BindView(R.id.fab_change_photo_4) CustomFloatingActionButton mChangePhoto4;
    @BindView(R.id.fab_change_photo_5) CustomFloatingActionButton mChangePhoto5;
    @BindView(R.id.fab_change_photo_6) CustomFloatingActionButton mChangePhoto6;
    @BindView(R.id.fab_signature) CustomFloatingActionButton mChangeSignature;
    /**
     * Shows the chosen specialities through specialitiesAdapter; setEditable enables or disables
     * it.
     */
    @BindView(R.id.recycler_view_specs) RecyclerView rvSpecialities;

    /**
     * The first field still missing a value, scrolled to by the subclass.
     */
    protected View selectedPhotoView;

    /**
     * Created in onViewBound. showSpecialityList calls setItems on it, so that call must not come
     * before the view is bound.
     */
    private SpeListAdapter specialitiesAdapter;
    /**
     * The list of chosen specialities, owned here. showSpecialityList replaces its contents,
     * getSpecialities copies it out and getSelectedCount counts it.
     */
    private final List<DoctorSpeciality> specialities = new ArrayList<>();

    /**
     * Each subclass supplies the presenter, and every click and chooser result below is forwarded
     * to it.
     */
    @Override
    protected abstract DoctorProfilePresenter getPresenter();

    /**
     * The image key of a photo view or of its change button.
     */
    private ImageKey keyOf(View v) {
        // An image and its change button share one key, so a tap on either addresses the same
        // slot. Any id not listed, including the signature image and its button, falls through to
        // DOCTOR_SIGNATURE; for example, fab_change_photo_3 gives DOCTOR_3 and iv_signature_photo
        // gives DOCTOR_SIGNATURE.
        int id = v.getId();
        if (id == R.id.iv_doctor_practice_license_photo || id == R.id.fab_change_profile_license) return ImageKey.DOCTOR_PRACTICE_LICENSE;
        if (id == R.id.iv_doctor_professional_indemnity || id == R.id.fab_change_professional_indemnity) return ImageKey.DOCTOR_PROFESSIONAL_INDEMNITY;
        if (id == R.id.iv_tax_compliance || id == R.id.fab_tax_compliance) return ImageKey.TAX_COMPLIANCE;
        if (id == R.id.iv_kra || id == R.id.fab_kra) return ImageKey.KRA_PIN;
        if (id == R.id.iv_doctors_photo_1 || id == R.id.fab_change_photo_1) return ImageKey.DOCTOR_1;
        if (id == R.id.iv_doctors_photo_2 || id == R.id.fab_change_photo_2) return ImageKey.DOCTOR_2;
        if (id == R.id.iv_doctors_photo_3 || id == R.id.fab_change_photo_3) return ImageKey.DOCTOR_3;
        if (id == R.id.iv_doctors_photo_4 || id == R.id.fab_change_photo_4) return ImageKey.DOCTOR_4;
        if (id == R.id.iv_doctors_photo_5 || id == R.id.fab_change_photo_5) return ImageKey.DOCTOR_5;
        if (id == R.id.iv_doctors_photo_6 || id == R.id.fab_change_photo_6) return ImageKey.DOCTOR_6;
        return ImageKey.DOCTOR_SIGNATURE;
    }

    @OnClick({R.id.fab_change_profile_license, R.id.fab_change_professional_indemnity, R.id.fab_tax_compliance, R.id.fab_kra,
            R.id.fab_change_photo_1, R.id.fab_change_photo_2, R.id.fab_change_photo_3, R.id.fab_change_photo_4,
            R.id.fab_change_photo_5, R.id.fab_change_photo_6, R.id.fab_signature})
    public void editPhoto(View clicked) {
        // Change buttons report the slot to onImageInvalid, while taps on the image itself go to
        // downloadPhoto instead.
        getPresenter().onImageInvalid(keyOf(clicked));
    }

    @OnClick({R.id.iv_doctor_practice_license_photo, R.id.iv_doctor_professional_indemnity, R.id.iv_tax_compliance, R.id.iv_kra,
            R.id.iv_doctors_photo_1, R.id.iv_doctors_photo_2, R.id.iv_doctors_photo_3, R.id.iv_doctors_photo_4,
            R.id.iv_doctors_photo_5, R.id.iv_doctors_photo_6, R.id.iv_signature_photo})
    public void showPhotoFullScreen(View clicked) {
        getPresenter().downloadPhoto(keyOf(clicked));
    }

    @OnClick(R.id.btn_edit_specialities)
    public void editSpecialities() {
        getPresenter().showSpecialities();
    }

    /**
     * Document expiry dates are kept as yyyy-MM-dd, the form the presenter checks.
     */
    @OnClick({R.id.tv_expire_date_value, R.id.tv_expire_date_professional_value, R.id.tv_expire_date_tax_compliance_value})
    public void onClickExpireDate(View clicked) {
        // The cast holds for the three bound ids, which are all TextViews. The picker writes its
        // result back into the same view that was tapped.
        TextView target = (TextView) clicked;
        // Locale.ENGLISH keeps the digits and pattern fixed whatever the device locale. The
        // pattern zero-pads, so month 3, day 7 ends in "-03-07" after the four-digit year.
        DateUtils.showDatePicker(getActivity(), target, (date, calendar) ->
                target.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)));
    }

    @OnClick({R.id.tv_expire_date_practise_clear, R.id.tv_expire_date_professional_clear, R.id.tv_expire_date_tax_compliance_clear})
    public void onClickExpireDateClear(View clicked) {
        // The else branch takes the tax-compliance clear button and any other id, so only the
        // first two ids need explicit checks.
        int id = clicked.getId();
        if (id == R.id.tv_expire_date_practise_clear) {
            // An empty value makes the matching getter, here getPracticeLicenseExpiry, return ""
            // through textOf.
            tvExpirePracticeLicense.setText("");
        } else if (id == R.id.tv_expire_date_professional_clear) {
            tvExpireDateProfessional.setText("");
        } else {
            tvExpireDateTaxCompliance.setText("");
        }
    }

    @OnClick(R.id.tv_date_birth)
    public void redactBirthDate() {
        // The birth date uses DateUtils.formatDate rather than the yyyy-MM-dd pattern of the
        // expiry dates. getBirthDate and getDoctorTitle read that text back, trimmed.
        DateUtils.showDatePicker(getActivity(), mDateBirth, (date, calendar) -> mDateBirth.setText(DateUtils.formatDate(date)));
    }

    @OnClick(R.id.tv_year_start_work)
    public void redactYearStartWork() {
        // getSignatureUrl reads this value back. setYear can instead overwrite it with a bare year
        // number.
        DateUtils.showDatePicker(getActivity(), mYearStartWorkTextView, (date, calendar) -> mYearStartWorkTextView.setText(DateUtils.formatDate(date)));
    }

    private static String textOf(TextView view) {
        // Getters never pass null to the presenter: null text becomes "", and text of spaces only
        // also becomes "" after trimming.
        return view.getText() != null ? view.getText().toString().trim() : "";
    }

    private static String textOf(InputLayout view) {
        // Same rule for the custom InputLayout, which this overload reads through its own getText.
        return view.getText() != null ? view.getText().toString().trim() : "";
    }

    /**
     * A document slot: the picture when there is one, otherwise its placeholder and a red dot.
     */
    private void showDocument(ImageView imageView, ImageView dummy, ImageView dot, String url, boolean visible) {
        // Image, placeholder and dot are always switched together. When visible, only the image
        // shows; otherwise the image is gone and the placeholder and dot show.
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        dummy.setVisibility(visible ? View.GONE : View.VISIBLE);
        dot.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (visible) {
            // A picture is loaded only when visible, so a hidden ImageView keeps whatever it last
            // held.
            ImageLoader.loadRoundedImage(getContext(), imageView, url);
        }
    }

    private void showPhoto(ImageView imageView, String url, boolean visible) {
        if (visible) {
            ImageLoader.loadRoundedImage(getContext(), imageView, url);
        } else {
            // Without this, an earlier picture would stay on screen after its URL is gone. Unlike
            // showDocument, the view itself stays visible.
            imageView.setImageDrawable(null);
        }
    }

    /**
     * 0 marks a missing expiry date, 1 a past one.
     */
    private void showExpiryError(LinearLayout row, TextView dateView, int resId) {
        row.setVisibility(View.VISIBLE);
        // Any resId other than 0, not only 1, picks the document_expire message; for example, 2
        // also gives document_expire.
        dateView.setError(getString(resId == 0 ? R.string.please_enter_all_fields_correctly : R.string.document_expire));
        // Every error method overwrites selectedPhotoView, so when several errors are reported in
        // a row, the last one is the field left to scroll to.
        selectedPhotoView = row;
    }

    /**
     * The list opens on the specialities chosen so far; the result comes back as a DataEvent.
     */
    public void showClinicSpeciality(ClinicWithSpeciality clinic) {
        // Added over the profile (as CreateProfileFragment does), which keeps listening for the chooser's DataEvent.
        replaceFragmentAnimated(ChooseSpecyalitiesFragment.newInstance(getFragmentManager(), this, clinic, false), true, false,
                com.fenmetor.livia.constants.TransOperation.ADD, com.fenmetor.livia.constants.FrAnimation.FADE);
    }

    @Override
    public void onDataReceived(DataEvent event) {
        // The superclass sees every event first. Only events carrying this fragment's tag and one
        // of the two request codes are acted on here; the rest are ignored.
        super.onDataReceived(event);
        if (getFragmentTag().equals(event.tag)) {
            if (event.requestCode == REQUEST_IMAGE_OPTION) {
                // The event data is passed to the presenter as it arrived.
                getPresenter().onImageOptionSelected(event.data);
            } else if (event.requestCode == REQUEST_SPECIALITIES) {
                getPresenter().restoreSpecialitiesFromIntent(event.data);
            }
        }
    }

    /** The date of birth. */
    @Override
    public String getDoctorTitle() {
        return textOf(mDateBirth);
    }

    /** The about-me text. */
    @Override
    public void showTitle(String title) {
        mAboutMeInputLayout.setText(title);
    }

    /** The last name. */
    @Override
    public String getDoctorName() {
        return textOf(mLastNameInputLayout);
    }

    /** The online consultation fees; an empty value shows the add-fees hint. */
    @Override
    public void showNameError(String s) {
        mOnlineConsultationFeesInputLayout.setText(s);
        // TextUtils.isEmpty treats null and "" alike, so both show the add-fees hint.
        tvADDOLINEfEES.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
    }

    /** The about-me text. */
    @Override
    public String getDisplayName() {
        return textOf(mAboutMeInputLayout);
    }

    /** Doctor photo 4. */
    @Override
    public void showDisplayName(String displayName, boolean visible) {
        showPhoto(mDoctorPhoto4, displayName, visible);
    }

    /** The MPDB registration number. */
    @Override
    public String getEmail() {
        return textOf(mMPDBNumberInputLayout);
    }

    @Override
    public void showEmailError(String s) {
        // The message passed in is not used; the inherited no-argument form sets the error.
        showEmailError();
    }

    /** The city. */
    @Override
    public String getPhone() {
        return textOf(mCityTextView);
    }

    /** The city, as "city,country". */
    @Override
    public void showPhone(String phone) {
        mCityTextView.setText(phone);
    }

    /** The consultation fees. */
    @Override
    public String getGender() {
        return textOf(mConsultationFeesInputLayout);
    }

    /** The MPDB registration number. */
    @Override
    public void showNationality(String nationality) {
        mMPDBNumberInputLayout.setText(nationality);
    }

    /** The reception phone numbers. */
    @Override
    public ArrayList<String> getSelectedLanguages() {
        return mReceptionPhoneNumbers.getAllNotEmptyItems();
    }

    /** The tax compliance document. */
    @Override
    public void showLanguage(String value, boolean contains) {
        showDocument(mTaxComliance, ivTaxDummy, mIvDotTax, value, contains);
    }

    /** Doctor photo 3. */
    @Override
    public void showLanguageError(String s, boolean visible) {
        showPhoto(mDoctorPhoto3, s, visible);
    }

    /** The number of profile views. */
    @Override
    public void showYears(Integer integer) {
        // null gives an empty field; any other value is written as decimal text, e.g. 42 gives
        // "42".
        tvNoOfView.setText(integer != null ? String.valueOf(integer) : "");
    }

    /** The currency of the fees. */
    @Override
    public void showTag(String value) {
        // The same currency text becomes the additional hint of the online fee field and the plain
        // hint of the consultation fee field.
        mOnlineConsultationFeesInputLayout.setAdditionalHint(value);
        mConsultationFeesInputLayout.setHint(value);
    }

    /**
     * The retention certificate, which has no slot on this screen.
     */
    @Override
    public void showAffiliation(String s, boolean visible) {
    }

    /** The qualification. */
    @Override
    public String getClinicName() {
        return textOf(mQualificationInputLayout);
    }

    /** The online consultation fees. */
    @Override
    public String getLicenseNumber() {
        return textOf(mOnlineConsultationFeesInputLayout);
    }

    /** Doctor photo 1. */
    @Override
    public void showIdentity(String identity, boolean visible) {
        showPhoto(mDoctorPhoto1, identity, visible);
    }

    /** The professional indemnity expiry date. */
    @Override
    public void showAddress(String address) {
        tvExpireDateProfessional.setText(address);
    }

    @Override
    public ArrayList<DoctorSpeciality> getSpecialities() {
        // Returns a fresh ArrayList, so adding or removing on the caller's side does not change
        // the list held here. The DoctorSpeciality objects themselves are shared.
        return new ArrayList<>(specialities);
    }

    /** Doctor photo 6. */
    @Override
    public void showQualification(String qualification, boolean visible) {
        showPhoto(mDoctorPhoto6, qualification, visible);
    }

    /** Doctor photo 5. */
    @Override
    public void showCertificate(String certificate, boolean visible) {
        showPhoto(mDoctorPhoto5, certificate, visible);
    }

    /**
     * The compliance certificate, which has no slot on this screen.
     */
    @Override
    public void showAward(String award, boolean visible) {
    }

    /** The professional indemnity document. */
    @Override
    public void showExperience(String experience, boolean visible) {
        showDocument(mDoctorProfessionalIndemnity, ivDoctorProfessionDummy, ivDotProfessinal, experience, visible);
    }

    /** The year the doctor started work. */
    @Override
    public void showDescription(String description) {
        mYearStartWorkTextView.setText(description);
    }

    /** The date of birth. */
    @Override
    public void showMessage(String message) {
        mDateBirth.setText(message);
    }

    /** The qualification is missing. */
    @Override
    public void showSaveButton() {
        mQualificationInputLayout.setError(getString(R.string.please_enter_all_fields_correctly));
        selectedPhotoView = mQualificationInputLayout;
    }

    /** The practice licence expiry date. */
    @Override
    public void showFilter(String filter) {
        tvExpirePracticeLicense.setText(filter);
    }

    @Override
    public boolean isVerified() {
        // After setSaveEnabled(true) or showStatus(false), the dot is visible and this returns
        // false.
        return ivDocDot.getVisibility() != View.VISIBLE;
    }

    /** The last name. */
    @Override
    public void showUrl(String url) {
        mLastNameInputLayout.setText(url);
    }

    @Override
    public void showSpecialityList(List<DoctorSpeciality> doctorSpecialities) {
        // The list is cleared before refilling, so a null argument leaves it empty rather than
        // keeping the old entries.
        specialities.clear();
        if (doctorSpecialities != null) {
            specialities.addAll(doctorSpecialities);
        }
        // The adapter is given this same list instance.
        specialitiesAdapter.setItems(specialities);
    }

    /** Doctor photo 2. */
    @Override
    public void showSpecialityItem(String specialityWithTitle, boolean selected) {
        showPhoto(mDoctorPhoto2, specialityWithTitle, selected);
    }

    /** The practice licence document. */
    @Override
    public void showSpecialityError(String s, boolean visible) {
        showDocument(mDoctorPracticeLicensePhoto, ivDoctorPractiseDummy, ivDotPractise, s, visible);
    }

    /**
     * The reception phones with the country code as prefix: its length is the fixed part and
     * totalPages the longest number.
     */
    @Override
    public void showFilteredList(List<String> collection, String name, int currentPage, int totalPages) {
        // The watcher is given its offset and maximum length before it is attached and the items
        // are set. A four-character country code, for instance, gives an offset of 4.
        mFullPhoneTextWatcher.setOffset(currentPage);
        mFullPhoneTextWatcher.setMaxLength(totalPages);
        mReceptionPhoneNumbers.setDefaultText(name);
        mReceptionPhoneNumbers.setTextWatcher(mFullPhoneTextWatcher);
        mReceptionPhoneNumbers.setItems(collection);
    }

    /** The gender, as the id of its radio button. */
    @Override
    public void showCount(int count) {
        // The argument is used directly as a radio button id. RadioGroup.check runs the listener
        // set in onViewBound when the checked button changes, and that listener reports the gender
        // to the presenter.
        mGenderRadioGroup.check(count);
    }

    /** The qualification. */
    @Override
    public void showSpecialityName(String name) {
        mQualificationInputLayout.setText(name);
    }

    /** The KRA PIN certificate. */
    @Override
    public void showSpecialityDetails(String description, boolean visible) {
        showDocument(mKraCertificate, ivDummyKra, mKraDot, description, visible);
    }

    /** The tax compliance expiry date. */
    @Override
    public void showSignature(String signature) {
        tvExpireDateTaxCompliance.setText(signature);
    }

    /** The signature, with a red dot while there is none. */
    @Override
    public void showDoctorSignature(String url, boolean visible) {
        showPhoto(mDoctorSignature, url, visible);
        // The dot and the signature caption show only while no signature picture is visible.
        ivSignatureDot.setVisibility(visible ? View.GONE : View.VISIBLE);
        tvMySignature.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /** The professional indemnity expiry date is missing (0) or past (1). */
    @Override
    public void showPageIndex(int pageIndex) {
        // The index carries the same 0-or-other code that showExpiryError reads.
        showExpiryError(llPro, tvExpireDateProfessional, pageIndex);
    }

    /** Documents are missing: their dot shows. */
    @Override
    public void setSaveEnabled(boolean enabled) {
        // This is the opposite sense to showStatus: passing true shows the dot, and isVerified
        // then returns false.
        ivDocDot.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** The year the doctor started work. */
    @Override
    public String getSignatureUrl() {
        return textOf(mYearStartWorkTextView);
    }

    /** The consultation fees are missing. */
    @Override
    public void showConsultationFeesError() {
        mConsultationFeesInputLayout.setError(getString(R.string.please_enter_all_fields_correctly));
        selectedPhotoView = mConsultationFeesInputLayout;
    }

    /** The year the doctor started work is in the future. */
    @Override
    public void hideProgress() {
        mYearStartWorkTextView.setError(getString(R.string.please_enter_all_fields_correctly));
        selectedPhotoView = mYearStartWorkTextView;
    }

    /** The city is missing. */
    @Override
    public void showLoading() {
        mCityTextView.setError(getString(R.string.please_enter_all_fields_correctly));
        selectedPhotoView = mCityTextView;
    }

    @Override
    public void showEmptyState() {
    }

    /** Editing unlocks again once the specialities are updated. */
    @Override
    public void setEditable(boolean showButtons) {
        // The same flag enables or disables the speciality list view.
        rvSpecialities.setEnabled(showButtons);
    }

    /** The doctor is not of age. */
    @Override
    public void clearErrors() {
        mDateBirth.setError(getString(R.string.please_enter_all_fields_correctly));
        selectedPhotoView = mDateBirth;
    }

    /** The MPDB registration number is missing. */
    @Override
    public void hideSignatures() {
        mMPDBNumberInputLayout.setError(getString(R.string.please_enter_all_fields_correctly));
        selectedPhotoView = mMPDBNumberInputLayout;
    }

    /** The city dot: shown while there is no city. */
    @Override
    public void setVisible(boolean state) {
        mCityDot.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /** The last name is missing. */
    @Override
    public void clearSpecialities() {
        mLastNameInputLayout.setError(getString(R.string.please_enter_all_fields_correctly));
        selectedPhotoView = mLastNameInputLayout;
    }

    @Override
    public String getPracticeLicenseExpiry() {
        return textOf(tvExpirePracticeLicense);
    }

    @Override
    public String getTaxComplianceExpiry() {
        return textOf(tvExpireDateTaxCompliance);
    }

    @Override
    public String getProfessionalIndemnityExpiry() {
        return textOf(tvExpireDateProfessional);
    }

    @Override
    public void showLicenseExpiryError(int resId) {
        showExpiryError(llPractise, tvExpirePracticeLicense, resId);
    }

    @Override
    public void showTaxExpiryError(int resId) {
        showExpiryError(llTax, tvExpireDateTaxCompliance, resId);
    }

    /**
     * An expiry date without its document: 0 practice licence, 1 professional indemnity, 2 tax
     * compliance.
     */
    @Override
    public void showExpiryWithoutDocument(int documentIndex) {
        // Any index other than 0 or 1 selects the tax row, so 2, and also 5, give llTax.
        LinearLayout row = documentIndex == 0 ? llPractise : documentIndex == 1 ? llPro : llTax;
        row.setVisibility(View.VISIBLE);
        selectedPhotoView = row;
        // Unlike showExpiryError, no field error is set; only a snackbar is shown.
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    /** The consultation fees. */
    @Override
    public void showFees(String fees) {
        mConsultationFeesInputLayout.setText(fees);
    }

    @Override
    public void showImageProgress() {
        showProgressDialog();
    }

    @Override
    public void hideImageProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showNameRequired() {
        showNameError();
        // Records the inherited name field as the one to scroll to.
        selectedPhotoView = mNameInputLayout;
    }

    @Override
    public void showInvalidEmailError() {
        showEmailError();
        selectedPhotoView = mEmailInputLayout;
    }

    @Override
    public void showStatus(boolean status) {
        // Passing true hides the dot, so isVerified returns true afterwards.
        ivDocDot.setVisibility(status ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getRequiredText() {
        // The required text is the name, read through the inherited getName.
        return getName();
    }

    @Override
    public void showRequiredTextError() {
        showNameError();
    }

    @Override
    public int getSelectedCount() {
        // The count is 0 when nothing has been chosen, or after showSpecialityList(null).
        return specialities.size();
    }

    @Override
    public void showNothingSelectedError() {
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void onUserLoadError() {
        dismissProgressDialog();
    }

    public void showAvatar(String url) {
        // Delegates to the inherited single-argument showPhoto, the same call showImage makes for
        // USER_PHOTO.
        showPhoto(url);
    }

    @Override
    public void clearFields() {
        // Only these five fields are emptied. City, dates, phones, gender, pictures and
        // specialities keep their values.
        mLastNameInputLayout.setText("");
        mQualificationInputLayout.setText("");
        mMPDBNumberInputLayout.setText("");
        mConsultationFeesInputLayout.setText("");
        mAboutMeInputLayout.setText("");
    }

    @Override
    public void clearPhoto() {
        // An empty URL is passed to the inherited showPhoto.
        showPhoto("");
    }

    @Override
    public void setGender(int gender) {
        // The gender code is mapped to its button id. As in showCount, checking it runs the
        // listener that reports the gender back to the presenter.
        mGenderRadioGroup.check(Gender.getGender(gender).getButtonId());
    }

    @Override
    public void showLastName(String lastname) {
        mLastNameInputLayout.setText(lastname);
    }

    /**
     * The picture for one of the image keys this screen has a slot for.
     */
    @Override
    public void showImage(ImageKey key, String url) {
        // null and "" both count as no picture; for example, showImage(KRA_PIN, null) shows the
        // KRA placeholder and its red dot.
        boolean visible = !TextUtils.isEmpty(url);
        switch (key) {
            case DOCTOR_PRACTICE_LICENSE:
                showSpecialityError(url, visible);
                break;
            case DOCTOR_PROFESSIONAL_INDEMNITY:
                showExperience(url, visible);
                break;
            case TAX_COMPLIANCE:
                showLanguage(url, visible);
                break;
            case KRA_PIN:
                showSpecialityDetails(url, visible);
                break;
            case DOCTOR_SIGNATURE:
                showDoctorSignature(url, visible);
                break;
            case USER_PHOTO:
                showPhoto(url);
                break;
            // Any other key, including DOCTOR_1 to DOCTOR_6, is ignored here. Those photos change
            // only through showIdentity, showSpecialityItem, showLanguageError, showDisplayName,
            // showCertificate and showQualification.
            default:
                break;
        }
    }

    @Override
    public int getNamePrefixIndex() {
        // indexOf returns -1 when the current prefix is not among NamePrefix.getNamePrefixes().
        return NamePrefix.getNamePrefixes().indexOf(getNamePrefix());
    }

    @Override
    public String getLastName() {
        // The last name comes from mLastNameInputLayout through getDoctorName.
        return getDoctorName();
    }

    @Override
    public String getMiddleName() {
        // There is no middle-name field on this form, so the value is always "".
        return "";
    }

    @Override
    public void showDatePicker() {
        // Opens the same birth-date picker as a tap on the field.
        redactBirthDate();
    }

    @Override
    public void setYear(int year) {
        // Replaces any picked start date with the year alone, written as decimal text.
        mYearStartWorkTextView.setText(String.valueOf(year));
    }

    @Override
    public String getBio() {
        // The bio is the about-me text, read through getDisplayName.
        return getDisplayName();
    }

    @Override
    public String getBirthDate() {
        // The birth date is read through getDoctorTitle, which returns the mDateBirth text.
        return getDoctorTitle();
    }

    @Override
    public void setPrefixIndex(int prefix) {
        showNamePrefix(prefix);
    }

    @Override
    public void showRetry() {
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void hideContentLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showContentLoading() {
        showProgressDialog();
    }

    @Override
    public void openFile(ImageKey fileKey, String uri) {
        // The page title comes from the key's own title resource; the uri is passed on unchanged.
        WebActivity.start(getContext(), uri, getString(fileKey.getTitleResId()));
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // The remove callback only asks the presenter; the list held here changes when the
        // presenter next calls showSpecialityList.
        specialitiesAdapter = new SpeListAdapter((speciality, position) -> getPresenter().removeSpeciality(speciality));
        rvSpecialities.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSpecialities.setAdapter(specialitiesAdapter);
        // Gender.getGenderByButtonId maps the checked id back to a gender. Checks made before this
        // listener is set do not reach the presenter.
        mGenderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> getPresenter().setGender(Gender.getGenderByButtonId(checkedId)));
    }
}
