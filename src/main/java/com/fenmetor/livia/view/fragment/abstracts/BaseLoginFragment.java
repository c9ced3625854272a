/*
 * Drives a phone-number login screen. Choosing a country in the spinner stores that Country in the
 * presenter, and a LimitedPhoneFormatWatcher formats the phone field up to a limit the presenter
 * sets. getPhoneNumber hands back the number with formatting removed. The presenter is attached in
 * onViewCreated, after onViewBound has bound the views and wired the spinner and watcher. Activity
 * and permission results reach the presenter before the base class sees them.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.view.registration.RegistrationCountryView;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragment;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatWatcher;

import java.util.List;

/**
 * Phone login screen with a country spinner and a phone field. Next, or the keyboard's done
 * action, goes to the presenter, and openSmsCode opens BaseSmsCodeFragment.
 */
public abstract class BaseLoginFragment extends BaseFragment implements RegistrationCountryView {

	@BindView(R.id.rl_root)
	RelativeLayout mRootLayout;
	@BindView(R.id.sp_codes)
	AppCompatSpinner mCodesSpinner;
	@BindView(R.id.et_phone)
	protected EditText mPhoneEditText;
	@BindView(R.id.l_phone)
	View mPhoneView;
	@BindView(R.id.btn_next)
	Button mNextView;
	@BindView(R.id.iv_welcome)
	ImageView ivWelcome;

	private FlagsAdapter flagsAdapter;

	@BindView(R.id.tv_link)
	TextView tvLink;
	@BindView(R.id.tv_header_app)
	TextView tvHeaderApp;

	/**
	 * Added to the phone field in onViewBound and removed in onDestroyView; setPhoneMaxLength
	 * changes its limit.
	 */
	LimitedPhoneFormatWatcher mPhoneTextWatcher;

	private void setupCountrySpinner() {
		// Created with no items; showCountries fills it once the presenter has the list.
		flagsAdapter = new FlagsAdapter(getContext(), null);
		mCodesSpinner.setAdapter(flagsAdapter);
		mCodesSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {

			@Override
			public void onItemSelected(AdapterView<?> itemSelected, View selectedItemView,
					int position, long selectedId) {

				// Each selection stores the same Country both as the phone code and as the
				// selected country.
				Country country = (Country) flagsAdapter.getItem(position);
				getPresenter().saveSelectedPhoneCode(country);

				getPresenter().saveSelectedCountry(country);

			}
		});
	}

	@Override
	protected abstract BaseLoginPresenter getPresenter();

	private void clearPhoneInput() {
		mPhoneEditText.setText("");
	}

	@Override
	public String getEntityName() {
		return "auth_login";
	}

	@Override
	public int getTitleRes() {
		return 0;
	}

	@Override
	public void openSmsCode(Country selectedCountry, String phoneNumber, String countryCode,
			int securityCodeLength, String token) {
		replaceFragment(
				BaseSmsCodeFragment.newInstance(getFragmentManager(), selectedCountry, phoneNumber,
						countryCode, securityCodeLength, token),true, false);
	}

	@Override
	protected void onViewBound(View view) {
		super.onViewBound(view);
		ButterKnife.bind(this, view);
		setupCountrySpinner();
		mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
	}


	@Override
	public void showCountries(List<Country> countries) {
		flagsAdapter.setItems(countries);
	}

	@Override
	public String getPhoneNumber () {
		// Removes formatting, so the presenter gets the raw digits rather than the text the
		// watcher formatted.
		return PhoneFormatWatcher.stripFormatting(mPhoneEditText.getText().toString());
	}

	@Override
	public void setPhoneMaxLength(int maxLength) {
		mPhoneTextWatcher.setMaxLength(maxLength);
	}

	@OnClick(R.id.btn_next)
	public void next() {
		getPresenter().onNextClicked();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DebugLog.logInfoForObject(this, "onActivityResult requestCode  = " + requestCode);
		// The presenter sees the result before the base class does.
		getPresenter().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
		// unboxes the value, throwing if it is not set
		Defaults.USER_ROLE.intValue();
	}

	@Override
	public void onDestroyView() {
		// Paired with the add in onViewBound, so the watcher is attached once per view and not
		// kept on a discarded field.
		mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
		super.onDestroyView();
	}

	@OnEditorAction(R.id.et_phone)
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the done action triggers next; returning false leaves the event unconsumed in every
		// case.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			next();

		}
		return false;
	}

    @Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		getPresenter().onRequestPermissionsResult(requestCode, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so any earlier number is gone when the screen comes back to the
		// foreground.
		clearPhoneInput();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		hideActionBar();
		hideHomeButton();
		// Attached only after the views are bound, so the presenter's callbacks can reach them.
		getPresenter().attachView(this);

		if (tvLink != null) {
			// Defaults.USER_ROLE picks the layout variant. With 8 the link is shown and made
			// clickable; with 3 only the header text and image change; any other value keeps the
			// layout's own.
			if (Defaults.USER_ROLE == 8) {
				tvLink.setVisibility(View.VISIBLE);
				if (tvHeaderApp != null) {
					tvHeaderApp.setText(getString(R.string.welcome_to_livia_md));
					ivWelcome.setImageResource(R.drawable.ic_welcome_graphic);
				}
				tvLink.setMovementMethod(LinkMovementMethod.getInstance());
			}
			if (3 == Defaults.USER_ROLE) {
				if (tvHeaderApp != null) {
					tvHeaderApp.setText(getString(R.string.welcome_to_livia_pharmacy));
					ivWelcome.setImageResource(R.drawable.ic_frame_34840);
				}
			}
		}
	}

	@Override
	public void showCountryIndex(int defaultCountryIndex) {
		mCodesSpinner.setSelection(defaultCountryIndex);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_login;
	}

	@Override
	public String getFragmentTag() {
		return BaseLoginFragment.class.getSimpleName();
	}
}
