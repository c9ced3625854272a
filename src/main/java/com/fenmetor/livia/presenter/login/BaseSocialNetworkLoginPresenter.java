/*
 * Base presenter that turns a Facebook, Google, Twitter or returned-intent profile into a
 * SocialNetworksProfileDTO and exchanges it for tokens on the server. Each provider has a public
 * entry point that gathers the profile, sometimes asynchronously through that SDK's callback. The
 * entry point funnels into loginWithSocialNetworkProfile, which shows the progress dialog and
 * subscribes to the repository. On success onTokensReceived passes the user status to the subclass
 * hook onUserStatusReceived and dismisses the dialog. A parallel path fetches a link for a network
 * type and shows it through the SocialLinkView.
 */
package com.fenmetor.livia.presenter.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.antalika.doctor.R;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.truecaller.android.sdk.TrueClient;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.core.TwitterSession;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.view.registration.SocialLinkView;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.AppInfo;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;

public abstract class BaseSocialNetworkLoginPresenter extends BaseLoginPresenter implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * When this is null, startTruecallerLogin shows an error and handleTruecallerResult returns
     * false.
     */
    private TrueClient truecallerClient;
    private GoogleApiClient googleApiClient;

    /**
     * Called on the UI thread only when the server returns a non-null status, together with the
     * profile that produced it.
     */
    protected abstract void onUserStatusReceived(UserStatus status, SocialNetworksProfileDTO socialProfileDTO);

    public BaseSocialNetworkLoginPresenter() {
    }

    /**
     * A null profile is ignored and no dialog is shown. For a Facebook profile the analytics event
     * is "enterPhoneScreen_FACEBOOK_get". The phone id is written into the DTO before it is sent.
     * Errors go to the presenter itself, which is passed as the error callback of subscribe.
     */
    private void loginWithSocialNetworkProfile(SocialNetworksProfileDTO socialProfile) {
        if (socialProfile != null) {
            if (socialProfile.getSocialNetworkType() != null) {
                Analytics.logEvent(mContext, "enterPhoneScreen_" + socialProfile.getSocialNetworkType().name() + "_get");
            }
            socialProfile.setPhoneId(DeviceInfo.getPhoneId(mContext));
            getBaseView().showProgressDialog();

            addSubscription(mDataRepository.getTokensAfterSocialNetworks(socialProfile)
                    .observeOn(mUIThread)
                    .subscribe(userStatus -> onTokensReceived(socialProfile, userStatus), this));
        }
    }

    /**
     * Asks the Graph API only for email, gender and birthday. Names and id are read afterwards
     * from the SDK's current Profile. The progress dialog opened here is dismissed by the token
     * flow or by the failure branch of handleFacebookGraphResponse.
     */
    public void requestFacebookProfile(LoginResult loginResult) {

        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                (object, response) -> handleFacebookGraphResponse(object, response));

        Bundle params = new Bundle();
        params.putString("fields", "email,gender,birthday");
        request.setParameters(params);
        getBaseView().showProgressDialog();
        request.executeAsync();
    }

    /**
     * Each JSON field sits in its own try, so a missing or denied field stays null without
     * dropping the others. Only a failure inside registerWithFacebookData closes the dialog and
     * shows the Facebook error.
     */
    private void handleFacebookGraphResponse(JSONObject object, GraphResponse response){
        Profile profile = Profile.getCurrentProfile();
        String socialId = profile.getId();
        String firstName = null;
        try {
            firstName = profile.getFirstName();
        } catch (Exception ignore) {
        }

        String lastName = null;
        try {
            lastName = profile.getLastName();
        } catch (Exception ignore) {
        }
        String birthday = null;
        try {
            birthday = object.getString("birthday");
        } catch (Exception ignore) {
        }
        String email = null;
        try {
            email = object.getString("email");
        } catch (Exception ignore) {
        }
        String gender = null;
        try {
            gender = object.getString("gender");
        } catch (Exception ignore) {
        }

        try {
            registerWithFacebookData(socialId, firstName, lastName, birthday, email, gender);
        } catch (Exception e) {
            getBaseView().dismissProgressDialog();
            getBaseView().showErrorSnackbar(mContext.getString(R.string.facebook_error));
        }
    }

    public void startTruecallerLogin(Activity activity) {
        if (truecallerClient != null) {
            truecallerClient.getTruecallerUserProfile(activity);
        } else {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.truecaller_error));
        }
    }

    /**
     * The dialog is dismissed even when the status is null, so the screen is never left spinning
     * after a successful response.
     */
    private void onTokensReceived(SocialNetworksProfileDTO socialProfile, UserStatus userStatus) {
        if (userStatus != null) {
            onUserStatusReceived(userStatus, socialProfile);
        }
        getBaseView().dismissProgressDialog();
    }

    private void onSocialLinkReceived(SocialNetworkLinkDTO socialLinkDTO) {
        getBaseView().dismissProgressDialog();
        getBaseView().showSocialLink(socialLinkDTO);
    }

    /**
     * Twitter data arrives on the SDK callback. A failure is only logged, with no message shown to
     * the user.
     */
    public void requestTwitterProfile(TwitterSession twitterSession) {

        AccountService accountService = new TwitterApiClient(twitterSession).getAccountService();

        Call<User> call = accountService.verifyCredentials(true, false, true);
        call.enqueue(new Callback<User>() {

            @Override
            public void success(Result<User> response) {
                User userResult = response.data;
                String socialId = userResult.idStr;
                String email = userResult.email;
                String firstName;
                String lastName;
                // Splits on single spaces: "Ann Lee" gives "Ann" and "Lee"; "Ann Marie Lee" gives
                // "Ann" and "Marie", and the rest is dropped. A one-word name makes index 1 throw,
                // so the whole name becomes the first name and the last name is "".
                try {
                    firstName = userResult.name.split(" ")[0];
                    lastName = userResult.name.split(" ")[1];
                } catch (Exception ignore) {
                    firstName = userResult.name;
                    lastName = "";
                }
                loginWithTwitterData(socialId, firstName, lastName, email);
                Log.e("Twitter", "SocialId: " + socialId + "\tFirstName: " + firstName + "\tLastName: " + lastName + "\tEmail: " + email);
            }

            @Override
            public void failure(TwitterException exception) {
                Log.e("Twitter", "Failed to get user data " + exception.getMessage());
            }
        });
    }

    /**
     * A null or unparsable birthday throws inside the try, leaving age and dateBirth null. For
     * example "25/12/1990" parses, is reformatted by DateUtils, and gives the age as whole years
     * up to today. Gender must be exactly "male" or "female"; any other value leaves sex null.
     */
    private void registerWithFacebookData(String socialId, String firstName, String lastName, String birthday, String email, String genderValue) {

        String age = null;
        String dateBirth = null;
        Gender sex = null;

        try {
            Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(birthday);
            dateBirth = DateUtils.formatDate(date);
            age = String.valueOf(DateUtils.getYearsBetween(date, new Date()));
        } catch (Exception ignore) {
        }

        if ("male".equals(genderValue)) {
            sex = Gender.MALE;
        } else if ("female".equals(genderValue)) {
            sex = Gender.FEMALE;
        }

        SocialNetworksProfileDTO socialNetworksProfileDTO = new SocialNetworksProfileDTO(
                firstName,
                lastName,
                age,
                dateBirth,
                sex,
                email,
                null,
                SocialNetworkType.FACEBOOK,
                socialId,
                AppInfo.get(mContext));

        loginWithSocialNetworkProfile(socialNetworksProfileDTO);
    }

    /**
     * A success without an account is treated like a failure and shows the Google error.
     */
    public void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess() && result.getSignInAccount() != null) {
            loginWithGoogleAccount(result.getSignInAccount());
        } else {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.google_plus_error));
        }
    }

    /**
     * Google supplies no age, birth date or sex, so those stay null.
     */
    private void loginWithGoogleAccount(GoogleSignInAccount acct) {
        SocialNetworksProfileDTO socialNetworksProfileDTO = new SocialNetworksProfileDTO(
                acct.getGivenName(),
                acct.getFamilyName(),
                null,
                null,
                null,
                acct.getEmail(),
                null,
                SocialNetworkType.GOOGLE,
                acct.getId(),
                AppInfo.get(mContext));

        loginWithSocialNetworkProfile(socialNetworksProfileDTO);
    }

    private void loginWithTwitterData(String socialId, String firstName, String lastName, String email) {
        SocialNetworksProfileDTO socialNetworksProfileDTO = new SocialNetworksProfileDTO(
                firstName,
                lastName,
                null,
                null,
                null,
                email,
                null,
                SocialNetworkType.TWITTER,
                String.valueOf(socialId),
                AppInfo.get(mContext));

        loginWithSocialNetworkProfile(socialNetworksProfileDTO);
    }

    /**
     * Shares the progress dialog with the login flow; onSocialLinkReceived dismisses it before
     * showing the link.
     */
    public void requestSocialNetworkLink(SocialNetworkType socialNetworkType) {
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.getSocialNetworkLink(socialNetworkType)
                .observeOn(mUIThread)
                .subscribe(socialNetworkLinkDTO -> onSocialLinkReceived(socialNetworkLinkDTO), this));
    }

    public void handleSocialProfileIntent(int requestCode, Intent data) {
        // 167: result of the social network profile screen
        if (requestCode == 167 && data != null) {
            // A missing extra yields null and is ignored, as is a null intent.
            SocialNetworksProfileDTO socialNetworksProfile = data.getParcelableExtra("KEY_SOCIAL_NETWORK_PROFILE");
            if (socialNetworksProfile != null) {
                loginWithSocialNetworkProfile(socialNetworksProfile);
            }
        }
    }

    /**
     * Returns false when there is no client, or when the client does not consume the result, so
     * the caller can handle the result itself.
     */
    public boolean handleTruecallerResult(int requestCode, int resultCode, Intent data) {
        return truecallerClient != null
                && truecallerClient.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The view does the connecting; the presenter only hands over its client, which may be null.
     */
    public void connectGoogleClient() {
        getBaseView().connectGoogleClient(googleApiClient);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        getBaseView().showErrorSnackbar(mContext.getString(R.string.google_plus_connecting_error));
    }

    @Override
    public abstract SocialLinkView getBaseView();
}
