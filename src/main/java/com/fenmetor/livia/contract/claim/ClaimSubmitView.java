/*
 * Submit contract on ClaimBaseView: success and failure both carry a ClaimFormDTO, while a plain
 * message and the customer name are passed as strings.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

public interface ClaimSubmitView extends ClaimBaseView {

    void showSubmitMessage(String message);

    void showSubmitFailure(ClaimFormDTO claimFormDTO);
    void showSubmitResult(ClaimFormDTO claimFormDTO);
    void onClaimSaved(ClaimFormDTO claimFormDTO);
    void openClaimSubmit(ClaimFormDTO claimFormDTO);
    void showCustomerName(String customerName);
}
