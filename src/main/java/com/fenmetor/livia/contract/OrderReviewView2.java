/*
 * Builds on InsuranceView from the view package rather than this one, and adds showing an order
 * review and a doctor event.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.view.insurance.InsuranceView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;

public interface OrderReviewView2 extends InsuranceView {

    void showOrderReview(OrderReviewDTO order);
    void showDoctorEvent(DoctorEventHelperDTO event);
}
