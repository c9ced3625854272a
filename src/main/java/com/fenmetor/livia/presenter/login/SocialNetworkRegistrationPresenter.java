/*
 * Fills the registration form from a social network profile loaded by the base presenter.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;

public class SocialNetworkRegistrationPresenter extends BaseRegistrationAfterSocialNetworksPresenter {

    public SocialNetworkRegistrationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onSocialProfileLoaded(SocialNetworksProfileDTO socialProfile) {
        getBaseView().showName(socialProfile.getFirstName());
        getBaseView().showUrl(socialProfile.getLastName());
        getBaseView().showEmail(socialProfile.getEmail());
        getBaseView().showMessage(socialProfile.getDateBirth());
        if (socialProfile.getSex() != null) {
            getBaseView().showCount(socialProfile.getSex().getButtonId());
        }
    }
}
