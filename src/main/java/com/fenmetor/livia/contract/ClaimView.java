/*
 * Declares the claim screen's calls on top of DoctorEventDetailsView: customer, event and pay
 * types, a claim in short, full or detail form, loading and error states, order status and
 * clearing the form.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.doctor.DoctorEventDetailsView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

public interface ClaimView extends DoctorEventDetailsView {

    void showCustomer(Customer customer);

    void showEvent(DoctorEvent doctorEvent);

    void updateEvent(DoctorEvent doctorEvent);

    void showPayTypes(List<PayType> list);

    void showClaimSmall(ClaimFormSmall claimFormSmall);

    void showClaimForm(ClaimFormDTO claimForm);

    void showClaimDetails(ClaimFormDTO claimFormDTO);

    void showClaimSubmitted();

    void showClaimLoading();

    void hideClaimLoading();

    /**
     * tag arrives with the error text as a plain int; this interface gives no range for it.
     */
    void showClaimError(String errorText, int tag);

    void hideClaimEmpty();

    void showOrderStatus(Long orderId, OrderStatusType status);

    void clearClaimForm();

    /**
     * The only query here: it returns a boolean rather than pushing data to the view.
     */
    boolean isClaimValid();
}
