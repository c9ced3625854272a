/*
 * A claim-form list view that also shows a form's attachments from its DTO.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

public interface ClaimAttachmentView extends ClaimFormListView {
    void showAttachments(ClaimFormDTO claimFormDTO);
}
