/*
 * Provides the login screen. The shared behaviour lives in BaseLoginFragment, and this class adds
 * the injected LoginPresenter, returned by getPresenter, and keeps the window's soft input mode at
 * adjust-pan.
 */
package com.fenmetor.livia.view.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.view.registration.SocialLinkRouter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment;

import javax.inject.Inject;

public class LoginFragment extends BaseLoginFragment implements SocialLinkRouter {
    @Inject
    protected LoginPresenter mPresenter;

    /**
     * Reuses a fragment already registered under the class simple name; no arguments are needed.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager) {
        String tag = LoginFragment.class.getSimpleName();
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new LoginFragment();
        }
        return fragment;
    }

    @Override
    protected BaseLoginPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onViewBound(final View view) {
        super.onViewBound(view);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes right after super.onCreate, so getPresenter returns a set presenter for
        // anything the base class does later.
        BaseApplication.getAppComponent().inject(this);
        // The adjust-pan mode is set in onCreate, onViewCreated and onResume, so it is applied
        // again each time the fragment resumes, whatever mode the window held meanwhile.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
