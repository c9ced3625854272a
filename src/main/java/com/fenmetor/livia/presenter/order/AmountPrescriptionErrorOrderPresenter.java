/*
 * Order presenter for the AMOUNT_PRESCRIPTION_PAYMENT_ERROR status; AbstractOrderPresenter does
 * the loading and display, and this class only supplies the status and an empty applyOrder.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.abstracts.AbstractOrderPresenter;
import com.fenmetor.livia.presenter.model.Order;

public class AmountPrescriptionErrorOrderPresenter extends AbstractOrderPresenter
{
    public AmountPrescriptionErrorOrderPresenter()
    {
        super();
        // Injection runs only after the base constructor has returned.
        BaseApplication.getAppComponent().injectAmountPrescriptionErrorOrderPresenter(this);
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
    }

    @Override
    protected OrderStatusType getCurrentStatus()
    {
        return OrderStatusType.AMOUNT_PRESCRIPTION_PAYMENT_ERROR;
    }

    @Override
    protected void applyOrder(Order order)
    {
    }
}
