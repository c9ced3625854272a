/*
 * Insurance step over ClaimBaseView and ClaimBeneficiaryView, so the beneficiary methods come with
 * it; it shows benefits alongside the claim DTO and reads whether insurance is required and what
 * its number is.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.model.BenefitesModelForInsurance;

import java.util.List;

public interface ClaimInsuranceView extends ClaimBaseView, ClaimBeneficiaryView {
    void showInsuranceClaim(ClaimFormDTO claimFormDTO);
    void showBenefits(List<BenefitesModelForInsurance> benefitesModelForInsurance, ClaimFormDTO claimFormDTO);
    boolean isInsuranceRequired();
    String getInsuranceNumber();
    void showInsuranceInfo(String customerInsuranceMongo, String insuranceDetails);
}
