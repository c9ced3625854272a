/*
 * Builds the claim list for the drafts screen, reusing the paging and status filtering of
 * ClaimFormListPresenter and supplying only the fetch step and the view. Each page comes from the
 * data repository and, on the first unfiltered page, is merged with the single claim form kept in
 * SaveClaimFormManager. createNewClaim starts a blank form dated now and hands it to the attached
 * view, so attachView must run first to set draftView.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimAttachmentView;
import com.fenmetor.livia.contract.claim.ClaimFormListView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;

import java.util.Date;

import rx.Observable;

public class ClaimFormDraftPresenter extends ClaimFormListPresenter {

    /**
     * The attached view kept with its narrower type; getBaseView returns it as a
     * ClaimFormListView.
     */
    private ClaimAttachmentView draftView;

    public ClaimFormDraftPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void createNewClaim() {
        ClaimFormDTO claimFormDTO = new ClaimFormDTO();
        claimFormDTO.setDateOfClaim(new Date());
        draftView.showAttachments( claimFormDTO);
    }

    @Override
    public void attachView(BaseView2 view) {
        // Assigned before super.attachView so getBaseView returns this view from then on,
        // including during the base class's attach.
        draftView = (ClaimAttachmentView) view;
        super.attachView(view);
    }

    @Override
    public ClaimFormListView getBaseView() {
        return draftView;
    }

    /**
     * The repository page is requested at the presenter's offset field with its filterText. If
     * reading the saved draft fails, the error becomes an empty ClaimFormSmallDTO instead.
     * Example: offset 0, no statuses and a saved draft with an id give that draft followed by the
     * server items, while offset 20 gives only the server items.
     */
    @Override
    protected Observable<BaseListDTO<ClaimFormSmallDTO>> fetchClaims(int offset, int limit, String statuses) {
        // a locally saved draft is only looked up for the first unfiltered page
        return Observable.zip(
                mDataRepository.searchClaimForms(this.offset, limit, filterText, null,null, null, statuses),
               (this.offset == 0 && TextUtils.isEmpty(statuses))
                        ? Observable.just(mSaveClaimFormManager)
                        .map(SaveClaimFormManager::getClaimForm).map(ClaimFormDTO::getClaimFormSmallDTO).onErrorReturn(throwable -> new ClaimFormSmallDTO())
                        : Observable.just(new ClaimFormSmallDTO()), (orders, saved) -> {
                    // A saved entry without an id counts as no draft, so the server page is
                    // returned unchanged.
                    if (saved == null || saved.getId() == null) {
                        return orders;
                    }
                    // the draft goes first
                    BaseListDTO<ClaimFormSmallDTO> result = (orders == null || orders.getItems() == null) ?
                        new BaseListDTO<ClaimFormSmallDTO>() :
                        orders;
                    result.getItems().add(0, saved);
                    return result;
                });
    }

    @Override
    protected void clearItems() {

    }

}
