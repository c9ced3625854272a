/*
 * When the user logs out, this clears the first-application-opening flag in the user manager and
 * then asks the attached reset view to reset itself. logOut calls the view directly, so attachView
 * must run before it.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ResetView;

public class LogOutPresenter extends BaseDataPresenter {

    private ResetView view;

    public LogOutPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void logOut() {
        mUserManager.setFirstApplicationOpening(false);

        view.resetView();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ResetView) view;
    }
}
