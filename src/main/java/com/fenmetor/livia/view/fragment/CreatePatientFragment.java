/*
 * Shows a form for a new patient. The user types the first name, last name and email, and the
 * getters expose these values through the view contract. The phone number and country code come
 * from the fragment arguments and are handed to the presenter before it attaches the view. The
 * presenter then fills the country list through showCountries, picks an entry with
 * setSelectedCountry, and puts the number into a locked field with showCountry. Tapping save only
 * calls the presenter's submit.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CountryView;
import com.fenmetor.livia.presenter.PersonalInfoPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import java.util.List;

import javax.inject.Inject;

public class CreatePatientFragment extends BaseFragment implements CountryView {

    @BindView(R.id.et_patient_first_name)
    protected InputLayout mFirstNameInputLayout;

    @BindView(R.id.et_patient_last_name)
    protected InputLayout mLastNameInputLayout;

    @BindView(R.id.et_patient_email)
    protected InputLayout mEmailInputLayout;

    @BindView(R.id.sp_codes)
    protected AppCompatSpinner mPhoneCodeSpinner;

    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;

    protected LimitedPhoneFormatWatcher mPhoneTextWatcher;

    @Inject
    PersonalInfoPresenter mPresenter;


    private String phoneNumber;

    private String countryCode;

    protected FlagsAdapter countryFlagsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_create_patient;
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onViewBound(final View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupPhoneCodeSpinner();
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
    }

    private void setupPhoneCodeSpinner() {
        // The adapter is created before any countries are known; showCountries fills it later.
        countryFlagsAdapter = new FlagsAdapter(getContext(), null);
        mPhoneCodeSpinner.setAdapter(countryFlagsAdapter);
        // Disabled so the user cannot pick a code by hand; only setSelectedCountry changes the
        // selection.
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public String getFirstName() {
        return mFirstNameInputLayout.getText().toString();
    }


    @Override
    public String getLastName() {
        return mLastNameInputLayout.getText().toString();
    }

    @Override
    public String getEmail() {
        return mEmailInputLayout.getText().toString();
    }

    @Override
    public void showCountries(List<Country> countries) {
        countryFlagsAdapter.setItems(countries);
    }

    @Override
    public void setSelectedCountry(int idx) {
        // The spinner is enabled only while the selection changes and is locked again right away,
        // so it stays read-only to the user.
        mPhoneCodeSpinner.setEnabled(true);
        mPhoneCodeSpinner.setSelection(idx);
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public void showCountry(String phoneNumber) {
        // Puts the given number into the phone field and disables the field, so the user cannot
        // edit it.
        mPhoneEditText.setText(phoneNumber);
        mPhoneEditText.setEnabled(false);
    }

    @Override
    public String getCountry() {
        return getCountryName();
    }

    @Override
    public String getCountryCode() {
        // This is the value read from the arguments, not one taken from the spinner selection.
        return countryCode;
    }

    /**
     * The country of the selected phone code, or null before the countries are shown.
     */
    @Override
    public String getCountryName() {
        Country country = (Country) mPhoneCodeSpinner.getSelectedItem();
        return country != null ? country.name() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so mPresenter exists before onViewCreated hands it data
        // and attaches the view.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before anything else, so phoneNumber and countryCode are set by the
        // time they go to the presenter.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();

        // The initial data is passed before attachView, so the presenter already has the number
        // and code when it receives the view.
        mPresenter.setInitialData(
                phoneNumber,
                countryCode);
        mPresenter.attachView(this);
    }

    private void loadArguments() {
        // The null checks keep values that were already loaded when the view is created again. A
        // missing key leaves the field null, and the read is tried again next time. The fragment
        // must be created with an arguments bundle, because getArguments() is dereferenced
        // directly.
        if (phoneNumber == null) {
            phoneNumber = getArguments().getString("KEY_PHONE_NUMBER");
        }
        if (countryCode == null) {
            countryCode = getArguments().getString("KEY_COUNTRY_CODE");
        }
    }

    @Override
    public String getFragmentTag() {
        return CreatePatientFragment.class.getSimpleName();
    }

    @OnClick(R.id.btn_save)
    public void save() {
        mPresenter.submit();
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_attach_patient_to_order_title;
    }

    @Override
    public String getEntityName() {
        return "order";
    }
}
