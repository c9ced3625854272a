/*
 * Declares showing SearchItem results as a list or singly, and plain string suggestions.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.List;

public interface SearchResultsView2 extends BaseView2 {

    void showSearchItems(List<SearchItem> list);
    void showSearchItem(SearchItem searchItemDTO);
    void showSuggestions(List<String> list);
}
