/*
 * Callback set, not a view, for pushing drugs, a single drug with its order or its list position,
 * an order preview and a quantity.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.Drug;

import java.util.List;

public interface DrugOrderListener {

    void showDrugs(List<Drug> drugs);

    void showDrugWithOrder(Drug drug, OrderReviewDTO orderReview);

    void showDrugAt(Drug drug, int position);

    void showOrderPreview(OrderReviewDTO order);

    void showDrugQuantity(int quantity);
}
