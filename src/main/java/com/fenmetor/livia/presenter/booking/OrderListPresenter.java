/*
 * Supplies pages of one customer's orders to an OrderSummaryView. AbstractOrdersPresenter asks
 * fetchOrders for each page by offset and limit, and this class fetches that page for the customer
 * id given through setCustomerId.
 */
package com.fenmetor.livia.presenter.booking;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.presenter.abstracts.AbstractOrdersPresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.OrderSummaryView;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends AbstractOrdersPresenter {

    private Long customerId;

    protected OrderSummaryView orderListView;

    public OrderListPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Should be set before the first page is requested; while it is null, every page comes back
     * empty.
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    @Override
    public BaseView2 getBaseView() {
        return orderListView;
    }

    @Override
    public void attachView(BaseView2 view) {
        this.orderListView = (OrderSummaryView) view;
        super.attachView(view);
    }

    @Override
    protected rx.Observable<List<BaseOrderDTO>> fetchOrders(int offset, int limit) {

        // The repository takes limit before offset, the reverse of this method's parameters, and
        // the items are unwrapped from the BaseListDTO. With no customer id, any call such as
        // offset 0 and limit 20 emits a single empty list.
        return (customerId != null)
                ? mDataRepository.getOrdersPage(customerId, limit, offset).map(BaseListDTO::getItems)
                : rx.Observable.just(new ArrayList<>());
    }
}
