/*
 * Generic data presenter that adds nothing to BaseDataPresenter beyond holding the attached view
 * as a CommonView for getBaseView.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CommonView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class ViewDataPresenter extends BaseDataPresenter {

    private CommonView view;

    public ViewDataPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The cast fails with ClassCastException for any view that is not a CommonView.
        this.view = (CommonView) view;
    }
}
