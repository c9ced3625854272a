/*
 * Declares a drug screen: availability with a flag for active orders, a property list, an order by
 * id with its review, review details and a float price.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugProperty;

import java.util.List;

public interface DrugView extends BaseView2 {

    void showDrugAvailability(Drug drug, boolean hasActiveOrders);

    void showDrugPropertyList(List<DrugProperty> drugProperties);

    void showDrugOrder(Long orderId, OrderReviewDTO orderReview);

    void showOrderReviewDetails(OrderReviewDTO orderReview);

    void setDrugPrice(float price);

}
