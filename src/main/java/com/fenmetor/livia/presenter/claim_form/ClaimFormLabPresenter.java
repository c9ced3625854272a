/*
 * Loads and shows, page by page, the lab entries attached to one claim form, and decides whether
 * the view offers an add button. setClaimForm must be called before attachView, because attaching
 * runs initView at once, which reads the claim form for the button state and starts a first load
 * of 20 items. checkTreatmentsAvailable asks the repository whether the claim's insurance and
 * patient allow treatments and, on success, opens the lab claim screen.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.LabView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ClaimFormLabPresenter extends PagedPresenter {

    private LabView labView;
    private ClaimFormSmall claimForm;

    public ClaimFormLabPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private boolean canEditFromOrder(){
        // True only when the role constant equals 8 and the claim's opened-from-order flag is
        // present and true; a null flag counts as false.
        boolean isDoctor = Defaults.USER_ROLE == 8;
        return isDoctor && claimForm.isOpenedFromOrder() != null && claimForm.isOpenedFromOrder();
    }

    private void handleAvailabilityResult(BaseDTO result) {
        // Any status other than the success code shows the response's first message, cast to
        // String, in a snackbar.
        if (result.getStatus() == ResponseStatus.SUCCESS.getStatusCode()) {
            labView.showLabClaim(claimForm);
        } else getBaseView().showSnackbar((String) result.getMessages().get(0));
    }

    private Observable<BaseListDTO<LabListModel>> fetchLabList(int limit, Integer offset) {
        // The request uses the presenter's offset field, the limit and the claim id.
        return mDataRepository.getLabList(this.offset, limit, claimForm.id());
    }

    private void onPageLoaded(List<LabListModel> list) {
        // Nulls are removed before this runs, so a page holding only null entries also ends
        // paging.
        hasMore = list.size() > 0;
        loading = false;
    }

    private void showLabs(List<LabListModel> list) {
        labView.showLabList(list);
        getBaseView().dismissProgressDialog();
    }

    private void initView() {
        updateAddButton();
        onViewBound();
        labView.onRetry();
        loadItems(offset, 20);
    }

    private void updateAddButton(){
        // The first argument is true only for a status that allows editing treatments, a role
        // constant other than 3 and a claim not editable from an order; the second passes the
        // claim's own lab button value through.
        labView.showAddButton(claimForm != null && claimForm.claimStatus().canEditTreatments() &&
                        Defaults.USER_ROLE != 3 && !canEditFromOrder(),
                claimForm.showLabAddButton());

    }

    private void onViewBound() {
    }

    @Override
    protected void loadItems(int offset, int limit) {

        super.loadItems(offset, limit);

        // Checked after super.loadItems, so that call still runs when no request can be made.
        if (claimForm == null || claimForm.id() == null) return;

        // The request starts after a 100 ms delay, nulls are dropped and the page arrives as one
        // list on the UI thread; errors go to the presenter itself.
        addSubscription(Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .flatMap(integer -> fetchLabList(limit, integer))
                .map(BaseListDTO<LabListModel>::getItems)
                .flatMap(Observable::from)
                .filter(labListModel -> labListModel != null)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(this::onPageLoaded)
                .subscribe(this::showLabs, this));
    }

    @Override
    public void clearInput() {
        super.clearInput();
        loadItems(offset, 20);
    }

    public void checkTreatmentsAvailable() {

        if (claimForm != null && claimForm.id() != null
                && claimForm.customerInsurance() != null
                && claimForm.patient() != null) {

            addSubscription(mDataRepository.checkAvailableTreatments(claimForm.customerInsurance().id(), claimForm.patient().id())
                    .observeOn(mUIThread)
                    .subscribe(this::handleAvailabilityResult, this));
        }
    }


    public int getLabAddButton() {
        // A null lab button value is reported as 0.
        return claimForm.showLabAddButton() != null ? claimForm.showLabAddButton() : 0;
    }

    public void setClaimForm(ClaimFormSmall claimForm) {
        this.claimForm = claimForm;
    }

    @Override
    public BaseView2 getBaseView() {
        return labView;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        labView = (LabView) view;
        initView();
    }
}
