/*
 * Screen that finishes registration after a social-network sign-in by asking for a phone number
 * twice, each with its own country-code spinner, plus age and terms check boxes. onCreate injects
 * the presenter and two phone watchers. onViewCreated reads the social profile and country from
 * the arguments, gives them to the presenter and attaches this view. Through the
 * RegistrationFormView callbacks the presenter can fill the country lists, the phone limit and the
 * number, and can flag errors. The two spinners mirror each other, and the next button passes the
 * chosen country to the presenter before asking it to register.
 */
package com.fenmetor.livia.view.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.presenter.abstracts.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.view.registration.RegistrationFormView;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.widgets.TermsCheckBox;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegistrationAfterSocialNetworkFragment extends BaseProfileFragment implements RegistrationFormView {


    @BindView(R.id.sp_codes)
    AppCompatSpinner mCodesSpinner;


    @BindView(R.id.et_phone)
    EditText mPhoneEditText;

    @Inject
    LimitedPhoneFormatWatcher mPhoneTextWatcher;

    @BindView(R.id.sp_codes_confirm)
    AppCompatSpinner mCodesSpinnerConfirm;

    /**
     * Created in setUpCountryCodeSpinners; both adapters get the same country list in
     * showCountries.
     */
    private FlagsAdapter codesAdapter;
    


    @BindView(R.id.et_phone_confirm)
    EditText mPhoneEditTextConfirm;
    private FlagsAdapter codesAdapterConfirm;


    @Inject
    LimitedPhoneFormatWatcher mPhoneTextWatcherConfirm;



    @BindView(R.id.chb_age)
    AppCompatCheckBox mAgeCheckBox;

    @BindView(R.id.chb_terms)
    TermsCheckBox mTermsCheckBox;

    @BindView(R.id.btn_next)
    Button mNextButton;

    @Inject SocialNetworkRegistrationPresenter mPresenter;


    /**
     * Read once from the arguments by readArguments and handed to the presenter in onViewCreated.
     */
    private SocialNetworksProfileDTO socialNetworkProfile;
    private Country selectedCountry;






    private void setUpCheckBoxListeners() {
        // Each change only recomputes the next button state; the checked value passed in is
        // ignored.
        mAgeCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> this.onAgeCheckedChanged(compoundButton, checked));
        mTermsCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> this.onTermsCheckedChanged(compoundButton, checked));
    }


    // "Next" is available only when both the age and the terms boxes are checked
    private void updateNextButtonState() {
        boolean enabled = mAgeCheckBox.isChecked() && mTermsCheckBox.isChecked();
        mNextButton.setEnabled(enabled);
    }

    private void setUpCountryCodeSpinners() {
        // Adapters are built with null as their second argument and get their items later from
        // showCountries.
        codesAdapter = new FlagsAdapter(getContext(), null);
        mCodesSpinner.setAdapter(codesAdapter);


        // both code spinners are kept on the same country
        mCodesSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position is resolved in this spinner's own adapter; because both adapters
                // hold the same list, it names the same country in the other spinner.
                Country selected = codesAdapter.getItem(position);
                mCodesSpinnerConfirm.setSelection(position);
                // Every selection change from either spinner updates the presenter's country.
                mPresenter.setSelectedCountry(selected);
            }
        });


        codesAdapterConfirm = new FlagsAdapter(getContext(), null);
        mCodesSpinnerConfirm.setAdapter(codesAdapterConfirm);


        mCodesSpinnerConfirm.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Country selected = codesAdapterConfirm.getItem(position);
                mCodesSpinner.setSelection(position);
                mPresenter.setSelectedCountry(selected);
            }
        });

    }



    private void readArguments() {
        // Values already held are kept; only missing ones are read from the arguments, the profile
        // as a Parcelable and the country as a Serializable.
        if (socialNetworkProfile == null) {
            socialNetworkProfile = getArguments().getParcelable("KEY_SOCIAL_NETWORK_PROFILE");
        }
        if (selectedCountry == null) {
            selectedCountry = (Country) getArguments().getSerializable("KEY_COUNTRY");
        }
    }

    private void onAgeCheckedChanged(CompoundButton compoundButton, boolean checked) {
        updateNextButtonState();
    }

    private void onTermsCheckedChanged(CompoundButton compoundButton, boolean checked) {
        updateNextButtonState();
    }

    /**
     * Phone errors appear through setError on the confirm field; showDifferentPhonesError uses the
     * same field with another message.
     */
    @Override
    public void showConfirmPhoneError() {
        mPhoneEditTextConfirm.setError(getString(R.string.error_phone_field));
    }

    @Override
    public String getFragmentTag() {
        return RegistrationAfterSocialNetworkFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_profile_with_phone;
    }

    /**
     * Supplies the injected presenter as the DoctorProfilePresenter the base type asks for.
     */
    @Override
    protected DoctorProfilePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_create_profile_title;
    }

    @Override
    public void showSpecializationError(String error) {
        mTermsCheckBox.setData(error);
    }

    @Override
    public void clearFields() {
        mPhoneEditText.setError(getString(R.string.error_phone_field));
    }


    /**
     * Both phone getters return the field text passed through PhoneFormatWatcher.stripFormatting
     * rather than the raw text shown to the user.
     */
    @Override
    public String getConfirmPhoneNumber() {
        return PhoneFormatWatcher.stripFormatting(mPhoneEditTextConfirm.getText().toString());
    }

    @Override
    protected void onViewBound(View rootView) {

        // ButterKnife.bind must run before the setup calls below, because they use the bound
        // views.
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);

        setUpCountryCodeSpinners();
        setUpCheckBoxListeners();

        // Runs after the listeners are in place, so the button starts enabled only if both boxes
        // are already checked.
        updateNextButtonState();
        // Each add here is paired with a remove in onDestroyView.
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
        mPhoneEditTextConfirm.addTextChangedListener(mPhoneTextWatcherConfirm);
    }

    @Override
    public void showCountries(List<Country> countries) {
        // The first country becomes the default: the confirm spinner moves to position 0 and the
        // presenter receives item 0 of the list.
        codesAdapter.setItems(countries);
        codesAdapterConfirm.setItems(countries);
        Country selected = codesAdapter.getItem(0);
        mCodesSpinnerConfirm.setSelection(0);
        mPresenter.setSelectedCountry(selected);
    }

    /**
     * This screen has no expiry, document, licence, speciality or signature inputs; getters for
     * them return null, false or 0, and their error and display callbacks do nothing.
     */
    @Override
    public String getTaxComplianceExpiry() {
        return null;
    }

    @Override
    public void showTaxExpiryError(int resId) {

    }

    @Override
    public String getPracticeLicenseExpiry() {
        return null;
    }

    @Override
    public void showLicenseExpiryError(int resId) {

    }

    @Override
    public void showImage(ImageKey imageKey, String path) {

    }

    @Override
    public String getProfessionalIndemnityExpiry() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return PhoneFormatWatcher.stripFormatting(mPhoneEditText.getText().toString());
    }

    @Override
    public boolean isVerified() {
        return false;
    }

    @Override
    public int getSelectedCount() {
        return 0;
    }

    @Override
    public String getRequiredText() {
        return null;
    }

    @Override
    public String getLicenseNumber() {
        return null;
    }

    @Override
    public ArrayList<DoctorSpeciality> getSpecialities() {
        return null;
    }

    @Override
    public void showExpiryWithoutDocument(int resId) {

    }

    public String getDocumentNumber() {
        return null;
    }

    @Override
    public void showSignature(String path) {

    }

    @Override
    public void onUserLoadError() {

    }

    @Override
    public void showNothingSelectedError() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showRequiredTextError() {

    }

    @Override
    public void showFilter(String prefix) {

    }

    @Override
    public void showDifferentPhonesError() {
        mPhoneEditTextConfirm.setError(getString(R.string.error_different_phones));
    }

    @Override
    public void setPhoneMaxLength(int maxLength) {
        // One maximum is applied to both watchers, so the number and its confirmation share the
        // same limit.
        mPhoneTextWatcher.setMaxLength(maxLength);
        mPhoneTextWatcherConfirm.setMaxLength(maxLength);
    }

    /**
     * Both spinners move to the same index, so the two codes stay equal.
     */
    @Override
    public void showCountryIndex(int index) {
        mCodesSpinner.setSelection(index);
        mCodesSpinnerConfirm.setSelection(index);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        // The same number fills both fields, so they start out equal.
        mPhoneEditText.setText(phoneNumber);
        mPhoneEditTextConfirm.setText(phoneNumber);
    }

    @Override
    public void openSignatureScreen() {

    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The country is read again from the main spinner's current position just before
        // registering. The presenter therefore gets the visible choice even if no selection event
        // fired.
        Country selectedCode = codesAdapter.getItem(this.mCodesSpinner.getSelectedItemPosition());
        mPresenter.setSelectedCountry(selectedCode);
        mPresenter.onRegisterClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees the result before the base class does.
        mPresenter.onImageActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection follows super.onCreate and comes before the view exists, so the presenter and
        // watchers are set by the time onViewBound and onViewCreated use them.
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The watchers are detached first, so they no longer react to text in the old views.
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        mPhoneEditTextConfirm.removeTextChangedListener(mPhoneTextWatcherConfirm);
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code and grant results reach the presenter; the permission names go
        // only to super.
        mPresenter.onRequestPermissionsResult(requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // readArguments runs first, so setSocialProfile receives the bundle values. That call
        // comes before onViewAttached, so the presenter holds the profile and country when this
        // view attaches.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setSocialProfile(socialNetworkProfile, selectedCountry);
        mPresenter.onViewAttached(this, savedInstanceState);
    }
}
