/*
 * Login presenter that stores its view as a SocialLinkRouter and starts the auth code request as
 * soon as the view is attached.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.view.registration.RegistrationCountryView;
import com.fenmetor.livia.view.registration.SocialLinkRouter;

public class LoginPresenter extends BaseLoginPresenter {

    private SocialLinkRouter view;

    public LoginPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public RegistrationCountryView getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        // Assigned before requestAuthCode so that getBaseView already returns this view during the
        // request.
        view = (SocialLinkRouter) baseView;
        requestAuthCode();
    }
}
