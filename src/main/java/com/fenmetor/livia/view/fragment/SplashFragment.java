/*
 * Splash screen whose login and registration panels both run the inherited version check, so the
 * two taps behave the same here. The overrides decide where the inherited callbacks lead.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.activity.RegistrationActivity;
import com.fenmetor.livia.view.activity.SplashInfoScreenActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;

public class SplashFragment extends BaseSplashFragment {

    @BindView(R.id.fl_login)
    View mLoginView;

    @BindView(R.id.fl_registration)
    View mRegistrationView;

    @Override
    public void onCountryChosen(Country country, String lang, String languageCode) {
        RegistrationActivity.start(getActivity(), country, lang, languageCode, 0);
    }

    @OnClick(R.id.fl_login)
    void openLoginScreen() {
        onVersionCheck();
    }

    @OnClick(R.id.fl_registration)
    void openRegistrationScreen() {
        onVersionCheck();
    }

    /**
     * Opens the info screens activity rather than only closing a dialog.
     */
    @Override
    public void hideDialog(){

        SplashInfoScreenActivity.start(getActivity());
    }
}
