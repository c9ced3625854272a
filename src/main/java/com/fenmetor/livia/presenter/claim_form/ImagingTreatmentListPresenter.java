/*
 * Lists the imaging entries of one claim page by page and decides whether the user may add more.
 * setClaimForm must come before attachView, because attachView sets the add-button state from the
 * form's status and the user role, then loads the first page of 20. Each page is fetched after a
 * 100 ms delay, nulls are dropped, and the list both updates the paging flags inherited from
 * PagedPresenter and goes to the view. checkAvailableTreatments asks the repository whether
 * another entry is allowed, then opens the imaging claim screen or shows the server's first
 * message.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ImagingView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ImagingListModel;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ImagingTreatmentListPresenter extends PagedPresenter {

    private ClaimFormSmall claimForm;

    private ImagingView imagingView;

    public ImagingTreatmentListPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return imagingView;
    }

    /**
     * Runs the parent's bookkeeping first; nothing is fetched when the form or its id is missing.
     * fetchTreatments receives pageSize in its parameter named offset and sends the field offset
     * alongside it.
     */
    @Override
    protected void loadItems(int offset, int pageSize) {
        super.loadItems(offset, pageSize);

        // toList emits one list per page, and onTreatmentsCounted runs before onTreatmentsReceived
        // for that same list.
        if (claimForm != null && claimForm.id() != null)
            addSubscription(Observable.just(1).delay(100, TimeUnit.MILLISECONDS)
                    .flatMap(tick -> fetchTreatments(pageSize, tick))
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .filter(treatment -> treatment != null)
                    .toList()
                    .observeOn(mUIThread)
                    .doOnNext(e -> onTreatmentsCounted(e))
                    .subscribe(this::onTreatmentsReceived, this));
    }

    /**
     * After the parent resets its input, reloads from the current offset with a page size of 20.
     */
    @Override
    public void clearInput() {
        super.clearInput();
        loadItems(offset, 20);
    }

    /**
     * Runs only when the form, its id, insurance and patient are all set; otherwise no request is
     * made.
     */
    public void checkAvailableTreatments() {
        if (claimForm != null && claimForm.id() != null && claimForm.customerInsurance() != null && claimForm.patient() != null)
            addSubscription(mDataRepository.checkAvailableTreatments(claimForm.customerInsurance().id(), claimForm.patient().id())
                    .observeOn(mUIThread).subscribe(this::onCheckAvailableResult, this));
    }

    public void setClaimForm(ClaimFormSmall claimForm) {
        this.claimForm = claimForm;
    }

    private boolean isOpenedFromOrder() {
        boolean isDoctor = Defaults.USER_ROLE == 8;
        // The order flag can block editing only when USER_ROLE equals 8, and a null flag
        // counts as false.
        return isDoctor && claimForm.isOpenedFromOrder() != null &&
                claimForm.isOpenedFromOrder();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        imagingView = (ImagingView) view;
        initialize();
    }

    /**
     * Sets the button state, then the list, then loads the first page, so the list is set up
     * before items are passed to it.
     */
    private void initialize() {
        updateEditAvailability();
        doNothing();
        imagingView.setupList();
        loadItems(this.offset, 20);
    }

    /**
     * Adding is allowed only when the claim status permits edits, USER_ROLE is not 3 and
     * isOpenedFromOrder is false; the second argument forwards the form's button value. Needs a
     * non-null form.
     */
    private void updateEditAvailability() {
        imagingView.showImagingCount(claimForm.claimStatus().canEditTreatments()
                && Defaults.USER_ROLE != 3 && !isOpenedFromOrder(), claimForm.showImagingddButton());
    }

    private void doNothing() {

    }

    /**
     * On failure only the first message is shown, so the message list must not be empty.
     */
    private void onCheckAvailableResult(BaseDTO baseDTO) {
        if (baseDTO.getStatus() == ResponseStatus.SUCCESS.getStatusCode())
            imagingView.showImagingClaim(claimForm);
        else
            getBaseView().showErrorSnackbar(baseDTO.getMessages().get(0));
    }

    private Observable<BaseListDTO<ImagingListModel>> fetchTreatments(int offset, Integer tick) {
        return mDataRepository.getImagingList(this.offset, offset, claimForm.id());
    }

    /**
     * An empty page sets hasMore to false; a page with any item, even fewer than 20, keeps it
     * true. loading is cleared in both cases.
     */
    private void onTreatmentsCounted(List<ImagingListModel> treatments) {
        hasMore = treatments.size() > 0;
        loading = false;
    }

    private void onTreatmentsReceived(List<ImagingListModel> treatments) {
        imagingView.showImagingList(treatments);
        getBaseView().dismissProgressDialog();
    }

    /**
     * Returns the form's stored value, or 0 when it is null; the form itself must not be null.
     */
    public int getImagingButtonVisibility() {
        if (claimForm.showImagingddButton() != null) {
            return claimForm.showImagingddButton();
        }
        return 0;
    }
}
