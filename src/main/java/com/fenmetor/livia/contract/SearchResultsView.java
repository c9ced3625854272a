/*
 * Search screen that shows SearchItem results for a query, hints, or a loading state.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.List;

public interface SearchResultsView extends BaseView2 {

    public void showResults(List<SearchItem> items, String query);

    public void showHints();

    public void showLoading();
}
