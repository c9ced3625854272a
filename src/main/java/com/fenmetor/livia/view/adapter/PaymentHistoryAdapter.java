/*
 * Payment-history list adapter that configures BasePaymentsHistoryAdapter with its flag set to
 * false.
 */
package com.fenmetor.livia.view.adapter;

import com.fenmetor.livia.presenter.model.PaymentHistoryItem;

public class PaymentHistoryAdapter extends BasePaymentsHistoryAdapter {

    public PaymentHistoryAdapter(BaseRecyclerAdapter.ItemClickListener<PaymentHistoryItem> listener) {
        super(listener, false);
    }

}
