/*
 * Base screen for entering a phone number with a country-code picker and handing it to a presenter
 * supplied by subclasses. The spinner's adapter starts empty and is filled by showCountries.
 * Picking an entry passes the chosen Country to the presenter. The presenter can move the
 * selection back through setCountryByPosition and cap the input through setCountryIndex. Views are
 * bound in onViewBound before the watcher is attached and the spinner is set up, and the watcher
 * is detached again in onDestroyView.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PhoneCountryView;
import com.fenmetor.livia.presenter.abstracts.BasePhoneCodePresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatWatcher;

import java.util.List;

public abstract class BaseAttachUserToOrderByPhoneFragment extends BaseFragment implements PhoneCountryView {

    @BindView(R.id.sp_codes)
    protected AppCompatSpinner mCodesSpinner;
    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;

    /**
     * Added to the phone field in onViewBound and removed in onDestroyView; both calls must see
     * the same instance, or removal leaves the old watcher on the field.
     */
    LimitedPhoneFormatWatcher mPhoneTextWatcher;
    private FlagsAdapter codesAdapter;

    @Override
    protected abstract BasePhoneCodePresenter getPresenter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attach_user_to_order_by_phone;
    }

    private void setupCodesSpinner() {
        // Starts with no items; showCountries fills it once the presenter delivers the list.
        codesAdapter = new FlagsAdapter(getContext(), null);
        mCodesSpinner.setAdapter(codesAdapter);

        mCodesSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back to a Country; positions follow the list last
                // passed to showCountries.
                getPresenter().selectCountry((Country) codesAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding must come first, because the watcher and the spinner setup below use the bound
        // views.
        ButterKnife.bind(this, view);

        // phone format
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);

        // codes spinner
        setupCodesSpinner();
    }

    @Override
    public void showCountries(List<Country> phones) {
        codesAdapter.setItems(phones);
    }

    @Override
    public String getPhoneNumber() {
        String number = mPhoneEditText.getText().toString();
        // Returns the field text passed through stripFormatting, so the presenter does not get the
        // displayed formatting.
        return PhoneFormatWatcher.stripFormatting(number);
    }

    @Override
    public void setCountryIndex(int maxLength) {
        // Applies the value from the presenter as the attached watcher's maximum length.
        mPhoneTextWatcher.setMaxLength(maxLength);
    }

    @OnClick(R.id.btn_send_invite)
    public void next() {
        getPresenter().submitPhone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects dependencies when the fragment is created, before any view exists.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Detached before super tears down the view, while the field is still bound.
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        restoreActionBarColor();
        setWindowBackgroundColor(R.color.color_background);
        showActionBar();
        showHomeButton();
    }

    @Override
    public void setCountryByPosition(int position) {
        // When the position changes, the spinner's listener fires and reports the country back to
        // the presenter.
        mCodesSpinner.setSelection(position);
    }
}
