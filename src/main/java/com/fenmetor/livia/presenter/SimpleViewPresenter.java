/*
 * Keeps the attached view as a CustomerDetailView; the constructor injects its dependencies.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CustomerDetailView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

public class SimpleViewPresenter extends BasePresenter {

    private CustomerDetailView view;

    /**
     * Package-private, so only code in this package can create it.
     */
    SimpleViewPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (CustomerDetailView) baseView;
    }
}
