/*
 * Thin BaseDataPresenter that injects its fields on construction and keeps the attached view,
 * typed as ConsultationView, for getBaseView.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ConsultationView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class ConsultationDataPresenter extends BaseDataPresenter {


    private ConsultationView view;

    public ConsultationDataPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // super.attachView runs first. The cast throws ClassCastException if the attached view is
        // not a ConsultationView.
        this.view = (ConsultationView) view ;
    }
}
