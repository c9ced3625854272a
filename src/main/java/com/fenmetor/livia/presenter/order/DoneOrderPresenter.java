/*
 * Order presenter for the DONE status. AbstractOrderPresenter does the work; this class supplies
 * the status, leaves applyOrder empty, and injects its fields after the base constructor.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.abstracts.AbstractOrderPresenter;
import com.fenmetor.livia.presenter.model.Order;

public class DoneOrderPresenter extends AbstractOrderPresenter
{
    public DoneOrderPresenter()
    {
        super();
        BaseApplication.getAppComponent().injectDoneOrderPresenter(this);
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
    }

    @Override
    protected void applyOrder(Order order)
    {
    }

    @Override
    protected OrderStatusType getCurrentStatus()
    {
        return OrderStatusType.DONE;
    }
}
