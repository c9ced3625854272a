/*
 * Presenter that keeps its attached view as a CommonView and injects its own dependencies when
 * constructed.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CommonView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class PaymentPresenter extends BaseDataPresenter {
    private CommonView view;

    public PaymentPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The cast throws ClassCastException if the attached view is not a CommonView.
        this.view = (CommonView) view;
    }
}
