/*
 * Runs a sign-in through a social network in a web page: on attach it loads the network's auth
 * link, then reacts to URL changes. setSocialNetworkLink must run before attachView, or an
 * unknown-error snackbar is shown instead. A URL that contains the final redirect link starts a
 * profile request built from the device id, the network and the temporary tokens, and the loaded
 * profile goes back through the view as an Intent extra under KEY_SOCIAL_NETWORK_PROFILE. A URL
 * that contains the error URL shows the error snackbar.
 */
package com.fenmetor.livia.presenter.login;

import android.content.Intent;
import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkProfileBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.DeviceInfo;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.view.registration.WebPageView;

public class SocialNetworkLoginPresenter extends BaseDataPresenter {
    private WebPageView view;
    private SocialNetworkLinkDTO socialNetworkLink;

    public SocialNetworkLoginPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The view must be stored before openAuthPage, which loads the URL through it.
        this.view = (WebPageView) view;
        openAuthPage();
    }

    public void setSocialNetworkLink(SocialNetworkLinkDTO socialNetworkLink) {
        this.socialNetworkLink = socialNetworkLink;
    }

    private void loadSocialNetworkProfile(){
        if(socialNetworkLink != null) {
            view.showProgressDialog();
            addSubscription(mDataRepository
                    .getSocialNetworkProfile(new GetSocialNetworkProfileBody(
                            DeviceInfo.getDeviceId(mContext),
                            socialNetworkLink.getSocialNetwork(),
                            socialNetworkLink.getTemporaryTokens()))
                    .observeOn(mUIThread)
                    .subscribe(this::returnProfileResult, this));
        }
    }

    private void returnProfileResult(SocialNetworksProfileDTO socialNetworksProfileDTO){
        view.dismissProgressDialog();
        Intent intent = new Intent();
        intent.putExtra("KEY_SOCIAL_NETWORK_PROFILE", socialNetworksProfileDTO);
        view.startIntent(intent);
    }

    private void openAuthPage() {
        if(socialNetworkLink != null && !TextUtils.isEmpty(socialNetworkLink.getSocialAuthLink())){
            view.loadUrl(socialNetworkLink.getSocialAuthLink());
        } else {
            view.showSnackbar(mContext.getString(R.string.unknown_error));
        }
    }

    public void onUrlChanged(String url) {
        if(socialNetworkLink != null && !TextUtils.isEmpty(url)){
            // The redirect check comes first, so a URL containing both the redirect link and the
            // error link counts as success.
            if(url.contains(socialNetworkLink.getFinalRedirectLink())){
                loadSocialNetworkProfile();
            } else if(url.contains(socialNetworkLink.getErrorUrl())){
                view.showSnackbar(mContext.getString(R.string.unknown_error));
            }
        }
    }
}
