/*
 * Shows a screen for replacing the user's phone number, with a read-only current number and its
 * code spinner above an editable new number with its own code spinner. The fragment is the view
 * for PhoneNumberPresenter. It passes the new-code spinner choice and the Done tap to the
 * presenter. The presenter calls back to fill both spinner lists, move their selections, cap the
 * new number's length, flag an empty field or open the confirmation screen. Views are bound in
 * onViewBound before onViewCreated adds the text watchers and attaches the presenter, and
 * onDestroyView removes the watchers and the Done button again.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CountryView2;
import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatWatcher;

import java.util.List;

public class ChangePhoneFragment extends BaseFragment implements CountryView2 {

    @BindView(R.id.sp_codes)
    protected AppCompatSpinner mPhoneCodeSpinner;

    @BindView(R.id.sp_new_codes)
    protected AppCompatSpinner mNewPhoneCodeSpinner;

    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;

    @BindView(R.id.et_new_phone)
    protected EditText mNewPhoneEditText;

    PhoneNumberPresenter mPresenter;

    protected LimitedPhoneFormatWatcher mPhoneTextWatcher;
    protected LimitedPhoneFormatWatcher mPhoneNewTextWatcher;


    private TextView doneButton;

    private FlagsAdapter phoneCodeAdapter;
    private FlagsAdapter newPhoneCodeAdapter;

    /**
     * Both adapters start with no items and are filled later, the current-code one by
     * showCountryList and the new-code one by showFilteredCountries. Only the new-code spinner
     * gets a listener, so the current-code spinner changes only through selectCountry.
     */
    private void setupSpinners() {
        phoneCodeAdapter = new FlagsAdapter(getContext(), null);
        mPhoneCodeSpinner.setAdapter(phoneCodeAdapter);

        newPhoneCodeAdapter = new FlagsAdapter(getContext(), null);
        mNewPhoneCodeSpinner.setAdapter(newPhoneCodeAdapter);

        mNewPhoneCodeSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the new-code adapter, so it refers to the list last passed
                // to showFilteredCountries.
                Country item = (Country) newPhoneCodeAdapter.getItem(position);
                mPresenter.selectCountry(item);
            }
        });
    }

    /**
     * The button is inflated without a parent and handed to attachActionButton; the same instance
     * must stay in doneButton because onDestroyView detaches exactly that reference.
     */
    private synchronized void setupDoneButton() {
        doneButton = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.button_done, null, false);
        doneButton.setOnClickListener(this::onDoneClicked);

        attachActionButton(doneButton);
    }

    private void onDoneClicked(View view) {
        mPresenter.submitPhone();
    }

    /**
     * The lookup tag is the simple class name, the same string getFragmentTag returns, so a
     * fragment already held by the manager is reused instead of a second one being created; no
     * arguments are needed either way.
     */
    public static BaseFragment getOrCreateFragment(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager
                .findFragmentByTag(ChangePhoneFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ChangePhoneFragment();
        }
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setCountrySelected(int countryCodeLength) {
        // Only the new-number watcher gets the limit; the current-number field keeps whatever
        // limit its own watcher has.
        mPhoneNewTextWatcher.setMaxLength(countryCodeLength);
    }

    @Override
    public String getFragmentTag() {
        return ChangePhoneFragment.class.getSimpleName();
    }

    @Override
    public void setCountryName(String phone) {
        // The current number is shown and the field is disabled so it can only be read, not
        // edited.
        mPhoneEditText.setText(phone);
        mPhoneEditText.setEnabled(false);
    }

    @Override
    public void setCountryPosition(int position) {
        mNewPhoneCodeSpinner.setSelection(position);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding has to happen before setupSpinners, which reads the spinner fields.
        ButterKnife.bind(this, view);
        setupSpinners();
    }

    @Override
    public void showCountryList(List<Country> data) {
        phoneCodeAdapter.setItems(data);
    }

    @Override
    public void showCountryEmpty() {
        // An empty result is reported as an error on the new-number field; clearCountries removes
        // it again.
        mNewPhoneEditText.setError(getString(R.string.error_phone_field));
    }

    @Override
    public String getCountryQuery() {
        // The presenter-facing query is the new number with its display formatting removed by
        // PhoneFormatWatcher.stripFormatting.
        return PhoneFormatWatcher.stripFormatting(mNewPhoneEditText.getText().toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The Done button and both watchers are removed before super.onDestroyView, while the
        // bound views are still in place.
        detachActionButton(doneButton);
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        mNewPhoneEditText.removeTextChangedListener(mPhoneNewTextWatcher);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume disables the current-code spinner again so the user cannot change the
        // existing country code.
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        // The Done button and both watchers are set up before the presenter is attached, which is
        // the last step and also receives the saved state.
        setupDoneButton();
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
        mNewPhoneEditText.addTextChangedListener(mPhoneNewTextWatcher);
        mPresenter.attachViewWithState(this, savedInstanceState);
    }

    @Override
    public void showCountryNameAndCode(String code, String number) {
        // The chosen code and number are handed to the confirmation screen, which replaces this
        // one.
        BaseFragment newFragment = ChangePhoneConfirmationFragment.newInstance(getFragmentManager(), code, number);
        replaceFragment(newFragment, true, false);
    }

    @Override
    public void clearCountries() {
        // Clearing only removes the error shown by showCountryEmpty; the adapters are not touched.
        mNewPhoneEditText.setError(null);
    }

    @Override
    public void showFilteredCountries(List<Country> countries) {
        // Filtered results fill the new-code adapter, while showCountryList fills the current-code
        // one.
        newPhoneCodeAdapter.setItems(countries);
    }

    @Override
    public void selectCountry(int position) {
        // The spinner is enabled only for the time of the selection change
        mPhoneCodeSpinner.setEnabled(true);
        // The position refers to the current-code adapter's items.
        mPhoneCodeSpinner.setSelection(position);
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_change_phone_title;
    }

    @Override
    public String getEntityName() {
        return "settings";
    }

}
