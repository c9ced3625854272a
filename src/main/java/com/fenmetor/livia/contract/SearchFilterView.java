/*
 * Extends DrugListView with a search query, filter enabling, filter errors and a template saved
 * notice.
 */
package com.fenmetor.livia.contract;

public interface SearchFilterView extends DrugListView {
    void showSearchQuery(String searchQuery);

    void setFilterEnabled(boolean enable);

    void showFilterError(String errorText);

    void showTemplateSaved();
}
