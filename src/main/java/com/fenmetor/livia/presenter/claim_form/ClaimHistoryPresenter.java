/*
 * Lists a patient's earlier claims by searching the repository with the customer id and ICD-10
 * codes taken from an incoming claim form. setClaimForm must be called before a page is fetched;
 * until then, or when the form has no customer id, fetchClaims yields one empty list. The
 * inherited list presenter drives paging and calls fetchClaims, while getBaseView hands it the
 * attached entry view.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimFormEntryView;
import com.fenmetor.livia.contract.claim.ClaimFormListView;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.List;

import rx.Observable;

public class ClaimHistoryPresenter extends ClaimFormListPresenter {

    private ClaimFormEntryView view;

    // incoming
    private ClaimFormDTO claimForm;

    public ClaimHistoryPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void attachView(BaseView2 view) {
        // Assigned before the base call, so getBaseView() is already non-null while super.attachView
        // runs.
        this.view = (ClaimFormEntryView) view;
        super.attachView(view);
    }

    @Override
    public ClaimFormListView getBaseView() {
        return view;
    }

    /**
     * Paging comes from the inherited offset and filterText fields, and position is not read. The
     * ICD-10 codes travel as one comma-joined string, or as null when the form has no code list.
     */
    @Override
    protected Observable<BaseListDTO<ClaimFormSmallDTO>> fetchClaims(int position, int pageSize, String text) {
        Observable<BaseListDTO<ClaimFormSmallDTO>> all = Observable.just(new BaseListDTO<>());
        if (claimForm != null && claimForm.getCustomer() != null && claimForm.getCustomer().id() != null)
            all = mDataRepository.searchClaimForms(offset, pageSize, filterText, claimForm.getCustomer().id(), null, claimForm.getIcd10CodeList() != null ? joinIcd10Codes(claimForm.getIcd10CodeList()) : null, text);
        return all;
    }

    /**
     * Joins codes in list order with commas and no spaces, so codes A01 and B02 give "A01,B02"; an
     * empty list leaves the starting value unchanged.
     */
    private String joinIcd10Codes(List<ICD10Code> codes) {
        String s = "";
        for (int i = 0; i < codes.size(); i++) {
            if (i == 0)
                s = codes.get(i).code();
            else
                s = s + "," + codes.get(i).code();
        }
        return s;
    }

    @Override
    protected void clearItems() {

    }

    /**
     * Every call adds the sent-to-insurance status id to the inherited selectedStatusIds, not only
     * the first call.
     */
    public void setClaimForm(ClaimFormDTO claimForm) {
        this.claimForm = claimForm;
        selectedStatusIds.add(ClaimStatus.SENT_TO_INSURANCE.getStatusId());
    }
}
