/*
 * Dates mixin: the service date is read back as a String, but the submission date as a Date.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

import java.util.Date;

public interface ClaimDatesView {
    void showDateRangeText(String serviceDate, String submitDate);
    void showClaimFormInfo(ClaimFormDTO mClaimForm);
    String getServiceDate();
    Date getSubmissionDate();
}
