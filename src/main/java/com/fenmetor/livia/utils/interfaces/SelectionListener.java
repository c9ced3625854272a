package com.fenmetor.livia.utils.interfaces;

import com.fenmetor.livia.presenter.model.PaymentHistoryItem;

/**
 * Told when a payment of the history list is selected or unselected.
 */
public interface SelectionListener {

    void onItemSelected(PaymentHistoryItem item, Boolean isSelected);

    default void onItemSelectionChanged(PaymentHistoryItem item, boolean isSelected) {
        onItemSelected(item, isSelected);
    }

    /** Selection mode (check boxes shown) switched on or off; nothing to do by default. */
    default void onSelectionModeChanged(boolean enabled) {
    }
}
