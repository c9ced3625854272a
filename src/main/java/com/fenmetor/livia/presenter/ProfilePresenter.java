/*
 * Does all of its work in attachView. After the base attach and storing the view, it shows the
 * signed-in user's full name with prefix through showNotification. It then sets the
 * visit-blog-screen flag to "1" in the user manager. A user must be present, because getUser is
 * dereferenced without a check.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.NotificationView;

public class ProfilePresenter extends BaseDataPresenter {

    private NotificationView view;

    public ProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (NotificationView) view;

        this.view.showNotification(mUserManager.getUser().getFullNameWithPrefix(mContext));

        mUserManager.setVisitBlogScreen("1");
    }
}
