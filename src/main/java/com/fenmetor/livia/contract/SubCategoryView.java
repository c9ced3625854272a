/*
 * Shows SubCategory lists, with the selected ones given separately as a list of Long ids, plus a
 * list-loading state.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.SubCategory;

import java.util.List;

public interface SubCategoryView extends BaseView2 {
    void showSubCategories(List<SubCategory> subCategory);
    void showSelectedIds(List<Long> selectedIds);
    void showListLoading();
}
