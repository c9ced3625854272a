/*
 * Order presenter for the IN_PROCESS status. AbstractOrderPresenter does the loading and display;
 * this class supplies the status, leaves applyOrder empty, and injects its fields after super().
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.abstracts.AbstractOrderPresenter;
import com.fenmetor.livia.presenter.model.Order;

public class InProcessOrderPresenter extends AbstractOrderPresenter
{
    public InProcessOrderPresenter()
    {
        super();
        BaseApplication.getAppComponent().injectInProcessOrderPresenter(this);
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
        return OrderStatusType.IN_PROCESS;
    }
}
