/*
 * Base login screen that offers Facebook, Twitter, Google, LinkedIn and Truecaller sign-in and
 * passes each outcome to the presenter supplied by a subclass. Once views are bound, the Facebook
 * and Twitter SDK buttons get callbacks and the Google button a click listener; the custom-styled
 * buttons and rows log an analytics event and then either click an SDK button or ask the presenter
 * directly. Results coming back through onActivityResult are offered to Truecaller first, then to
 * the Facebook callback manager, the Twitter button, the Google result parser and the presenter's
 * generic social-profile handler.
 */
package com.fenmetor.livia.view.fragment.login;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.view.registration.SocialLinkView;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.presenter.login.BaseSocialNetworkLoginPresenter;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment;

import java.util.Arrays;
import java.util.List;

public abstract class BaseLoginWithSocialNetworksFragment extends BaseLoginFragment
        implements SocialLinkView {

    /**
     * Facebook read permissions asked for at login.
     */
    private static final List<String> READ_PERMISSIONS = Arrays.asList("email", "public_profile", "user_birthday");
    @BindView(R.id.facebook_sign_in_button)
    LoginButton mBtnFacebook;
    @BindView(R.id.twitter_login_button)
    TwitterLoginButton mBtnTwitter;
    @BindView(R.id.google_plussign_in_button)
    SignInButton mBtnGoogle;

    @BindView(R.id.btn_cust_facebook)
    View mCustBtnFacebook;
    @BindView(R.id.btn_cust_twitter)
    View mCustBtnTwitter;
    @BindView(R.id.btn_cust_google)
    View mCustBtnGoogle;
    @BindView(R.id.btn_cust_linkedin)
    View mCustBtnLinkedIn;
    @BindView(R.id.btn_cust_truecaller)
    View mCustBtnTruecaller;


    /**
     * Shared by setupFacebookLogin, which registers the login callback with it, and
     * onActivityResult, which forwards each result to it so that callback fires.
     */
    com.facebook.CallbackManager callbackManager;

    private void setupFacebookLogin() {
        mBtnFacebook.setReadPermissions(READ_PERMISSIONS);
        mBtnFacebook.setFragment(this);
        // Success hands the login result to the presenter to fetch the profile; cancel and error
        // only close the progress dialog, error also showing the SDK's message.
        mBtnFacebook.registerCallback(callbackManager, new com.facebook.FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(com.facebook.login.LoginResult loginResult) {
                getPresenter().requestFacebookProfile(loginResult);
            }

            @Override
            public void onCancel() {
                dismissProgressDialog();
            }

            @Override
            public void onError(FacebookException error) {
                dismissProgressDialog();
                showSnackbar(error.getLocalizedMessage());
            }
        });
    }

    private void setupTwitterLogin() {
        // A successful login passes the Twitter session to the presenter; a failure only shows the
        // exception message.
        mBtnTwitter.setCallback(new com.twitter.sdk.android.core.Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                getPresenter().requestTwitterProfile(result.data);
            }

            @Override
            public void failure(TwitterException exception) {
                showSnackbar(exception.getLocalizedMessage());
            }
        });
    }

    private void setupGoogleLogin() {
        mBtnGoogle.setOnClickListener(view -> onGoogleButtonClick(view));
    }

    private void onGoogleButtonClick(View view) {
        startGoogleSignIn();
    }

    /**
     * Both the SDK button and the custom Google controls start here, and neither clicks
     * mBtnGoogle, so Google sign-in always goes through the presenter.
     */
    private void startGoogleSignIn() {
        getPresenter().connectGoogleClient();
    }

    @Override
    public void showSocialLink(SocialNetworkLinkDTO socialNetworkLinkDTO) {
        // Opens the link screen with the ADD operation and a fade, passing this fragment along
        // with the link data.
        replaceFragmentAnimated(SocialNetworkFragment.newInstance(getFragmentManager(), this, socialNetworkLinkDTO), true, false, TransOperation.ADD, FrAnimation.FADE);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Views must be bound before the setup calls, which use mBtnFacebook, mBtnTwitter and
        // mBtnGoogle.
        ButterKnife.bind(this, view);
        setupFacebookLogin();
        setupTwitterLogin();
        setupGoogleLogin();
    }

    /**
     * Logs the choice, then clicks the Facebook SDK button so its own login flow and registered
     * callback run.
     */
    @OnClick({R.id.btn_cust_facebook, R.id.rl_fb})
    public void imitFacebookClick() {
        Analytics.logEvent(getContext(), "enterPhoneScreen_" + SocialNetworkType.FACEBOOK.name());
        mBtnFacebook.performClick();
    }

    @OnClick({R.id.btn_cust_google, R.id.rl_google})
    public void imitGoogleClick() {
        Analytics.logEvent(getContext(), "enterPhoneScreen_" + SocialNetworkType.GOOGLE.name());
        startGoogleSignIn();
    }

    /**
     * LinkedIn and Truecaller have no SDK button here; the presenter handles them directly.
     */
    @OnClick({R.id.btn_cust_linkedin, R.id.rl_linkdlin})
    public void imitLinedInClick() {
        Analytics.logEvent(getContext(), "enterPhoneScreen_" + SocialNetworkType.LINKED_IN.name());
        getPresenter().requestSocialNetworkLink(SocialNetworkType.LINKED_IN);
    }

    @OnClick({R.id.btn_cust_truecaller})
    public void imitTruecallerClick() {
        Analytics.logEvent(getContext(), "enterPhoneScreen_" + SocialNetworkType.TRUECALLER.name());
        getPresenter().startTruecallerLogin(getActivity());
    }


    @OnClick({R.id.btn_cust_twitter, R.id.rl_twitter})
    public void imitTwitterClick() {
        Analytics.logEvent(getContext(), "enterPhoneScreen_" + SocialNetworkType.TWITTER.name());
        mBtnTwitter.performClick();
    }


    @Override
    public void connectGoogleClient(GoogleApiClient apiClient) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        // 78 is the request code of the Google sign-in result
        getActivity().startActivityForResult(signInIntent, 78);
    }

    @Override
    protected abstract BaseSocialNetworkLoginPresenter getPresenter();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Truecaller gets first claim; when it accepts the result, no other handler sees it.
        if (getPresenter().handleTruecallerResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        mBtnTwitter.onActivityResult(requestCode, resultCode, data);
        // Only the Google sign-in request code is parsed as a Google result; every result, this
        // one included, still reaches handleSocialProfileIntent.
        if (requestCode == 78) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            getPresenter().handleGoogleSignInResult(result);
        }

        getPresenter().handleSocialProfileIntent(requestCode, data);
    }
}
