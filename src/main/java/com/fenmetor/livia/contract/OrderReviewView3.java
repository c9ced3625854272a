/*
 * Order review contract on BaseView2: one OrderReviewDTO feeds the review, summary and details
 * methods, and order types arrive as SendOrderTypeForDoctor values, singly or as a list.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.model.dto.OrderReviewDTO;

import java.util.List;

public interface OrderReviewView3 extends BaseView2 {
    void showOrderType(SendOrderTypeForDoctor sendOrderTypeForDoctor);
    void showOrderReview(OrderReviewDTO orderReviewDTO);
    void showOrderSummary(OrderReviewDTO orderReviewDTO);
    void showOrderDetails(OrderReviewDTO orderReviewDTO);
    void showOrderTypes(List<SendOrderTypeForDoctor> sendOrderTypes);
}
