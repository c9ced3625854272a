/*
 * Adds to ClinicListView2 two calls that show a clinic in the context of an order or of a claim
 * form.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;

public interface ClinicActionView extends ClinicListView2 {

    void showOrderClinic(OrderReviewDTO order);
    void showClaimClinic(ClaimFormDTO claimForm);

}
