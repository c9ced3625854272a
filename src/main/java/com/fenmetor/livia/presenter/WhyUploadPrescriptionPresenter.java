/*
 * Presenter for a profile-type screen that does nothing but keep its view. The constructor
 * requests component injection, and attachView casts the view to ProfileView after the base class
 * attaches it.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ProfileView;

public class WhyUploadPrescriptionPresenter extends BaseDataPresenter {

    private ProfileView view;

    WhyUploadPrescriptionPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        // A view that is not a ProfileView throws ClassCastException here, after the base class
        // has already attached it.
        view = (ProfileView) baseView;
    }

}
