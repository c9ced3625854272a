/*
 * Presenter that has the application component inject its dependencies when it is constructed, and
 * keeps the attached view typed as DataView to return as its base view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DataView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class DataScreenPresenter extends BaseDataPresenter {

    private DataView view;

    public DataScreenPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The cast throws ClassCastException if the attached view does not implement DataView; the
        // base class sees the view first.
        this.view = (DataView) view;
    }
}
