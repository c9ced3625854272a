package com.fenmetor.livia.utils.interfaces;

import com.fenmetor.livia.presenter.model.Order;

/**
 * Selection events of the order history list (OrdersHistoryAdapter).
 */
public interface OrderActionListener {

    void onSelectionModeChanged(boolean selectionModeOn);

    void onOrderSelected(Order order, Boolean checked);
}
