/*
 * Thin BaseDataPresenter with a package-private, self-injecting constructor. It keeps the attached
 * view, typed as ValidPrescriptionView, for getBaseView.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ValidPrescriptionView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class ThirdPartyDataPresenter extends  BaseDataPresenter {
    private ValidPrescriptionView view;

    ThirdPartyDataPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }
    @Override
    public BaseView2 getBaseView() {
        return view;
    }


    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // super.attachView runs first. The cast throws ClassCastException if the view is not a
        // ValidPrescriptionView.
        this.view = (ValidPrescriptionView)view;
    }
}
