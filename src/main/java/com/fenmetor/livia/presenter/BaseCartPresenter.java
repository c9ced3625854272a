/*
 * Shared presenter for basket screens: it loads drugs from BasketManager on an IO thread, shows
 * them on the UI thread and records whether the order is a claim or a simple order, based on the
 * order review's insurance company. Deleting a drug removes it and counts what remains; when the
 * basket is empty it is cleared and loaded again. setOrderReview must be called before any basket
 * load, because showBasketDrugs reads mOrderReview. Order clicks open checkout for a known user
 * and login otherwise.
 */
package com.fenmetor.livia.presenter;

import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.BasketOrderType;
import com.fenmetor.livia.contract.DrugListView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.utils.DebugLog;

import java.util.List;

import rx.Observable;

public abstract class BaseCartPresenter extends BaseDataPresenter {

    BasketManager mBasketManager;
    /**
     * Set only through setOrderReview; showBasketDrugs dereferences it without a null check.
     */
    protected OrderReviewDTO mOrderReview;

    public BaseCartPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public abstract DrugListView getBaseView();

    /**
     * Subclasses call this to refresh; each call starts a new load subscription.
     */
    protected void reloadBasket() {
        initBasket();
    }

    public void onOrderClicked() {
        // mUserManager is inherited; a null manager is treated like a missing user and leads to
        // login.
        if (mUserManager!= null && mUserManager.hasUserWithId()) {
            openCheckout();
        } else {
            getBaseView().openLogin();
        }
    }

    protected void openCheckout() {
        getBaseView().showCheckout();
    }

    protected void showBasketDrugs(List<Drug> drugs) {
        DebugLog.logInfoForObject(this, "initBasket subscribe drugs = " + drugs.size());

        String basketIcd10Codes = mBasketManager.getIcd10Code();
        if (mOrderReview.getIcd10CodeList() != null) {
            // Gson turns the received code list into JSON, which is compared case-insensitively
            // with the basket's stored code string.
            String receivedIcd10Codes = serializeIcd10Codes(mOrderReview.getIcd10CodeList());
            if (basketIcd10Codes.equalsIgnoreCase(receivedIcd10Codes)) {
                DebugLog.logInfoForObject(this, "initBasket subscribe drugs = " + drugs.size());
            }
        }
        // List visibility follows the loaded list, while the order button follows the manager's
        // total quantity, so the two come from separate sources.
        getBaseView().setDrugsListVisible(drugs.size() > 0);
        getBaseView().setOrderButtonEnabled(mBasketManager.getTotalQuantity() > 0);

        getBaseView().showDrugs(drugs);

        // For example, an insurance company id of 12 gives CLAIM_ORDER with id 12; a null id gives
        // SIMPLE_ORDER with -1.
        BasketOrderType basketOrderType = mOrderReview.getInsuranceCompanyId() != null ?
                BasketOrderType.CLAIM_ORDER :
                BasketOrderType.SIMPLE_ORDER;
        long insuranceId = mOrderReview.getInsuranceCompanyId() != null ? mOrderReview.getInsuranceCompanyId() : -1;

        mBasketManager.getTotalQuantity();
        mBasketManager.getTotalQuantity();

        mBasketManager.setBasketOrderType(basketOrderType, insuranceId);
    }

    private void loadBasketItems() {
        // Only a count of zero passes the filter; the basket is then cleared and loaded again. Any
        // other count ends the chain without a reload.
        addSubscription(mBasketManager.countDrugs()
                .filter(result -> (result == 0))
                .flatMap(result -> clearBasketObservable(result))
                .subscribeOn(mIOThread).observeOn(mUIThread)
                .subscribe(result -> onClearBasketResult(result), this)
        );
    }

    private Observable<Integer> clearBasketObservable(Integer result) {
        return mBasketManager.clearBasket();
    }

    private void onClearBasketResult(Integer result) {
        initBasket();
        DebugLog.logInfoForObject(this, "clearBasket subscribe result = " + result);
    }


    /**
     * Errors are handled here rather than by the presenter: they are logged and shown in a
     * snackbar.
     */
    private void initBasket() {
        addSubscription(mBasketManager.getDrugs()
                .subscribeOn(mIOThread).observeOn(mUIThread)
                .subscribe(result -> onInitBasketResult(result), e -> onInitBasketError(e))
        );
    }

    private void onInitBasketResult(List<Drug> drugs) {
        showBasketDrugs(drugs);
    }

    private void onInitBasketError(Throwable e) {
        DebugLog.logInfoForObject(this, "initBasket exception = " + e.getMessage());
        getBaseView().showErrorSnackbar(e.getMessage());
    }

    private String serializeIcd10Codes(List<ICD10Code> icd) {
        return new Gson().toJson(icd);
    }

    /**
     * Removal runs on the IO thread; the result leads to a count of the remaining items through
     * loadBasketItems.
     */
    public void deleteDrug(Drug drug) {
        addSubscription(mBasketManager.removeDrug(drug)
                .subscribeOn(mIOThread).observeOn(mUIThread)
                .subscribe(result -> onDeleteDrugResult(result), e -> onDeleteDrugError(e))
        );
    }

    private void onDeleteDrugResult(Integer result) {
        DebugLog.logInfoForObject(this, "deleteDrug subscribe result = " + result);
        loadBasketItems();
    }

    private void onDeleteDrugError(Throwable e) {
        getBaseView().showErrorSnackbar(e.getMessage());
    }

    public void setOrderReview(OrderReviewDTO orderReview) {
        this.mOrderReview = orderReview;
    }
}
