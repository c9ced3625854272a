/*
 * Asks for the confirmation code sent to a new phone number. newInstance or the arguments supply
 * the number and country code, which go to NewPhonePresenter before it attaches. The fragment then
 * acts as a TextProvider that returns the typed code. The confirm and resend buttons, wired
 * through the binding class, call the presenter. goBack leads to the main screen rather than to
 * the previous one.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.TextProvider;
import com.fenmetor.livia.presenter.NewPhonePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class ChangePhoneConfirmationFragment extends BaseFragment implements TextProvider {

    @Inject
    NewPhonePresenter mPresenter;

    @BindView(R.id.et_code)
    EditText mCodeEditText;

    /**
     * Set from the arguments or directly by newInstance when an instance is reused.
     */
    private String phoneNumber;

    private String countryCode;

    /**
     * Reads only fields that are still null, so values set by newInstance on a reused instance are
     * kept; the arguments must be set.
     */
    private void readArguments() {
        if (phoneNumber == null) {
            phoneNumber = getArguments().getString("KEY_PHONE_NUMBER");
        }
        if (countryCode == null) {
            countryCode = getArguments().getString("KEY_COUNTRY_CODE");
        }
    }

    @OnClick(R.id.tv_code_resend)
    public void resendCode() {
        mPresenter.resendCode();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        // The presenter reads the entered code through getDefaultText.
        mPresenter.submitPhoneChange();
    }

    /**
     * Reuses the fragment tagged with the class name. In that case only the fields change, and the
     * stored arguments keep the values from when it was created.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, String phoneNumber, String countryCode) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChangePhoneConfirmationFragment.class.getSimpleName());
        if (fragment == null) {
            Bundle args = new Bundle(2);
            args.putString("KEY_PHONE_NUMBER", phoneNumber);
            args.putString("KEY_COUNTRY_CODE", countryCode);

            fragment = new ChangePhoneConfirmationFragment();
            fragment.setArguments(args);
        } else {
            ((ChangePhoneConfirmationFragment) fragment).phoneNumber = phoneNumber;
            ((ChangePhoneConfirmationFragment) fragment).countryCode = countryCode;
        }
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ChangePhoneConfirmationFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binds the code field and the two click handlers; mCodeEditText stays null until this
        // runs.
        ButterKnife.bind(this, view);

    }

    @Override
    public String getDefaultText() {
        // Returns the current text of the code field, which is empty if nothing has been typed.
        return mCodeEditText.getText().toString();
    }

    @Override
    public void goBack() {
        // Replaces this screen with MainFragment instead of popping back.
        replaceFragment(MainFragment.newInstance(getFragmentManager(), false, true, 0, null), false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before setPhoneData, so the presenter gets the current number and
        // code.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();

        // The phone data is set before attachView, so the presenter has it once it gets the view.
        mPresenter.setPhoneData(this.phoneNumber, this.countryCode);

        mPresenter.attachView(this);
    }


    @Override
    public String getEntityName() {
        return "settings";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_phone_confirmation;
    }


    @Override
    public int getTitleRes() {
        return R.string.fragment_new_code_confirmation_title;
    }
}
