/*
 * Presenter for a NotificationView that has no data loading of its own. Every attach records "1"
 * through the user manager's setVisitBlogScreen.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.NotificationView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class LocalePresenter extends BaseDataPresenter {

    private NotificationView view;

    public LocalePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (NotificationView) baseView;
        // Runs on each attach, not only the first, after the view reference is set.
        mUserManager.setVisitBlogScreen("1");
    }
}
