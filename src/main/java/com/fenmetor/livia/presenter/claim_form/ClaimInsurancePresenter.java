/*
 * Lists a patient's insurance policies for a claim form and, once an active policy is picked,
 * attaches it and its benefits to the form and saves it. loadItems pages policies for the form's
 * customer, converts them to CustomerInsurance entries and shows them, while
 * onInsuranceStatusSelected routes a choice by its status. Active policies are saved on the IO
 * thread, and most other statuses go back to the view. setClaimForm must be called before loading
 * or choosing, and attachView before any result arrives, since the view field is null until then.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimInsuranceListView;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.BenefitesModelForInsurance;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.PatientInsuranceBenefit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ClaimInsurancePresenter extends PagedListPresenter {

    // incoming
    private ClaimFormDTO claimForm;

    /**
     * Stays null until attachView. getBaseView() returns this field.
     */
    private ClaimInsuranceListView view;

    public ClaimInsurancePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // Assigned after the base call, so getBaseView() is still null while super.attachView runs.
        this.view = (ClaimInsuranceListView) view;
    }

    @Override
    protected void loadItems(int position, int pageSize) {
        super.loadItems(position, pageSize);
        // Without a customer id nothing is requested, and no result reaches the view.
        if (claimForm != null && claimForm.getCustomer() != null && claimForm.getCustomer().id() != null) {
            // One value is delayed by 100 ms before the request. Each page's items are stripped of
            // nulls, mapped to CustomerInsurance through CustomerInsuranceDTO.MAP and
            // ClaimFormFunction, and gathered into one list. The subscription is kept in
            // loadSubscription, and errors go to this presenter.
            loadSubscription = Observable.just(1)
                    .delay(100, TimeUnit.MILLISECONDS)
                    .flatMap(
                               integer -> loadInsurances(pageSize, integer)
                    ).map(BaseListDTO<CustomerInsuranceDTO>::getItems
                    ).flatMap(customerInsuranceDTOS ->
                              Observable.from(customerInsuranceDTOS)
                                        .filter(customerInsuranceDTO -> customerInsuranceDTO != null)
                                        .map(CustomerInsuranceDTO.MAP)
                                        .flatMap(ClaimFormFunction.INSTANCE)
                                        .toList())
                    .observeOn(mUIThread)
                    .doOnNext(list -> updateEmptyState(list))
                    .subscribe(list -> showInsurances(list), this);
        }
    }

    @Override
    protected void clearItems() {

    }

    private Observable<BaseListDTO<CustomerInsuranceDTO>> loadInsurances(int pageSize, Integer integer) {
        // The integer argument is ignored. Paging uses the inherited offset and filterText fields,
        // and the last argument is true only when Defaults.USER_ROLE is 8.
        return mDataRepository.getAllPatientInsuranceCompanies(offset, pageSize, filterText, claimForm.getCustomer().id(), Defaults.USER_ROLE == 8);
    }

    /**
     * An empty page ends paging: hasMore turns false when the list has no entries, and loading is
     * cleared either way.
     */
    private void updateEmptyState(List<CustomerInsurance> list) {
        hasMore = list.size() > 0;
        loading = false;
    }

    /**
     * Runs on the UI thread after updateEmptyState, and also dismisses the progress dialog.
     */
    private void showInsurances(List<CustomerInsurance> list) {
        view.showInsuranceList(list);
        getBaseView().dismissProgressDialog();
    }

    public void setClaimForm(ClaimFormDTO claimForm) {
        this.claimForm = claimForm;
    }

    /**
     * ACTIVE saves the claim form with the chosen policy. Policy expired, balance insufficient,
     * benefits updating, funded by and new updating hand the item to view.onInsuranceChosen
     * instead, and any other status does nothing.
     */
    public void onInsuranceStatusSelected(CustomerInsurance item) {

        switch (item.insuranceForOrderStatus()) {
            case POLICY_EXPIRED:
                view.onInsuranceChosen(item);
                break;
            case BALANCE_INSUFFICIENT:
                view.onInsuranceChosen(item);
                break;
            case BENEFITS_UPDATING:
                view.onInsuranceChosen(item);
                break;
            case ACTIVE:
                // The active branch needs the item, its id and the claim form; if any of them is
                // null, no save starts and no progress dialog is shown.
                if (item != null && item.id() != null && claimForm != null) {
                    claimForm.setCustomerInsurance(item);
                    getBaseView().showProgressDialog();
                    // saveClaimForm runs on mIOThread, so the form is filled and saved off the UI
                    // thread; the outcome comes back on mUIThread.
                    addSubscription(Observable.just(mSaveClaimFormManager)
                            .flatMap(s -> saveClaimForm(item, s))
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(b ->onSaveSuccess(b), e -> onSaveError(e)));
                }
                break;
            case FUNDED_BY:
                view.onInsuranceChosen(item);
                break;
            case NEW_UPDATING:
                view.onInsuranceChosen(item);
            default:
                break;
        }
    }

    /**
     * Sets the form's entity id to the policy's membership id. When benefits exist, it replaces
     * the form's benefit list with one BenefitesModelForInsurance per benefit, copying
     * sub-benefit, amount, name, type and id; a policy without benefits leaves the earlier list in
     * place. The save runs synchronously inside the flatMap, and true is emitted only after it
     * returns.
     */
    private Observable<Boolean> saveClaimForm(CustomerInsurance item, SaveClaimFormManager s) {
        claimForm.setEntityId(item.membershipId());
        if (item.benefits() != null) {
            List<BenefitesModelForInsurance> list = new ArrayList<>();
            for (PatientInsuranceBenefit patientInsuranceBenefit : item.benefits()) {
                BenefitesModelForInsurance benefitesModelForInsurance = new BenefitesModelForInsurance();
                benefitesModelForInsurance.setSubbenefit(patientInsuranceBenefit.subBenefit());
                benefitesModelForInsurance.setAmount(patientInsuranceBenefit.amount());
                benefitesModelForInsurance.setName(patientInsuranceBenefit.name());
                benefitesModelForInsurance.setBenefitType(patientInsuranceBenefit.benefitType());
                benefitesModelForInsurance.setBenefitId(patientInsuranceBenefit.id());
                list.add(benefitesModelForInsurance);
            }
            claimForm.setBenefitesModelForInsuranceList(list);
        }
        s.saveClaimForm(claimForm);
        return Observable.just(true);
    }


    /**
     * Success and failure both open the insurance claim form with the updated claimForm, so the
     * flow moves on even when saving throws.
     */
    private void onSaveSuccess(Boolean b) {
        view.showInsuranceClaimForm(claimForm);
    }

    private void onSaveError(Throwable e) {
        view.showInsuranceClaimForm(claimForm);
    }

    @Override
    public BaseView getBaseView() {
        return view;
    }

    /**
     * Identity step of ClaimFormFunction: the observable is handed on as it is.
     */
    static Observable prepareRequest(Observable request) {
        return request;
    }
}
