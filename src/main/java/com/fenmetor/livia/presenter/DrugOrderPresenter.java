/*
 * Drives a drug-quantity screen. attachView loads the drug named by init, and onDrugLoaded caches
 * it and fills the view with quantity choices and property rows. setQuantity swaps in a copy at
 * the new quantity, and addToBasket saves the cached drug. init must run before attachView,
 * because attaching loads at once by drugId and drugType, and addToBasket reads orderReview.
 */
package com.fenmetor.livia.presenter;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.BasketOrderType;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DrugQuantityView;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugProperty;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.view.adapter.QuantityAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DrugOrderPresenter extends BaseDataPresenter {
    private DrugQuantityView view;
    private Drug drug;
    private long drugId;
    private DrugType drugType;
    private OrderReviewDTO orderReview;

    public DrugOrderPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    private void reloadDrug(){
        loadDrug(drugId,drugType);
    }

    private void showDrugProperties(Drug drug) {
        ArrayList<DrugProperty> properties = new ArrayList<>();
        addProperty(properties, mContext.getResources().getString(R.string.indications), drug.description());
        addProperty(properties, mContext.getResources().getString(R.string.how_to_use), drug.dosage());
        addProperty(properties, mContext.getResources().getString(R.string.order_pregnancy_category), drug.pregnancyCategory());
        addProperty(properties, mContext.getResources().getString(R.string.manufacturer), drug.localAgent());
        view.showDrugProperties(properties);
    }

    /**
     * Values that StringUtils.isEmpty rejects are skipped. A drug with no dosage therefore gets no
     * "how to use" row, and the list can end up empty.
     */
    private void addProperty(List<DrugProperty> items, String title, String value) {
        if (!StringUtils.isEmpty(value)) {
            DrugProperty.Builder builder = DrugProperty.builder();
            builder.setName(title);
            builder.setValue(value);
            items.add(builder.build());
        }
    }

    /**
     * Fetches on the IO scheduler and delivers on the UI scheduler. Errors go to this presenter's
     * call(Throwable), which also dismisses the progress dialog shown here.
     */
    private void loadDrug(long id,DrugType type){
        view.showProgressDialog();
        addSubscription(mDataRepository.getDrugByType(id, type)
                .doOnNext(dto -> {
                    DebugLog.logInfoForObject(this,"drugDTO = "+dto.toString());
                })
                .map(DrugDTO.MAP)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(drug -> {
                    onDrugLoaded(drug);
                },this));
    }

    /**
     * Saves the drug field through the basket manager and emits the Long that the manager returns.
     */
    private Observable<Long> addDrugToBasket(Drug item) {
        return mBasketManager
                .saveDrug(drug);
    }
    /**
     * The filter drops a null drug. The chain then completes without emitting, and onBasketAdded
     * is never called.
     */
    private Observable<Long> addCurrentDrugToBasket(Integer integer) {
        return Observable.just(drug)
                .filter(drug -> drug != null)
                .flatMap(drug -> {
                    return addDrugToBasket(drug);
                })
                .observeOn(mUIThread)
                .subscribeOn(mIOThread)
                ;
    }

    /**
     * Records the new basket order type and insurance id. It then opens the drug page when the
     * role constant equals 8 and the drug has an id; otherwise it only hides the drug progress.
     */
    private void onBasketAdded(
        BasketOrderType orderType,
        long currentInsuranceCompanyId,
        Long integer) {
        mBasketManager.setBasketOrderType(orderType,currentInsuranceCompanyId);
        if(Defaults.USER_ROLE==8&&drug!=null&& drug.id()!= null) {
            view.showDrugById(drug.id());
        } else {
            view.hideDrugProgress();
        }
    }

    private void onLoadError(Throwable throwable) {
        view.showErrorSnackbar(throwable.getMessage());
    }

    private Observable<Long> addDrugToBasketOnUpdate(Drug item) {
        return mBasketManager
            .saveDrug(drug);
    }
    private void onBasketUpdated(
        BasketOrderType orderType,
        long currentInsuranceCompanyId,
        Long integer) {
        mBasketManager.setBasketOrderType(orderType,currentInsuranceCompanyId);
            if(Defaults.USER_ROLE==8&&drug!=null&& drug.id()!= null) {
                view.showDrugById(drug.id());
            } else {
                view.hideDrugProgress();
            }
    }

    private void onBasketError(Throwable throwable) {
        view.showErrorSnackbar(throwable.getMessage());
    }

    /**
     * Stores the drug before touching the view, so that later setQuantity and addToBasket act on
     * it. The progress dialog is dismissed only after the view is filled.
     */
    private void onDrugLoaded(Drug drug) {
        this.drug = drug;
        view.showQuantities(
                QuantityAdapter.createQuantityItems(drug),
                drug.brandName(),
                drug.name(),
                drug.dosageUnits(),
                drug.image());
        showDrugProperties(drug);
        view.dismissProgressDialog();
    }

    /**
     * A drug must have loaded first: while drug is still null, this line throws
     * NullPointerException.
     */
    public void setQuantity(float newQuantity){
        DebugLog.logInfoForObject(this,"newQuantity = "+newQuantity);
        drug = drug.withQuantity(newQuantity);
    }



    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    /**
     * Reached from the repeat action of error snackbars (BaseErrorPresenter.onRepeatClick), so
     * that action reruns the drug load.
     */
    @Override
    public void clearInput() {
        super.clearInput();
        loadDrug(drugId,drugType);
    }


    /**
     * Example: an orderReview with insurance id 42 gives CLAIM_ORDER and id 42, and a null id
     * gives SIMPLE_ORDER and -1. When the basket already holds that type and id, the drug is
     * appended. Otherwise the basket is cleared first, so it is emptied before an order of another
     * type or insurer goes in.
     */
    public void addToBasket(){
        BasketOrderType orderType = orderReview.getInsuranceCompanyId() != null ? BasketOrderType.CLAIM_ORDER : BasketOrderType.SIMPLE_ORDER;
        long currentInsuranceCompanyId = orderReview.getInsuranceCompanyId() != null ? orderReview.getInsuranceCompanyId() : -1;
        BasketOrderType basketORderType = mBasketManager.getBasketOrderType();
        if (mBasketManager.getBasketInsuranceId() == currentInsuranceCompanyId &&
            basketORderType == orderType
            ) {
            addSubscription(Observable.just(drug)
                .filter(drug -> drug != null)
                .flatMap(drug -> {
                    return addDrugToBasketOnUpdate(drug);
                })
                .observeOn(mUIThread)
                .subscribeOn(mIOThread)
                .subscribe(integer -> onBasketUpdated(
                    orderType,
                    currentInsuranceCompanyId,
                    integer
                ), throwable -> onBasketError(throwable))
            );
        } else {
            // This branch sets no schedulers of its own; only the inner addCurrentDrugToBasket
            // step switches to IO and back to the UI thread.
            addSubscription(mBasketManager.clearBasket()
                .flatMap(integer -> {
                    return addCurrentDrugToBasket(integer);
                })
                .subscribe(integer -> onBasketAdded(
                    orderType,
                    currentInsuranceCompanyId,
                    integer
                ), throwable -> onLoadError(throwable))
            )
            ;
        }
    }

    public void init(long drugId,DrugType drugType,OrderReviewDTO orderReview){
        this.drugId = drugId;
        this.drugType = drugType;
        this.orderReview = orderReview;
    }

    @Override
    public void attachView(BaseView2 view) {
        // super runs first, then the view is cast to DrugQuantityView (ClassCastException for any
        // other view). The drug is reloaded on every attach.
        super.attachView(view);
        this.view = (DrugQuantityView) view;
        reloadDrug();
    }

}
