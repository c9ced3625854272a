/*
 * Lets the user browse the drugs of one category and put them into the basket. setParams stores
 * the category, order review and sorting type, and attachView then shows the category name and
 * loads the first page. Each page is mapped to Drug and shown, while onStart asks mBasketManager
 * for the basket count. addDrug saves a drug under an order type derived from the review, and
 * first clears the basket when it holds a different type or insurance. Quantity changes only
 * update the row in the view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.BasketOrderType;
import com.fenmetor.livia.constants.SortingType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.OrderActionView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.request.CategoryListBody;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.CategorySmall;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.DebugLog;

import java.util.List;

import rx.Observable;

public class DrugListPresenter  extends PagedPresenter {

    private OrderActionView view;


    /**
     * Set only by setParams; while it is null, loadItems makes no request.
     */
    private CategorySmall category;
    private SortingType   sortingType;
    /**
     * The review's insurance company decides the basket order type; addDrug needs this field
     * non-null.
     */
    private OrderReviewDTO review;


    public DrugListPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    private void onDrugsLoaded(List<Drug> drugs) {
        // An empty page stops further paging.
        this.hasMore = drugs.size() > 0;
        loading = false;
    }

    private void showDrugs(List<Drug> drugs) {
        view.showDrugs(drugs);
        view.dismissProgressDialog();
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);

        if (category != null) {
            // A null sorting type falls back to SortingType.getDefaultSortingType(). Here the
            // offset parameter, not the field, goes into the request body.
            addSubscription(mDataRepository.getDrugs(new CategoryListBody(offset, limit, category.id(), null, (sortingType == null ? SortingType.getDefaultSortingType() : sortingType).getId(),null))
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .map(DrugDTO.MAP)
                    .toList()
                    .observeOn(mUIThread)
                    .doOnNext(this::onDrugsLoaded)
                    .subscribe(this::showDrugs, this));
        }
    }

    private void reloadDrugs() {
        // Clears the view before requesting at the current offset with a page size of 20.
        view.clearView();
        loadItems(this.offset, 20);
    }

    private void showCategoryName() {
        if (category != null)
            view.showMessage(category.name());
    }

    private void loadBasketCount() {
        addSubscription(mBasketManager.countDrugs()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::showBasketCount, e -> DebugLog.logError("getDrugsCount", e.getMessage()))
        );
    }

    @Override
    public void clearInput() {
        super.clearInput();
        loadItems(this.offset, 20);
    }

    public void addDrug(Drug drug, int position) {
        if (drug != null) {
            view.showProgressDialog();
            // With an insurance company the basket becomes a claim order keyed by that company's
            // id; otherwise it becomes a simple order keyed by -1. Example: a review with company
            // 12 against a basket set to simple order and -1 is a mismatch, so the basket is
            // cleared, the drug saved, and the basket marked as claim order 12.
            final  BasketOrderType type = this.review.getInsuranceCompanyId() != null ? BasketOrderType.CLAIM_ORDER : BasketOrderType.SIMPLE_ORDER;
            final long id = this.review.getInsuranceCompanyId() != null ? this.review.getInsuranceCompanyId() : -1;
            final BasketOrderType currentBasketType = mBasketManager.getBasketOrderType();
            final long currentBasketId = mBasketManager.getBasketInsuranceId();

            // On a type or insurance mismatch the basket is emptied before the save. In both
            // branches the progress dialog is dismissed once the save succeeds and the basket type
            // is recorded.
            if (currentBasketId != id || currentBasketType != type) {
                addSubscription(mBasketManager.clearBasket()
                        .flatMap(e -> addDrugToBasket(drug, e))
                        .subscribe(e -> addDrugOrder(type, id, e), this::onAddDrugError));


            } else {
                addSubscription(Observable.just(drug)
                        .filter(e -> e != null)
                        .flatMap(e -> addDrugInReview(drug, e))
                        .observeOn(mUIThread).subscribeOn(mIOThread)
                        .subscribe(e -> addDrugToReview(type, id, e), this::onBasketError));
            }
        }
    }

    public void changeQuantity(Drug drug, final int delta, final int position) {
        if (drug != null) {
            boolean changed = false;
            // A missing quantity counts as 1. A decrease stops at 1, and any delta other than -1
            // or 1 does nothing; for example, quantity 1 with delta -1 leaves the row unchanged.
            // Only the view row changes; the basket is not written.
            float quantity = drug.quantity() != null ? drug.quantity() : 1;
            if (delta == -1 && quantity > 1) {
                drug = drug.withQuantity(quantity - 1);
                changed = true;

            } else if (delta == 1) {
                drug = drug.withQuantity(quantity + 1);
                changed = true;
            }
            if (changed) {

                view.showDrugAt(drug, position);
            }
        }
    }

    private Observable<Long> addDrugFromBasket(final Drug drugFrom, final Drug drugTo) {

        return mBasketManager.saveDrug(drugFrom);
    }

    private Observable<Long> addDrugToBasket(final Drug drugFrom, final Integer quantity) {
        // Runs the save on mIOThread and delivers the new id on mUIThread; the null filter yields
        // an empty stream if drugFrom is null.
        return Observable.just(drugFrom)
                .filter(e -> e != null)
                .flatMap(e -> addDrugFromBasket(drugFrom, e))
                .observeOn(mUIThread)
                .subscribeOn(mIOThread);
    }

    private void addDrugOrder(BasketOrderType basketOrderType, long id, Long orderId) {
        // The order type and insurance id are recorded only after the save, and the next addDrug
        // compares against them.
        mBasketManager.setBasketOrderType(basketOrderType, id);
        view.dismissProgressDialog();
    }

    private void onAddDrugError(Throwable error) {

        view.showErrorSnackbar(error.getMessage());
    }

    private Observable<Long> addDrugInReview(final Drug drugFrom, final Drug drugTo) {

        return mBasketManager.saveDrug(drugFrom);
    }

    private void addDrugToReview(BasketOrderType basketOrderType, long id, Long drug) {
        mBasketManager.setBasketOrderType(basketOrderType, id);

        view.dismissProgressDialog();
    }

    private void onBasketError(Throwable error) {

        view.showErrorSnackbar(error.getMessage());
    }

    private void showBasketCount(Integer count) {
        view.showDrugQuantity(count);
    }

    public void showReview() {
        if (review != null)  view.showOrderPreview(review);
    }

    public void addDrugToCurrentReview(Drug drug) {
        if (drug != null && review != null) {
            view.showDrugWithOrder(drug, review);
        }
    }

    public void confirmReview() {
        if (review != null) {
            view.showOrderDetails(review);
        }
    }

    public void setSortingType(SortingType type) {
        sortingType = type;
        // While a page is loading, the new type is only stored and takes effect on the next
        // request; otherwise paging restarts from offset 0.
        if (!this.loading) {
            this.offset = 0;
            this.hasMore = true;
            reloadDrugs();
        }
    }

    /**
     * Must be called before attachView, which reloads at once.
     */
    public void setParams(CategorySmall category, OrderReviewDTO review, SortingType sortingType) {
        this.category = category;
        this.review = review;
        this.sortingType = sortingType;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (OrderActionView) baseView;
        showCategoryName();
        reloadDrugs();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The basket count is refreshed on every start; errors are only logged.
        loadBasketCount();
    }
}
