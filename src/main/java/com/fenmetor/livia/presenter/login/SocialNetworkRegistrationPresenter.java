package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;

public class SocialNetworkRegistrationPresenter extends BaseRegistrationAfterSocialNetworksPresenter {

    public SocialNetworkRegistrationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Reads the stored mSocialNetworksProfile field, not the argument. Sex is optional, so a
     * gender button is selected only when it is set.
     */
    @Override
    protected void onSocialProfileLoaded(SocialNetworksProfileDTO socialProfile) {
        getBaseView().showName(mSocialNetworksProfile.getFirstName());
        getBaseView().showUrl(mSocialNetworksProfile.getLastName());
        getBaseView().showEmail(mSocialNetworksProfile.getEmail());
        getBaseView().showMessage(mSocialNetworksProfile.getDateBirth());
        if (mSocialNetworksProfile.getSex() != null) {
            getBaseView().showCount(mSocialNetworksProfile.getSex().getButtonId());
        }
    }
}
