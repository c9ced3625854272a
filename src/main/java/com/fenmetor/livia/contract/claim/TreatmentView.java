/*
 * Shows a treatment claim as ClaimFormSmall and treatment helper data as a TreatmentHelperDTO on
 * BaseView2.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

public interface TreatmentView extends BaseView2 {
    void showTreatmentClaim(ClaimFormSmall claimFormSmall);
    void showTreatmentHelper(TreatmentHelperDTO treatmentHelperDTO);
}
