/*
 * Shows SearchItem values one at a time and has a call to clear the search.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.SearchItem;

public interface SearchItemView2 extends BaseView2 {
    void showSearchItem(SearchItem searchItem);
    void clearSearch();
}
