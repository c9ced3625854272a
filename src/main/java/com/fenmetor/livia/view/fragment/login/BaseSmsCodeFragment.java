/*
 * Drives the screen where the user enters a four-character SMS code split across four
 * single-character fields. After binding, onViewCreated reads the country, phone number, country
 * code, type and optional auth code from the arguments, hands them to the EnterSmsCodePresenter,
 * attaches itself as the presenter's view and fills in the hint and any prefilled code. The
 * fragment is the TextWatcher and OnKeyListener for all four fields: focus moves forward as
 * characters are typed and backward on Delete, and the code is submitted once the last field
 * fills. The presenter calls back with the timer and navigation methods, and most getters read
 * shared state from a hosting LoginActivity.
 */
package com.fenmetor.livia.view.fragment.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.AuthLoadable;
import com.fenmetor.livia.view.registration.DoctorRegistrationView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.login.EnterSmsCodePresenter;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.utils.TimePickerHelper;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.RegistrationActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

/**
 * Fragment forms view and business logic for sms code input
 *
 * @see SmsCodeFragment
 */
public abstract class BaseSmsCodeFragment extends BaseFragment implements DoctorRegistrationView, AuthLoadable,
        TextWatcher, View.OnKeyListener {

    /**
     * Must be assigned before onViewCreated runs, because that method calls init and attachView on
     * it without a null check.
     */
    public EnterSmsCodePresenter mPresenter;

    /**
     * Filled from the arguments only while still null, or written directly by newInstance when the
     * fragment is reused.
     */
    protected Country country;
    protected String phoneNumber;
    protected String countryCode;

    @BindView(R.id.tv_code_first_hint)
    TextView mHintTextView;

    @BindView(R.id.et_code)
    EditText mCodeEditText;

    @BindView(R.id.et_code_one)
    EditText mCodeEditText1;

    @BindView(R.id.et_code_two)
    EditText mCodeEditText2;

    @BindView(R.id.et_code_3)
    EditText mCodeEditText3;

    @BindView(R.id.btn_send_again)
    Button btnSendCodeAgain;

    @BindView(R.id.btn_did_not_get_sms_code)
    TextView btnDidNotGetSmsCode;

    @BindView(R.id.btn_message)
    TextView btnMessage;

    @BindView(R.id.iv_code)
    ImageView imageView;

    /**
     * When non-empty, updateViews spreads it across the four fields and afterTextChanged stops
     * auto-submitting.
     */
    protected String authCode;

    /**
     * Reread from the arguments on every onViewCreated, giving 0 when the key is absent, and
     * passed to the presenter's init.
     */
    protected int type;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Opens nothing: the received code goes straight to the presenter's submitCode.
     */
    @Override
    public void showAuthUrl(String code) {
        mPresenter.submitCode(code);
    }

    /**
     * Like the other host getters below, reads a field of the host only when it is a LoginActivity
     * and otherwise returns null. Callers must handle null when the fragment lives in another
     * activity.
     */
    @Override
    public DoctorEvent getEvent() {
        if (getActivity() instanceof LoginActivity)
            return ((LoginActivity) getActivity()).doctorEvent;
        return null;
    }

    @Override
    public Customer getCustomer() {
        if (getActivity() instanceof LoginActivity)
            return ((LoginActivity) getActivity()).customer;
        return null;
    }

    /**
     * secondsLeft is the time left before this option opens. While it is positive, the button is disabled
     * and shows the formatted time. At zero or below, the button is enabled again. The null check
     * covers calls made while no view is bound.
     */
    @Override
    public void setDidNotGetCodeTime(int secondsLeft) {
        if (btnDidNotGetSmsCode != null) {
            if (secondsLeft > 0) {
                btnDidNotGetSmsCode.setEnabled(false);
                btnDidNotGetSmsCode.setText(getString(R.string.button_did_not_get_sms_code, TimePickerHelper.formatMinutes(secondsLeft)));
            } else {
                btnDidNotGetSmsCode.setText(getString(R.string.button_did_not_get_sms_code_enabled));
                btnDidNotGetSmsCode.setEnabled(true);
            }
        }
    }

    @Override
    public List<String> getPrescriptionImages() {
        if (getActivity() instanceof LoginActivity)
            return ((LoginActivity) getActivity()).prescriptionImages;
        return null;
    }

    @Override
    public Clinic getClinic() {
        if (getActivity() instanceof LoginActivity)
            return ((LoginActivity) getActivity()).clinic;
        return null;
    }

    @Override
    public Doctor getDoctor() {
        if (getActivity() instanceof LoginActivity)
            return ((LoginActivity) getActivity()).doctor;
        return null;
    }

    /**
     * secondsLeft is the remaining time for the resend button, following the same rules as
     * setDidNotGetCodeTime.
     */
    @Override
    public void setResendCodeTime(int secondsLeft) {
        if (btnSendCodeAgain != null) {
            if (secondsLeft > 0) {
                btnSendCodeAgain.setEnabled(false);
                btnSendCodeAgain.setText(getString(R.string.button_resend_code_with_time, TimePickerHelper.formatMinutes(secondsLeft)));
            } else {
                btnSendCodeAgain.setText(getString(R.string.button_resend_code));
                btnSendCodeAgain.setEnabled(true);
            }
        }
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        // Fills the @BindView fields through the matching _ViewBinding class. The use of imageView
        // and btnMessage below depends on this call.
        ButterKnife.bind(this, rootView);
        // A role value of 8 selects the first graphic; any other value selects the customer
        // graphic.
        if (Defaults.USER_ROLE == 8)
            imageView.setImageResource(R.drawable.ic_welcome_graphic);
        else imageView.setImageResource(R.drawable.ic_welcome_graphic_customer);

        // The string resource holds HTML markup, so fromHtml converts it into styled text before
        // it is set.
        Spanned text = Html.fromHtml(getString(R.string.if_you_are_not_able_to_receive_otp_sms_please_contact_our_customer_support_at_0114081492_please_use_the_same_number_to_call));
        btnMessage.setText(text);
        // Listeners are attached only after binding, so all four fields are non-null here.
        addListeners();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so the fields already hold their values when the presenter is
        // initialised below.
        initArguments();
        super.onViewCreated(view, savedInstanceState);
        hideHomeButton();
        hideShadow();
        hideActionBar();

        // The presenter receives the screen's values before it is given this view.
        mPresenter.init(country, phoneNumber, countryCode, type);
        mPresenter.attachView(this);
        updateViews();
    }

    @OnEditorAction(R.id.et_code)
    public boolean onEditorAction(TextView textView, int actionType, KeyEvent keyEvent) {
        // Only the Done action submits. Returning false lets the keyboard's default handling run
        // as well.
        if (actionType == EditorInfo.IME_ACTION_DONE)
            confirm();
        return false;
    }

    /**
     * One fragment instance serves as watcher and key listener for all four fields. The callbacks
     * tell the fields apart by their lengths and view ids.
     */
    private void addListeners() {
        mCodeEditText.addTextChangedListener(this);
        mCodeEditText1.addTextChangedListener(this);
        mCodeEditText2.addTextChangedListener(this);
        mCodeEditText3.addTextChangedListener(this);

        mCodeEditText.setOnKeyListener(this);
        mCodeEditText1.setOnKeyListener(this);
        mCodeEditText2.setOnKeyListener(this);
        mCodeEditText3.setOnKeyListener(this);

    }

    @OnClick(R.id.btn_send_again)
    public void resendCodeButton() {
        mPresenter.requestAuthCode();
    }


    @OnClick(R.id.btn_did_not_get_sms_code)
    public void didNotGetSmsCode() {
        mPresenter.onNoSmsCodeClick();
    }

    @OnClick(R.id.btn_message)
    public void onCLickCall() {
        callPhone();

    }

    private void callPhone() {
        // SDK above 22 means API 23 or later, where CALL_PHONE must be granted at runtime; older
        // versions dial at once.
        if (Build.VERSION.SDK_INT > 22) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // The request goes through the activity with code 101, so the result is delivered
                // there. This branch does not dial.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 101);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL dials without a confirmation step, which is why it needs the
                // CALL_PHONE permission.
                intent.setData(Uri.parse("tel:+0100000000"));

                startActivity(intent);
            }

        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:+0100000000"));

            startActivity(intent);
        }
    }

    @Override
    public String getEntityName() {
        return "auth_login";
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        mPresenter.onSubmitClick();
    }

    @Override
    public void openRegistration(Country country, String phoneNumber, String countryCode, Integer status) {
        // Stays 0 when the host is not a LoginActivity.
        int fromWhere = 0;
        if (getActivity() instanceof LoginActivity) {
            fromWhere = ((LoginActivity) getActivity()).fromWhere;
        }
        RegistrationActivity.start(getActivity(), country, phoneNumber, countryCode, fromWhere);
    }

    /**
     * Country, phone number and country code are taken from the arguments only while still null,
     * so values that newInstance wrote onto a reused fragment survive. The auth code is read only
     * when its key exists. Type is always reread, and a missing key gives 0.
     */
    private void initArguments() {
        if (country == null) {
            country = (Country) getArguments().getSerializable("KEY_COUNTRY");
        }
        if (phoneNumber == null) {
            phoneNumber = getArguments().getString("KEY_PHONE_NUMBER");
        }
        if (countryCode == null) {
            countryCode = getArguments().getString("KEY_COUNTRY_CODE");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_AUTH_CODE")) {
            authCode = getArguments().getString("KEY_AUTH_CODE");
        }

        type = getArguments().getInt("KEY_TYPE");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_sms_code;
    }

    /**
     * Reuses a fragment already registered under the SmsCodeFragment tag. A reused fragment gets
     * the new values written straight into its fields, and the new type and auth code are also
     * written into its arguments. The cast assumes that tag only ever holds a SmsCodeFragment.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Country country,
                                           String phoneNumber, String countryCode, int type, String authCode) {

        // The lookup uses SmsCodeFragment's simple class name as the tag, so an existing instance
        // is reused instead of a second one being created.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SmsCodeFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new SmsCodeFragment();
            // 6 is only an initial capacity hint; five keys are stored.
            Bundle args = new Bundle(6);
            args.putSerializable("KEY_COUNTRY", country);
            args.putString("KEY_PHONE_NUMBER", phoneNumber);
            args.putString("KEY_COUNTRY_CODE", countryCode);
            args.putString("KEY_AUTH_CODE", authCode);
            args.putInt("KEY_TYPE", type);
            fragment.setArguments(args);
        } else {
            SmsCodeFragment smsCodeFragment = (SmsCodeFragment) fragment;

            smsCodeFragment.country = country;
            smsCodeFragment.phoneNumber = phoneNumber;
            smsCodeFragment.countryCode = countryCode;
            smsCodeFragment.type = type;
            smsCodeFragment.authCode = authCode;
            // Type is written back into the arguments because initArguments always rereads it from
            // there and would otherwise restore the old value. The auth code is updated the same
            // way.
            smsCodeFragment.getArguments().putString("KEY_AUTH_CODE", authCode);
            smsCodeFragment.getArguments().putInt("KEY_TYPE", type);
        }
        return fragment;
    }


    private void updateViews() {
        // The hint changes only when the country's phone code and the number are both non-empty.
        // For code 44 and number 7700900 the hint shows +44 7700900.
        if (country != null && !TextUtils.isEmpty(country.phoneCountryCode()) && !TextUtils.isEmpty(phoneNumber)) {
            String phoneNumberWithCountryCode = "+" + country.phoneCountryCode() + " " + phoneNumber;

            mHintTextView.setText(getString(R.string.code_first_hint_with_phone_number_new, phoneNumberWithCountryCode));
        }

        // A code of any length other than 4 is ignored. For 5821 the fields get 5, 8, 2 and 1.
        if (!TextUtils.isEmpty(authCode) && authCode.length() == 4) {
            char[] codes = authCode.toCharArray();
            mCodeEditText.setText(String.valueOf(codes[0]));
            mCodeEditText1.setText(String.valueOf(codes[1]));
            mCodeEditText2.setText(String.valueOf(codes[2]));
            mCodeEditText3.setText(String.valueOf(codes[3]));
        }
    }

    @Override
    public int getTitleRes() {
        // 0 means there is no title resource.
        return 0;
    }


    @Override
    public int getFromWhere() {
        if (getActivity() instanceof LoginActivity)
            return ((LoginActivity) getActivity()).fromWhere;
        return 0;
    }

    @Override
    public String getSmsCode() {
        // Concatenates the fields in order. Empty fields add nothing, so a partly filled code
        // gives a string shorter than four characters.
        return mCodeEditText.getText().toString()
                + mCodeEditText1.getText().toString()
                + mCodeEditText2.getText().toString()
                + mCodeEditText3.getText().toString();
    }

    @Override
    public DoctorForBook getDoctorForBook() {
        if (getActivity() instanceof LoginActivity)
            return ((LoginActivity) getActivity()).doctorForBook;
        return null;
    }

    @Override
    public String getCost() {
        if (getActivity() instanceof LoginActivity)
            return ((LoginActivity) getActivity()).cost;

        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        showActionBar();
    }

    /********************************
     * TextWatcher implementation
     ********************************/

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a change that leaves the edited field with exactly one character moves focus;
        // clearing a field does nothing here.
        if (s.length() == 1) {
            // The checks are independent rather than else-if, so several can fire in turn. With
            // the first and third fields filled and the second empty, focus moves to the second
            // field and then to the fourth.
            if (mCodeEditText.length() == 1) {
                mCodeEditText1.requestFocus();
            }
            if (mCodeEditText1.length() == 1) {
                mCodeEditText2.requestFocus();
            }
            if (mCodeEditText2.length() == 1) {
                mCodeEditText3.requestFocus();
            }
            // A character in the fourth field submits the code automatically unless an auth code
            // was supplied. Skipping when authCode is set keeps a prefilled code from being sent
            // without the user pressing confirm.
            if (mCodeEditText3.length() == 1) {
                mCodeEditText3.requestFocus();
                if (TextUtils.isEmpty(authCode)) {
                    confirm();
                }
            }
        }
    }

    /****************************************
     * TextWatcher Implementation ENDS HERE
     ***************************************/


    /****************************************
     * View.OnKeyListener Implementation
     ****************************************/

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Delete is handled. Returning true consumes it, so the field's own
        // deletion does not run and clearing is done here instead; other keys and the key-up
        // return false.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DEL)) {
            switch (v.getId()) {
                case R.id.et_code:
                    // The first field has no earlier field to move to, so it is only cleared.
                    mCodeEditText.setText(null);
                    break;

                case R.id.et_code_one:
                    // A filled field is cleared and focus moves back. An empty field only moves
                    // focus, so Delete on an empty second field leaves the first field's character
                    // in place.
                    if (mCodeEditText1.length() == 1) {
                        mCodeEditText1.setText(null);
                    }
                    mCodeEditText.requestFocus();
                    break;

                case R.id.et_code_two:
                    if (mCodeEditText2.length() == 1) {
                        mCodeEditText2.setText(null);
                    }
                    mCodeEditText1.requestFocus();
                    break;

                case R.id.et_code_3:
                    if (mCodeEditText3.length() == 1) {
                        mCodeEditText3.setText(null);
                    }
                    mCodeEditText2.requestFocus();
                    break;
            }

            return true;
        }

        return false;
    }
}
