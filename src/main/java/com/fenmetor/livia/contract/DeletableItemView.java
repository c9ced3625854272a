/*
 * Extends SearchResultsView with removing an item by its Long id and showing a new item.
 */
package com.fenmetor.livia.contract;

public interface DeletableItemView extends SearchResultsView {

    void removeItemById(Long eventHelperId);
    void showNewItem();
}
