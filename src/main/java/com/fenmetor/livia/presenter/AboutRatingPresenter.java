/*
 * Presenter for a screen whose view is a MainScreenView. It keeps that view, cast when attached,
 * and hands it back to the data-presenter base through getBaseView.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.MainScreenView;

public class AboutRatingPresenter extends BaseDataPresenter {
    private MainScreenView view;

    public AboutRatingPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (MainScreenView) view;
    }
}
