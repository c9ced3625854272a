/*
 * Base for presenters that act on one ClaimFormSmall inside a TreatmentView: setClaimForm supplies
 * the claim and attachView the view, and both must be set before requestTreatmentHelper or
 * openClaimForm runs.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.TreatmentView;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

public abstract class ClaimFormSmallPresenter extends BaseDataPresenter {

    private TreatmentView view;
    protected ClaimFormSmall claimForm;

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void setClaimForm(ClaimFormSmall claimForm) {
        this.claimForm = claimForm;
    }

    protected boolean isClaimReady() {
        // A claim counts as ready only when it has an id and a customer insurance.
        return claimForm != null && claimForm.id() != null && claimForm.customerInsurance()!=null;
    }

    protected void requestTreatmentHelper() {

        TreatmentHelperDTO treatmentHelperDTO = new TreatmentHelperDTO();
        treatmentHelperDTO.setDate(claimForm.claimDate());
        treatmentHelperDTO.setClaimId(claimForm.id());
        treatmentHelperDTO.setTotalAmount(claimForm);
        treatmentHelperDTO.setIcd10CodeList(claimForm.icd10CodeList());
        // The entity id comes from the beneficiary when there is one and otherwise from the
        // insurance membership id, so the insurance must be present when there is no beneficiary.
        if (claimForm.myBeneficiary() != null) {
            treatmentHelperDTO.setEntityId(claimForm.myBeneficiary().getEntityId());
        } else {
            treatmentHelperDTO.setEntityId(claimForm.customerInsurance().membershipId());
        }
        view.showTreatmentHelper(treatmentHelperDTO);
    }

    public void openClaimForm() {
        view.showTreatmentClaim(claimForm);
    }

    @Override
    public void attachView(BaseView2 view) {
        this.view = (TreatmentView) view;
        super.attachView(view);
    }
}
