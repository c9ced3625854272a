/*
 * Injects its dependencies through the application component when constructed, and keeps the
 * attached view as an InsuranceActivityView so it can return it as its base view.
 */
package com.fenmetor.livia.presenter.booking;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.view.insurance.InsuranceActivityView;

public class BookingPresenter extends BasePresenter {

    private InsuranceActivityView bookingView;

    public BookingPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        // Returns null until attachView has run.
        return bookingView;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.bookingView = (InsuranceActivityView) view;
    }
}
