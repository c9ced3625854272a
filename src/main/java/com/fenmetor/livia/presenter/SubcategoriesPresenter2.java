/*
 * Presenter for a paged list of subcategories within one category that tracks which ones the user
 * has selected. initSelection sets the category and any preselected ids before attachView, which
 * resets the offset and loads pages of 20. Each page's items are mapped, marked selected when
 * their id is in selectedIds and shown as one list, and an empty page stops further paging.
 * toggleSelection keeps selectedIds in step with an item's flag, and submitSelection hands the ids
 * to the view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SubCategoryView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.SubcategoryDTO;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.SubCategory;
import com.fenmetor.livia.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubcategoriesPresenter2 extends PagedPresenter {

    private long                    categoryId;
    private SubCategoryView         subcategoriesView;
    /**
     * A synchronized list, because markSelected reads it on the computation scheduler while
     * toggleSelection may change it.
     */
    private List<Long>              selectedIds     = Collections.synchronizedList(new ArrayList<Long>());


    public SubcategoriesPresenter2() {
        BaseApplication.getAppComponent().inject(this);
    }

    private Observable<BaseListDTO<SubcategoryDTO>> getSubcategories(ListBody listBody) {
        return mDataRepository.getSubcategories(categoryId, listBody);
    }

    private void logSubcategoryCount(BaseListDTO subcategoryDTOBaseListDTO) {
        DebugLog.logInfoForObject(this, "subcategoryDTOBaseListDTO.getItems().size() = " + subcategoryDTOBaseListDTO.getItems().size());
    }

    /**
     * An item is selected exactly when its id is in selectedIds, so ids given to initSelection
     * appear checked.
     */
    private SubCategory markSelected(SubCategory subCategory) {
        return subCategory.withSelected(selectedIds.contains(subCategory.id()));
    }

    private void onSubcategoriesLoaded(List<SubCategory> subCategories) {
        // An empty page clears hasMore, and loading is reset once the page has been shown.
        if ( subCategories.size() <= 0 ) hasMore = false;

        subcategoriesView.showSubCategories(subCategories);
        subcategoriesView.dismissProgressDialog();
        loading = false;
    }


    // Methods overridden from super class
    @Override
    public BaseView2 getBaseView() {
        return subcategoriesView;
    }

    /**
     * Runs the base call first, then fetches, flattens, maps and collects the page into one list,
     * so the view receives each page whole. Errors go to this presenter.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        addSubscription(Observable
                .just(new ListBody(offset, limit))
                .flatMap(this::getSubcategories)
                .doOnNext(this::logSubcategoryCount)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(SubcategoryDTO.MAP)
                .map(this::markSelected)
                .toList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSubcategoriesLoaded, this));
    }

    @Override
    public void clearInput() {
        // After the base clears the input, reloads from the current offset with a page size of 20.
        super.clearInput();
        loadItems(offset, 20);
    }


    public void submitSelection() {
        subcategoriesView.showSelectedIds(selectedIds);
    }

    private void startLoading() {
        subcategoriesView.showListLoading();
        loadItems(offset, 20);
    }


    /**
     * A null list keeps the current selection; a non-null list replaces it.
     */
    public void initSelection(long categoryId, List<Long> selectedIds) {
        this.categoryId = categoryId;
        if (selectedIds != null) {
            this.selectedIds.clear();
            this.selectedIds.addAll(selectedIds);
        }
    }


    /**
     * Changes selectedIds only when the item's flag and the list disagree, so repeated toggles add
     * no duplicates, and a null flag changes nothing. For example, an item flagged true whose id
     * is absent gets added.
     */
    public void toggleSelection(SubCategory selectable) {
        if(selectable.selected() != null && !selectable.selected() && selectedIds.contains(selectable.id())) {
            selectedIds.remove(selectable.id());
        } else if(selectable.selected() != null && selectable.selected() && !selectedIds.contains(selectable.id())){
            selectedIds.add(selectable.id());
        }

    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.subcategoriesView = (SubCategoryView) view;
        // The offset is reset so every attach starts from the first page.
        offset = 0;
        startLoading();
    }

}
