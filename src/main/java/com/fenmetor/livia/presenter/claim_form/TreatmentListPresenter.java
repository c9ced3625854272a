/*
 * Lists the treatments of one claim page by page, lets the user open, add or delete them, and
 * keeps a ClaimFormSmall copy of the claim whose balances feed the edit screen. setClaimForm must
 * come before attachView. attachView refetches the full claim for USER_ROLE 8, sets editing from
 * the status and role, and loads the first page of 20. Pages are fetched after a 100 ms delay,
 * stripped of nulls, mapped from TreatmentDTO to Treatment and added to the view. A delete removes
 * the row at its position and refetches the claim, and a fetched claim is merged into the local
 * copy field by field.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.TreatmentListView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Treatment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class TreatmentListPresenter extends PagedPresenter {

    /**
     * Replaced by a rebuilt copy whenever a fetched claim is merged, so the balances read by
     * getAvailableBalance follow the latest fetch.
     */
    private ClaimFormSmall claimForm;

    private TreatmentListView treatmentView;

    public TreatmentListPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return treatmentView;
    }

    /**
     * Same paging as the imaging list, except that TreatmentDTO.MAP turns each item into a
     * Treatment before the page is collected. pageSize again goes in fetchTreatments' parameter
     * named offset.
     */
    @Override
    protected void loadItems(int offset, int pageSize) {
        super.loadItems(offset, pageSize);

        if (claimForm != null && claimForm.id() != null)
            addSubscription(Observable.just(1).delay(100, TimeUnit.MILLISECONDS)
                    .flatMap(tick->fetchTreatments(pageSize, tick))
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .filter(treatment->treatment!=null)
                    .flatMap(TreatmentDTO.MAP)
                    .toList()
                    .observeOn(mUIThread)
                    .doOnNext(e -> onTreatmentsCounted(e))
                    .subscribe(this::onTreatmentsReceived, this));
    }

    @Override
    public void clearInput() {
        super.clearInput();
        loadItems(offset, 20);
    }

    public void checkAvailableTreatments() {
        if (claimForm != null && claimForm.id() != null && claimForm.customerInsurance() != null && claimForm.patient() != null)
            addSubscription(mDataRepository.checkAvailableTreatments(claimForm.customerInsurance().id(), claimForm.patient().id())
                    .observeOn(mUIThread).subscribe(this::onCheckAvailableResult, this));
    }

    /**
     * Ignored for a missing item or id, or a negative position. The position is captured in the
     * lambda so the matching row is removed when the delete returns.
     */
    public void deleteTreatment(Treatment treatment, int position) {
        if (treatment != null && treatment.id() != null && position >= 0) {
            getBaseView().showLoadingDialog();
            addSubscription(mDataRepository.deleteTreatment(treatment.id())
                    .observeOn(mUIThread).subscribe(e -> onTreatmentDeleted(position, e), this));
        }
    }

    public void setClaimForm(ClaimFormSmall claimForm) {
        this.claimForm = claimForm;
    }

    private boolean isOpenedFromOrder() {
        // The local named isDoctor is true only when USER_ROLE equals 8. The Boolean flag is
        // null-checked, so a missing value counts as false.
        boolean isDoctor = Defaults.USER_ROLE == 8;
        return isDoctor && claimForm.isOpenedFromOrder() != null &&
               claimForm.isOpenedFromOrder();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        treatmentView = (TreatmentListView) view;
        initialize();
    }

    /**
     * reloadClaimForm only starts a fetch, so updateEditAvailability uses the form as it was
     * passed in; the merged values arrive later.
     */
    private void initialize() {
        reloadClaimForm();
        updateEditAvailability();
        doNothing();
        treatmentView.setupList();
        loadItems(this.offset, 20);
    }

    private void updateEditAvailability() {
        // Editing needs a form whose status allows it, a USER_ROLE other than 3, and not being
        // opened from an order. With no form, editing is disabled.
        treatmentView.setEditEnabled(claimForm != null && claimForm.claimStatus().canEditTreatments()
                          && Defaults.USER_ROLE != 3 && !isOpenedFromOrder());
    }

    public void reloadClaimForm() {
        // The form is refetched only when USER_ROLE equals 8, and claimForm must then be
        // non-null.
        boolean isDoctor = Defaults.USER_ROLE == 8;
        if (isDoctor) {
            getBaseView().showProgressDialog();
            addSubscription(mDataRepository.getClaimForm(claimForm.id())
                    .map(ClaimFormFullDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(this::onClaimFormLoaded, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // errors are ignored here
                        }
                    }));
        }
    }

    /**
     * A treatment linked to an order opens that order; otherwise the edit screen gets the id and
     * the balance from getAvailableBalance.
     */
    public void onEditTreatment(Treatment treatment) {
        if (treatment != null && treatment.id() != null) {
            if (treatment.order() != null) {
                treatmentView.openOrder(treatment.order());
            } else {
                treatmentView.openTreatment(treatment.id(), getAvailableBalance());
            }
        }
    }

    /**
     * Merges first, then hides the progress dialog shown by reloadClaimForm.
     */
    private void onClaimFormLoaded(ClaimFormFull claimFormFull) {
        mergeClaimForm(claimFormFull);
        getBaseView().dismissProgressDialog();
    }

    /**
     * Copies seven fields from the full claim onto a builder of the current copy. Every other
     * field, including status and id, keeps its old value.
     */
    private void mergeClaimForm(ClaimFormFull claimFormFull) {
        ClaimFormSmall.Builder builder = claimForm.toBuilder();
        builder.setTotalAmount(claimFormFull.totalAmount());
        builder.setIcd10CodeList(claimFormFull.icd10CodeList());
        builder.setSubbenefitBalance(claimFormFull.subbenefitBalance());
        builder.setSubBenefit_name(claimFormFull.subBenefit_name());
        builder.setBenefitname(claimFormFull.benefitname());
        builder.setBenefitBalance(claimFormFull.benefitBalance());
        builder.setPharmacyConsultation(claimFormFull.pharmacyConsultation());
        claimForm = builder.build();
    }

    private void doNothing() {

    }

    /**
     * Returns subbenefitBalance when benefitBalance and subBenefit_name are both non-empty, else
     * benefitBalance when benefitname is non-empty, else null, which the edit screen receives as
     * is.
     */
    private String getAvailableBalance() {
        if (!TextUtils.isEmpty(claimForm.benefitBalance()) &&
            !TextUtils.isEmpty(claimForm.subBenefit_name()))
            return claimForm.subbenefitBalance();
        else if (!TextUtils.isEmpty(claimForm.benefitname()))
             return claimForm.benefitBalance();
        else
            return null;
    }

    /**
     * Refetches the claim (for USER_ROLE 8 only), removes the row, then hides the loading dialog
     * shown by deleteTreatment.
     */
    private void onTreatmentDeleted(int position, BaseDTO baseDto) {
        reloadClaimForm();
        treatmentView.removeTreatment(position);
        getBaseView().hideLoadingDialog();
    }

    /**
     * Opens the create screen with the local claim copy; on failure only the first server message
     * is shown, so that list must not be empty.
     */
    private void onCheckAvailableResult(BaseDTO baseDTO) {
        if (baseDTO.getStatus() == ResponseStatus.SUCCESS.getStatusCode())
            treatmentView.openCreateTreatment(claimForm);
        else
            getBaseView().showErrorSnackbar(baseDTO.getMessages().get(0));
    }

    /**
     * The field offset is sent first and the passed page size second, with the claim id.
     */
    private Observable<BaseListDTO<TreatmentDTO>> fetchTreatments(int offset, Integer tick) {
        return mDataRepository.getTreatmentsByClaim(this.offset, offset, claimForm.id());
    }

    /**
     * An empty page sets hasMore to false, and a page with any item keeps it true; loading is
     * cleared either way.
     */
    private void onTreatmentsCounted(List<Treatment> treatments) {
        hasMore = treatments.size() > 0;
        loading = false;
    }

    private void onTreatmentsReceived(List<Treatment> treatments) {
        treatmentView.addTreatments(treatments);
        getBaseView().dismissProgressDialog();
    }

}
