/*
 * Shared base for claim lists that pages claims through the subclass's fetchClaims, passes the
 * selected status ids as one comma-separated string, maps each DTO to ClaimFormSmall and shows the
 * page on the attached view. Clicking a claim opens it directly, except for a claim not yet sent,
 * which is read back from SaveClaimFormManager and shown as full details. Deleting splits the same
 * way: unsent drafts are cleared locally and other claims are deleted through the repository.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.util.Log;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.contract.claim.ClaimFormListView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class ClaimFormListPresenter extends PagedListPresenter {

    /**
     * Status ids chosen as filters; an empty list produces an empty statuses string for
     * fetchClaims.
     */
    protected List<Integer> selectedStatusIds = new ArrayList<>();

    private void onClaimSelected(ClaimFormSmall claim) {
        // For an unsent claim the stored draft is loaded on the IO thread; a null draft is
        // filtered out, so onDraftSent does not run for it.
        if (claim.claimStatus() != null && claim.claimStatus() == ClaimStatus.NOT_SENT) {
            getBaseView().showProgressDialog();
            addSubscription(Observable.just(mSaveClaimFormManager)
                    .map(SaveClaimFormManager::getClaimForm)
                    .filter(claimFormDTO -> claimFormDTO != null)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::onDraftSent, Throwable::printStackTrace));
        } else
            getBaseView().showClaimFormItem(claim);
    }

    protected abstract Observable<BaseListDTO<ClaimFormSmallDTO>> fetchClaims(int offset, int limit, String statuses);

    private String joinStatusIds() {

        String result = "";
        for (int i = 0; i < selectedStatusIds.size(); i++) {
            result += (selectedStatusIds.get(i) + ",");
        }
        // Example: ids [3, 12] build "3,12," and the trailing comma is cut to give "3,12"; an
        // empty list gives "".
        return (result.length() > 1) ? result.substring(0, result.length() - 1) : "";
    }

    public void setSelectedStatusIds(List<Integer> selectedStatusIds) {
        // The list is kept by reference before clearInput is called; the next fetch joins the new
        // ids.
        this.selectedStatusIds = selectedStatusIds;
        clearInput();
    }

    private void onDraftRemoved(int removePosition, Boolean success) {
        getBaseView().showClaimCount(removePosition);
        getBaseView().hideLoadingDialog();
    }

    private void onClaimDeleted(int removePosition, BaseDTO result) {
        getBaseView().showClaimCount(removePosition);
        getBaseView().hideLoadingDialog();
    }

    private Observable<BaseListDTO<ClaimFormSmallDTO>> fetchClaimsPage(int offset, int limit, Integer page) {
        return fetchClaims(offset, limit, joinStatusIds());
    }

    private void onPageLoaded(List<ClaimFormSmall> list) {
        hasMore = list.size() > 0;

        loading = false;
    }

    private void showClaims(int offset, List<ClaimFormSmall> list) {

        getBaseView().showClaimForms(list);
        // The empty state is set only for an empty first page; an empty later page only ends
        // paging through onPageLoaded.
        getBaseView().setListEmpty(offset == 0 && list.size() == 0);
        getBaseView().dismissProgressDialog();
    }

    @Override
    protected void loadItems(int offset, int limit) {

        super.loadItems(offset, limit);

        // The page is fetched, unpacked, cleared of nulls and mapped with ClaimFormSmallDTO.MAP,
        // then delivered as one list on the UI thread. onPageLoaded updates the paging state
        // before showClaims runs, and errors go to the presenter itself.
        loadSubscription = Observable.just(1)
                .flatMap((Page) -> fetchClaimsPage(offset, limit, Page))
                .map((BaseListDTO::getItems))
                .flatMap((Observable::from))
                .filter((ClaimFormSmallDTO order) -> order!=null)
                .map(ClaimFormSmallDTO.MAP)
                 .toList()
                    .observeOn(mUIThread)
                    .doOnNext((List<ClaimFormSmall> list) -> onPageLoaded(list))
                    .subscribe( (list -> showClaims(offset, list)), this);
    }

    private void onDraftSent(ClaimFormDTO draft) {
        getBaseView().dismissProgressDialog();
        getBaseView().showClaimFormDetails(draft);
    }

    public void onClaimClicked(ClaimFormSmall claim) {

        if (claim != null) onClaimSelected(claim);
    }

    public void deleteClaim(ClaimFormSmall claim, int removePosition) {
        // Returns before the loading dialog is shown when the claim cannot be identified.
        if (claim == null || claim.id() == null) return;

        getBaseView().showLoadingDialog();

        if (claim.claimStatus() == ClaimStatus.NOT_SENT) {
            // a draft exists only locally, so it is cleared from the manager
            addSubscription(Observable.just(mSaveClaimFormManager)
                    .map(saveClaimFormManager -> {
                        saveClaimFormManager.clearClaimForm();
                        return true;
                    })
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(success -> this.onDraftRemoved(removePosition, success), this));
        } else
            addSubscription(mDataRepository.deleteClaim(claim.id())
                    .observeOn(mUIThread)
                    .subscribe(result -> onClaimDeleted(removePosition, result), this));

    }

    public boolean isStatusEnabled(ClaimStatus status) {
        // With no selected ids, every status reports false.
        if(selectedStatusIds!=null && selectedStatusIds.size()>0) {

            Log.d("isEnabled", selectedStatusIds.contains(status.getStatusId())+"");
            return selectedStatusIds.contains(status.getStatusId());
        }

        return false;
    }

    @Override
    public abstract ClaimFormListView getBaseView() ;

}
