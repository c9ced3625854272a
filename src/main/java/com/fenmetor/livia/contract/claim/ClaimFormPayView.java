/*
 * Payment contract over claim dates; showDiagnosis writes the date and details as text, while
 * getFirstDiagnosisDate reads the date back as a Date.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.model.dto.ClaimFormDTO;
import java.util.Date;

public interface ClaimFormPayView extends ClaimBaseView, ClaimDatesView {
    void showPaymentFlag(Boolean isPaid);
    void showClaimPayment(ClaimFormDTO claimFormDTO);
    Date getFirstDiagnosisDate();
    String getPreviousTreatmentDetails();
    void showCustomerDetails(ClaimFormDTO claimFormDTO);
    void showDiagnosis(String date, String details);
}
