/*
 * Presenter for cancelled orders, tied to the DENIED status. It reuses AbstractOrderPresenter and
 * changes two parts of its display: each total amount is also passed to showLoadingMessage, and
 * the cancellation message is picked from the order's cancel reason and Defaults.USER_ROLE. The
 * attached view must be an OrderDetailsView.
 */
package com.fenmetor.livia.presenter.order;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.ReasonsToCancelOrderType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.view.order.OrderDetailsView;
import com.fenmetor.livia.presenter.abstracts.AbstractOrderPresenter;
import com.fenmetor.livia.presenter.model.Order;

public class CancelledOrderPresenter extends AbstractOrderPresenter
{
    public CancelledOrderPresenter()
    {
        super();
        BaseApplication.getAppComponent().injectCancelledOrderPresenter(this);
    }

    private OrderDetailsView getCancelView()
    {
        // The cast runs on every call; a view of another type throws ClassCastException when a
        // total or a section is shown.
        return (OrderDetailsView)getBaseView();
    }

    @Override
    protected void showTotalAmount(String amountFrom, boolean showCalculatedMessage, boolean fromApi)
    {
        // The base display runs first; the same amount text is then also given to
        // showLoadingMessage.
        super.showTotalAmount(amountFrom, showCalculatedMessage, fromApi);
        getCancelView().showLoadingMessage(amountFrom);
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
    protected void applyOptionalSections(Order order)
    {
        // A declined pre-authorisation always wins. A failed pre-moderation shows only when
        // Defaults.USER_ROLE is 4. Otherwise the message depends on whether USER_ROLE is
        // 8.
        if(order.reasonToCancel() !=null && order.reasonToCancel() == ReasonsToCancelOrderType.PRE_AUTHORISATION_DECLINED) {
            // Uses the cancel reason's own string resource.
            getCancelView().showPageIndex(ReasonsToCancelOrderType.PRE_AUTHORISATION_DECLINED.getNameResId());
        } else if(order.reasonToCancel() != null && order.reasonToCancel() == ReasonsToCancelOrderType.PRE_MODERATION_FAILED&& Defaults.USER_ROLE==4) {
            getCancelView().showPageIndex(ReasonsToCancelOrderType.PRE_MODERATION_FAILED.getNameResId());
        } else if(Defaults.USER_ROLE==8) {
            getCancelView().showPageIndex(R.string.fragment_order_cancelled_message_for_doctor);
        } else {
            // Also reached by PRE_MODERATION_FAILED when USER_ROLE is neither 4 nor 8, and by a
            // null reason for those roles.
            getCancelView().showPageIndex(R.string.fragment_order_cancelled_message);
        }
    }

    @Override
    protected void onOrderLoaded(Order order)
    {
        super.onOrderLoaded(order);
    }

    @Override
    protected OrderStatusType getCurrentStatus()
    {
        return OrderStatusType.DENIED;
    }
}
