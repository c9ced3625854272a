/*
 * Presenter for choosing how an order is sent. It holds the order and a single-mode flag. When the
 * screen starts, it shows the current send type and the list of allowed types. It routes the send
 * action to one of three view screens. A singleMode of 1 selects the single type list, and any
 * other value or null selects the full list.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.OrderReviewView3;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

/**
 *
 * Presenter for the order review screen
 *
 */
public class OrderReviewPresenter extends BasePresenter {
    /** order entity */
    private OrderReviewDTO orderReview;
    /** contract view reference */
    private OrderReviewView3 view;

    /** single mode for types */
    private Integer singleMode;

    /**
     * default c'tor
     */
    public OrderReviewPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (OrderReviewView3) view;
    }

    /**
     * Set order and single mode
     * @param order order
     * @param singleMode single mode value
     */
    public void setOrder(OrderReviewDTO order, Integer singleMode) {
        orderReview = order;
        this.singleMode = singleMode;
        if (orderReview!=null) {
            // Any coordinates already on the order are cleared each time an order is set.
            orderReview.setLatLng(null);
        }
    }

    /**
     * Shows the next screen for the selected send type
     */
    public void onSendClicked() {
        if (null==orderReview||null==orderReview.getSendOrderTypeForDoctor())
            return;
        // Routing: SENT_TO_CUSTOMER opens the review screen. SEND_TO_PHARMACY opens the summary
        // only when a claim id exists. Otherwise, as with every other type, the details screen
        // opens.
        if (orderReview.getSendOrderTypeForDoctor()==SendOrderTypeForDoctor.SENT_TO_CUSTOMER) {
            view.showOrderReview(orderReview);
        } else if (null!=orderReview.getClaimId()
                &&orderReview.getSendOrderTypeForDoctor()==SendOrderTypeForDoctor.SEND_TO_PHARMACY) {
            view.showOrderSummary(orderReview);
        }
        else {
            view.showOrderDetails(orderReview);
        }
    }

    /**
     * Set send type for order
     * @param type send type value
     */
    public void setSendType(SendOrderTypeForDoctor type) {
        if (null!=orderReview) {
            if (null!=type) {
                // The order and the view change only when the type actually changes, so choosing
                // the current type again, or passing null, does nothing.
                if (type!=orderReview.getSendOrderTypeForDoctor()) {
                    orderReview.setSendOrderTypeForDoctor(type);
                    view.showOrderType(type);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null!=orderReview) {
            view.showOrderType(orderReview.getSendOrderTypeForDoctor());
            // Checking for null first avoids unboxing a null Integer. For example, singleMode 1
            // shows getTypesSingle(), while 0 or null shows getTypes().
            if (null!=singleMode&&singleMode==1) {
                view.showOrderTypes(SendOrderTypeForDoctor.getTypesSingle());
            } else {
                view.showOrderTypes(SendOrderTypeForDoctor.getTypes());
            }
        }
    }
}
