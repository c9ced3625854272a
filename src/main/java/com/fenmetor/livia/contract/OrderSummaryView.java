/*
 * Declares an order summary screen: a loading flag, showing or hiding an OrderReviewDTO summary,
 * one Order item, and three separate calls that each take a List of Order.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.Order;

import java.util.List;

public interface OrderSummaryView extends BaseView2 {

    void setOrderLoading(boolean loading);
    void showOrderSummary(OrderReviewDTO orderReview);
    void hideOrderSummary();
    void showOrderList(List<Order> orderList);
    void showOrderHistory(List<Order> orderList);
    void showOrderItem(Order order);
    void setOrders(List<Order> orders);
}
