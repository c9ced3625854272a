/*
 * Drives the screen where a claim form's beneficiary, insurance, benefits and clinic are reviewed
 * before saving. setClaimAndMode must supply the form before attachView, which stores the view and
 * fills it through populateView. saveIfValid copies the claim date and type of claim from the view
 * into the form and runs the inherited save, whose completion opens the insurance claim screen.
 * The upload methods only display stored document references, and the two selection callbacks copy
 * a chosen benefit or sub-benefit into the form.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimBaseView;
import com.fenmetor.livia.contract.claim.ClaimInsuranceView;
import com.fenmetor.livia.presenter.model.BenefitesModelForInsurance;
import com.fenmetor.livia.presenter.model.Subbenefit;
import com.fenmetor.livia.utils.DateUtils;

public class ClaimFormEditPresenter extends ClaimFormSavePresenter {

    private ClaimInsuranceView editView;

    public ClaimFormEditPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * With no form or no customer it returns false without a message; otherwise each failed check
     * shows its own snackbar and stops at that check. Only when every check passes are the view's
     * getBirthDate and getInsuranceNumber values written into the form as date of claim and type
     * of claim.
     */
    private boolean validateForm() {

        if (null==claimFormDto || claimFormDto.getCustomer() == null)
            return false;

        if (editView.getBirthDate() == null) {
            getBaseView().showSnackbar(mContext.getString(R.string.error_date_claim));
            return false;
        }

        if (TextUtils.isEmpty(editView.getInsuranceNumber())) {
            getBaseView().showSnackbar(mContext.getString(R.string.error_type_of_claim));
            return false;
        }

        // isInsuranceRequired is consulted only for insurances that requiresBenefit accepts.
        if (requiresBenefit() && !editView.isInsuranceRequired()) {
            getBaseView().showSnackbar(mContext.getString(R.string.please_select_benefit_and_sub));
            return false;
        }

        claimFormDto.setDateOfClaim(editView.getBirthDate());
        claimFormDto.setTypeOfClaims(editView.getInsuranceNumber());

        return true;
    }

    // benefits are required for card types 2 and 4, for card type 1 of company 9 and for company 14
    private boolean requiresBenefit() {
        // Worked cases: card type "2" with any id gives true; card type "1" gives true with id 9
        // but false with id 10; id 14 gives true with any non-null card type; a null customer
        // insurance gives false.
        return (claimFormDto.getCustomerInsurance() != null && (claimFormDto.getCustomerInsurance().cardType().equalsIgnoreCase("2") ||
                claimFormDto.getCustomerInsurance().cardType().equalsIgnoreCase("4"))) ||
                (claimFormDto.getCustomerInsurance() != null && claimFormDto.getCustomerInsurance().cardType().equalsIgnoreCase("1") &&
                        claimFormDto.getCustomerInsurance().id() == 9L) ||
                (claimFormDto.getCustomerInsurance() != null && claimFormDto.getCustomerInsurance().id() == 14L);
    }

    private void populateView() {
        if (claimFormDto == null)
            return;

        if (claimFormDto.getCustomer() != null)
            editView.showBeneficiaryDetails(claimFormDto.getCustomer(), null);


        // Benefits are shown only when a benefit list and an insurance exist and that insurance
        // requires a benefit.
        if (claimFormDto.getBenefitesModelForInsuranceList() != null && claimFormDto.getCustomerInsurance() != null && requiresBenefit())

            editView.showBenefits(claimFormDto.getBenefitesModelForInsuranceList(), claimFormDto);

        if (claimFormDto.getClinicSmall() != null)
            editView.showClinic(claimFormDto.getClinicSmall());

        editView.showRelation(DateUtils.formatDate(claimFormDto.getDateOfClaim()));
    }

    @Override
    public ClaimBaseView getBaseView() {
        return editView;
    }

    @Override
    public void attachView(BaseView2 view) {

        // populateView and getBaseView both read editView, so it is assigned first.
        editView = (ClaimInsuranceView) view;
        super.attachView(view);

        populateView();
    }

    @Override
    protected void onSaveFinished() {
        // Runs after a failed save as well as a successful one, so the insurance claim screen
        // opens either way.
        editView.showInsuranceClaim(claimFormDto);
    }

    public void saveIfValid() {
        if (validateForm())
            save();
    }


    public void uploadBackId() {
        if(claimFormDto==null || claimFormDto.getCustomer() == null)
            return;

        // Only a non-empty back id reference reaches the view, labelled with the back id string;
        // otherwise nothing happens.
        if (claimFormDto.getCustomer().customerIdBackend() != null && !TextUtils.isEmpty(claimFormDto.getCustomer().customerIdBackend()))
            editView.showInsuranceInfo(claimFormDto.getCustomer().customerIdBackend(),mContext.getString( R.string.fragment_back_id));
    }

    public void uploadFrontId() {
        if(claimFormDto==null || claimFormDto.getCustomer() == null)
            return;

        if (claimFormDto.getCustomer().customerIdFrontend() != null && !TextUtils.isEmpty(claimFormDto.getCustomer().customerIdFrontend()))
            editView.showInsuranceInfo(claimFormDto.getCustomer().customerIdFrontend(), mContext.getString(R.string.fragment_front_id));
    }

    public void uploadMembershipCard() {
        if(claimFormDto==null || claimFormDto.getCustomer() == null || claimFormDto.getCustomerInsurance() == null)
            return;

        // Requires a customer insurance as well as a customer; an empty membership card URL shows
        // nothing.
        if (claimFormDto.getCustomerInsurance().membershipCardUrl() != null && !TextUtils.isEmpty(claimFormDto.getCustomerInsurance().membershipCardUrl()))
            editView.showInsuranceInfo(claimFormDto.getCustomerInsurance().membershipCardUrl(), mContext.getString( R.string.fragment_membership_card));
    }

    public void uploadMembershipSelfie() {
        if(claimFormDto==null || claimFormDto.getCustomer() == null || claimFormDto.getCustomerInsurance() == null)
            return;

        if (claimFormDto.getCustomerInsurance().membershipSelfie() != null && !TextUtils.isEmpty(claimFormDto.getCustomerInsurance().membershipSelfie()))
            editView.showInsuranceInfo(claimFormDto.getCustomerInsurance().membershipSelfie(), mContext.getString(R.string.fragment_membership_selfie));
    }

    public void onBenefitSelected(BenefitesModelForInsurance benefit){

        // claimFormDto must already be set; the amount is stored as its string form.
        claimFormDto.setBenefitName(benefit.getName());
        claimFormDto.setBenefitId(benefit.getBenefitId());
        claimFormDto.setBenefitAmount(benefit.getAmount() + "");
    }

    public void onSubBenefitSelected(Subbenefit subbenefit) {

        claimFormDto.setSubBenefitName(subbenefit.getName());
        claimFormDto.setSubBenefitId(subbenefit.getSubBenefitId());
        claimFormDto.setSubBenefitAmount(subbenefit.getCurrentBalance() + "");

    }
}
