/*
 * Shows a social-network page in a web view on behalf of a target fragment and returns the outcome
 * to that fragment. newInstance reuses the fragment already registered under its tag, or builds
 * one with the link in its arguments, and in both cases sets the caller as target with request
 * code 167. onViewCreated passes the link to the presenter and attaches this view, and after that
 * every finished page load is reported to the presenter. loadUrl opens a page in the web view;
 * startIntent delivers an intent to the target's onActivityResult and closes the screen. While
 * this screen is resumed, the target is paused.
 */
package com.fenmetor.livia.view.fragment.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.login.SocialNetworkLoginPresenter;
import com.fenmetor.livia.view.registration.WebPageView;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseWebFragment;

import javax.inject.Inject;

public class SocialNetworkFragment extends BaseWebFragment implements WebPageView {


    @Inject
    SocialNetworkLoginPresenter mPresenter;

    private SocialNetworkLinkDTO socialNetworkLink;


    // reuses the instance already registered under this tag, if any
    public static BaseFragment newInstance(FragmentManager fragmentManager, BaseFragment targetFragment, SocialNetworkLinkDTO socialNetworkLink) {

        // The lookup uses the class's simple name, the same string getFragmentTag returns.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SocialNetworkFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SocialNetworkFragment();

            // A new instance carries the link in its arguments, and readArguments reads it in
            // onViewCreated.
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("KEY_SOCIAL_NETWORK_DATA", socialNetworkLink);

            fragment.setArguments(bundle);

        } else {
            // A reused instance gets the link set directly; readArguments then keeps it because
            // the field is no longer null.
            SocialNetworkFragment socialNetworkFragment = (SocialNetworkFragment) fragment;
            socialNetworkFragment.socialNetworkLink = socialNetworkLink;
        }

        // Request code 167 must match the code startIntent passes to the target.
        fragment.setTargetFragment(targetFragment, 167);

        return fragment;
    }

    private void readArguments() {
        if (socialNetworkLink == null) {
            socialNetworkLink = (SocialNetworkLinkDTO) getArguments().getSerializable("KEY_SOCIAL_NETWORK_DATA");
        }
    }

    @Override
    protected void setupWebView() {
        super.setupWebView();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Every finished page load reports its URL, not only the first one.
                mPresenter.onUrlChanged(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error only shows a generic snackbar; the presenter is not told.
                showSnackbar(getString(R.string.unknown_error));
            }
        });
    }

    @Override
    public String getFragmentTag() {

        return SocialNetworkFragment.class.getSimpleName();
    }

    @Override
    public int getTitleRes() {
        return R.string.social_networks;
    }

    // hands the result to the target fragment and closes this screen
    @Override
    public void startIntent(Intent intent) {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            // With no target the intent is dropped, but the screen still closes.
            targetFragment.onActivityResult(167, Activity.RESULT_OK, intent);
        }
        goBack();
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void goBack() {
        // With a target, the back stack is popped only while this fragment is still registered
        // under its tag; without a target the base goBack runs.
        if (getTargetFragment() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager.findFragmentByTag(getFragmentTag()) != null) {
                fragmentManager.popBackStack();
            }
        } else {
            super.goBack();
        }
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Counterpart to onResume: if the target is still marked resumed, its onResume is called
        // as this screen goes away.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null && targetFragment.isResumed()) {
            targetFragment.onResume();
        }
        super.onDestroy();
    }

    // the target stays resumed underneath, so it is paused while this screen is shown
    @Override
    public void onResume() {
        super.onResume();
        Fragment targetFragment = getTargetFragment();
        // The isResumed check keeps a target that is not running from getting an onPause call.
        if (targetFragment != null && targetFragment.isResumed()) {
            targetFragment.onPause();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated, and the link reaches the presenter before
        // attachView.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        mPresenter.setSocialNetworkLink(socialNetworkLink);
        mPresenter.attachView(this);
    }

    @Override
    public String getEntityName() {
        return "social_networks";
    }

}
