/*
 * Pages through over-the-counter drugs for a claim and adds chosen drugs to the basket. When a
 * claim id is set, each page load first gathers the claim's subcategory ids, then requests drugs
 * filtered by those ids and the filter text, maps them to Drug objects and passes them to the
 * ToggleView. Adding to the cart compares the basket's stored order type and insurance id with
 * those of the current order review and clears the basket first when either differs.
 * setOrderReview must run before loading or adding, since both read what it stores.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.BasketOrderType;
import com.fenmetor.livia.constants.SortingType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ToggleView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.SubcategoryDTO;
import com.fenmetor.livia.model.dto.request.CategoryListBody;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchOverTheCounterProductsPresenter extends PagedListPresenter {
    private OrderReviewDTO orderReview;
    private ToggleView view;
    /**
     * Zero means no claim, and the subcategory lookup is then skipped.
     */
    private long claimId;

    /**
     * Rebuilt on each page load for a nonzero claim; it stays null until then and is passed as it
     * is to the drug request.
     */
    private List<Long> subcategoryIds;

    public SearchOverTheCounterProductsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void showOrderReview() {
        if (orderReview != null) {
            view.showOrderPreview(orderReview);
        }
    }

    public void openDrug(Drug drug) {
        if (drug != null && orderReview != null) {
            view.showDrugWithOrder(drug, orderReview);
        }
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // The subscription is kept in loadSubscription rather than added with addSubscription, and
        // errors go to this presenter. onDrugListLoaded runs before showDrugs, so the paging flags
        // are set before the view receives the page.
        loadSubscription = Observable.just(claimId).flatMap(id -> loadSubcategories(offset, limit, id))
                .flatMap(aBoolean -> loadDrugs(limit, aBoolean))
                .map(BaseListDTO::getItems).flatMap(Observable::from)
                .map(DrugDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .doOnNext((list -> onDrugListLoaded(list)))
                .subscribe(list -> showDrugs(list), this);
    }

    private Observable<Boolean> loadSubcategories(int offset, int limit, Long id) {
        // collect subcategory ids of the claim before drugs are loaded
        if(id != 0) {

            subcategoryIds = new ArrayList<>();

            // Uses the same offset and limit as the drug page, and emits a single true only after
            // every subcategory id of the response has been added, so loadDrugs sees the complete
            // list.
            return mDataRepository.getSubcategories(claimId, new ListBody(offset, limit))
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .doOnNext(subcategoryDTO -> addSubcategoryId(subcategoryDTO))
                    .toList()
                    .flatMap(collection -> Observable.just(true));
        }
        return Observable.just(true);
    }

    private Observable<BaseListDTO<DrugDTO>> loadDrugs(final int limit, Boolean aBoolean) {
        // Reads the inherited offset field, not the offset argument of loadItems; the Boolean from
        // loadSubcategories only orders the two requests.
        return mDataRepository.getDrugs(new CategoryListBody(offset, limit, claimId, subcategoryIds, SortingType.getDefaultSortingType().getId(), filterText));
    }

    @Override
    protected void clearItems() {
    }

    private void onDrugListLoaded(List list) {
        // A page of 0 items clears hasMore; any nonempty page sets it true.
        hasMore = list.size() > 0;
        loading = false;
    }

    private void showDrugs(List list) {
        // Only the first page decides the toggle, so an empty later page does not change it.
        if (offset == 0) {
            //check if query by name/description has returned any result
            view.setToggled(list == null || list.size() == 0);
        }
        view.showDrugs(list);
        view.dismissProgressDialog();
    }

    @Override
    public BaseView getBaseView() {
        return view;
    }

    public void addDrugToCartFromList(Drug drug, int position) {
        if (drug == null) {
            return;
        }
        // A review with an insurance company is a claim order, otherwise a simple order with
        // insurance id -1; orderReview must be non-null here.
        BasketOrderType orderType = orderReview.getInsuranceCompanyId() != null
                ? BasketOrderType.CLAIM_ORDER
                : BasketOrderType.SIMPLE_ORDER;
        long insuranceId = orderReview.getInsuranceCompanyId() != null
                ? orderReview.getInsuranceCompanyId()
                : -1;

        BasketOrderType saveOrderType = mBasketManager.getBasketOrderType();

        //if insurance or order type changed then clear old cart
        if (mBasketManager.getBasketInsuranceId() != insuranceId || saveOrderType != orderType) {
            view.showProgressDialog();
            // The quantity emitted by clearBasket is ignored; the drug is saved only after
            // clearing completes.
            addSubscription(mBasketManager.clearBasket()
                    .flatMap(quantity -> addDrugWithQuantity(drug, quantity))
                    .subscribe(drugId -> onAddToOrderSuccess(orderType, insuranceId, drugId)
                            , throwable -> DebugLog.logError("addDrugToCart", throwable.getMessage())));
        } else {
            //simply add drug
            addSubscription(mBasketManager.saveDrug(drug)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(drugId -> onAddToCartSuccess(orderType, insuranceId, drugId)
                            , throwable -> DebugLog.logError("addDrugToCart", throwable.getMessage())));
        }
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ToggleView) view;
    }

    /** Changes drug quantity by one: -1 decreases it (not below one), 1 increases it. */
    public void changeDrugQuantity(Drug drugItem, int what, int position) {
        if (drugItem == null) {
            return;
        }
        // Example: a null quantity counts as 1.0, so what = -1 leaves it unchanged and the view is
        // not touched, while what = 1 gives 2.0; only the shown item changes, not the basket.
        Drug resultDrug = drugItem;
        boolean responseReceived = false;

        float quantity1 = (drugItem.quantity() != null) ? drugItem.quantity() : 1.0F;

        if (what == -1 && quantity1 > 1) {
            quantity1--;
            resultDrug = drugItem.withQuantity(quantity1);
            responseReceived = true;
        } else if (what == 1) {
            quantity1++;
            resultDrug = drugItem.withQuantity(quantity1);
            responseReceived = true;
        }
        if(responseReceived) {
            view.showDrugAt(resultDrug, position);
        }
    }

    public void setOrderReview(OrderReviewDTO orderReview, long claimId) {
        this.orderReview = orderReview;
        this.claimId=claimId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the cart count shown by the view each time the presenter starts.
        loadCartCount();
    }

    private void loadCartCount(){
        addSubscription(mBasketManager.countDrugs()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe((integer) -> showCartCount(integer),
                        throwable -> DebugLog.logError("getDrugsCount", throwable.getMessage())));
    }

    private void onAddToCartSuccess(BasketOrderType orderType, long insurance, Long drugId){
        // Stores the order type and insurance id that the next add is compared against.
        mBasketManager.setBasketOrderType(orderType, insurance);
        view.dismissProgressDialog();
    }

    private Observable<Long> addDrugToCart(Drug drug, Drug drug1){
        return mBasketManager.saveDrug(drug);
    }

    private Observable<Long> addDrugWithQuantity(Drug drug, Integer quantity){
        // A null drug is filtered out, leaving an empty stream with no success call; saving runs
        // on the IO thread and the result arrives on the UI thread.
        return Observable.just(drug)
                .filter((drug1) -> drug1!=null)
                .flatMap(drug1 -> addDrugToCart(drug, drug1))
                .subscribeOn(mIOThread)
                .observeOn(mUIThread);
    }

    private void onAddToOrderSuccess(BasketOrderType orderType, long insurance, Long drugId){
        mBasketManager.setBasketOrderType(orderType, insurance);
        view.dismissProgressDialog();
    }

    private void showCartCount(Integer quantity){
        view.showDrugQuantity(quantity);
    }

    private void addSubcategoryId(SubcategoryDTO subcategoryDTO){
        subcategoryIds.add(subcategoryDTO.getId());
    }
}
