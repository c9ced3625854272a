package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

/**
 * Combines the claim base view with the date mixin; isPaid is a boxed Boolean that may be null.
 */
public interface ClaimFormPayView extends ClaimBaseView, ClaimDatesView {
    void showPaymentFlag(Boolean isPaid);
    void showClaimPayment(ClaimFormDTO claimFormDTO);
}
