/*
 * Declares showing one SearchItem's details and clearing it.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.SearchItem;

public interface SearchItemView extends BaseView2 {

    void showSearchItemDetails(SearchItem searchItemDTO);

    void clearSearchItem();
}
