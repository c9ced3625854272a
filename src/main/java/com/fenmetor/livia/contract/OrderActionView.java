/*
 * Joins BaseView2 and DrugOrderListener and adds a message, order details and clearing the view.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;

public interface OrderActionView extends BaseView2, DrugOrderListener {

    void showMessage(String message);

    void showOrderDetails(OrderReviewDTO order);

    void clearView();
}
