/*
 * Treatment list contract on BaseView2: treatments are added as lists and removed by an int size,
 * and an order is shown or opened. A treatment is opened by long id with details, or created from
 * a ClaimFormSmall.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.Treatment;

import java.util.List;

public interface TreatmentListView extends BaseView2 {
    void showOrder(Order order);
    void addTreatments(List<Treatment> treatments);
    void openTreatment(long id, String details);
    void openCreateTreatment(ClaimFormSmall claimFormSmall);
    void removeTreatment(int size);

    void setEditEnabled(boolean visible);
    void setupList();
    void openOrder(Order order);
}
