/*
 * Lists the subcategories of one category in pages and routes a chosen subcategory, together with
 * the order review, to the next screen. Call setData before attachView, because attaching
 * immediately shows the category header and requests the first page. Each page is fetched, mapped
 * to CategorySmall and passed to the view. An empty page stops further paging.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.SubcategoryDTO;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.CategorySmall;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CategoryView2;

import java.util.List;

import rx.Observable;

public class SubcategoriesPresenter extends PagedPresenter {

    private CategoryView2 view;

    private CategorySmall category;
    private OrderReviewDTO orderReview;

    //region Constructors
    public SubcategoriesPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }
    //endregion

    //region Actions
    private void onPageLoaded(List<CategorySmall> treatmentList) {
        hasMore = treatmentList.size() > 0;
        loading = false;
    }

    private void showSubcategories(List<CategorySmall> treatmentList) {
        view.showCategories(treatmentList);
        view.dismissProgressDialog();
    }

    /**
     * Shows the placeholder, then loads 20 items from the inherited offset.
     */
    private void loadFirstPage() {
        view.showPlaceholder();
        this.loadItems(offset, 20);
    }

    private void showCategoryHeader() {
        if (category != null) {
            // Uses bigImage when it is non-empty and falls back to image otherwise.
            view.showCategoryError(category.name(), TextUtils.isEmpty(category.bigImage()) ? category.image() : category.bigImage());
        }
    }
    //endregion

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    //region Public API
    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);

        // Without a category nothing is requested, though the base loadItems has already run.
        if (category != null) {
            addSubscription(mDataRepository
                    .getSubcategories(category.id(), new ListBody(offset, limit))
                    .map(BaseListDTO::getItems)
                    .flatMap(treatmentsList -> Observable.from(treatmentsList))
                    .map(SubcategoryDTO.MAP_CATEGORY_SMALL)
                    .toList()
                    .observeOn(mUIThread)
                    .doOnNext(list -> onPageLoaded(list))
                    .subscribe(treatmentList -> showSubcategories(treatmentList), this));
        }
    }

    @Override
    public void clearInput() {
        // After the base handling, reloads at the current offset with the usual page of 20.
        super.clearInput();
        // reload list
        this.loadItems(offset, 20);
    }

    public void setData(CategorySmall category, OrderReviewDTO orderReview) {
        this.category = category;
        this.orderReview = orderReview;
    }
    //endregion

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (CategoryView2) view;
        showCategoryHeader();
        loadFirstPage();
    }

    public void onSubcategorySelected(CategorySmall categorySmall) {
        if (categorySmall == null)
            return;

        // A subcategory with children goes to onCategoryConfirmed, and a leaf goes to
        // showCategoryReview. Both receive the stored review, which may be null.
        if (categorySmall.countChildren() > 0) {
            view.onCategoryConfirmed(categorySmall, orderReview);
        } else {
            view.showCategoryReview(categorySmall, orderReview);
        }
    }

    public void onSelectionDone() {
        // Without an order review this does nothing.
        if (orderReview == null) return;
        view.showReviewForOrder(orderReview);
    }
}
