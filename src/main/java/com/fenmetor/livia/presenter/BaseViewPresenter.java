/*
 * Presenter that stores the attached view as an OrderPaymentView and returns it from getBaseView,
 * leaving the order logic to AbstractOrdersPresenter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.OrderPaymentView;
import com.fenmetor.livia.presenter.abstracts.AbstractOrdersPresenter;

public class BaseViewPresenter extends AbstractOrdersPresenter {

    protected OrderPaymentView view;

    public BaseViewPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        // Assigned before super.attachView, so inherited code that calls getBaseView during attach
        // already sees this view.
        this.view = (OrderPaymentView) view;
        super.attachView(view);
    }
}
