/*
 * Pages categories from the data repository into a CategoryView and routes taps on them. Attaching
 * a view starts a load; each page is mapped to CategorySmall items, the paging flags are updated
 * on the UI thread and the list goes to the view. A tapped category opens either a review or an
 * order screen, and both carry the order review stored through setOrderReview.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.CategoryDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CategoryView;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.CategorySmall;

import java.util.List;

import rx.Observable;

public class CategoriesPresenter extends PagedPresenter {

    private CategoryView view;
    private OrderReviewDTO selectedOrderReview;

    public CategoriesPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }
    /**
     * An empty page ends paging: a page of 20 items leaves hasMore true, a page of 0 sets it
     * false. Loading is cleared either way so the next request can start.
     */
    private void updateHasMore(List<CategorySmall> list) {
        hasMore = list.size() > 0;
        loading = false;
    }

    private void onCategoriesLoaded(List<CategorySmall> categories) {
        view.showCategories(categories);
        view.dismissProgressDialog();
    }

    private void reloadCategories(){
        view.onRetry();
        loadItems(offset, 20);
    }


    @Override
    public BaseView2 getBaseView() {
        return view;
    }
    @Override
    protected void loadItems(int of, int lb) {
        super.loadItems(of, lb);
        // toList emits one list even for an empty page, so updateHasMore still runs; doOnNext runs
        // before onCategoriesLoaded, so the flags are set before the view shows the list.
        addSubscription(
                mDataRepository.getCategories(new ListBody(of, lb))
                        .map(BaseListDTO::getItems)
                        .flatMap(Observable::from)
                        .map(CategoryDTO.MAP_SMALL)
                        .toList()
                        .observeOn(mUIThread)
                        .doOnNext(list -> updateHasMore(list))
                        .subscribe(list -> onCategoriesLoaded(list), this)
        );
    }

    @Override
    public void clearInput() {
        super.clearInput();
        loadItems(offset, 20);
    }

    public void setOrderReview(OrderReviewDTO orderReview){
        selectedOrderReview = orderReview;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        // view must be assigned before reloadCategories, which calls it.
        view = (CategoryView) baseView;
        reloadCategories();
    }


    public void onCategoryClick(CategorySmall category) {
        if(category != null){
            // Categories with children go to the review screen and leaf categories to the order
            // screen; a null category is ignored.
            if(category.countChildren() > 0){
                view.showCategoryReview(category, selectedOrderReview);
            }else {
                view.showCategoryOrder(category, selectedOrderReview);
            }
        }
    }

    public void submitReview() {
        if(selectedOrderReview != null){
            view.showOrder(selectedOrderReview);
        }
    }
}
