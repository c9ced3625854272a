/*
 * Payment tax screen contract that lists PaymentTaxItem rows, enables or disables payment, and
 * shows status, content, an empty state and payout success.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PaymentTaxItem;

import java.util.List;

public interface PaymentView extends BaseView2 {

    void showTaxItems(List<PaymentTaxItem> taxPaymentItems);

    void setPaymentEnabled(boolean enabled);

    void showStatus(String message);

    void showContent();

    void hideContent();

    void onLoadFailed();

    /**
     * Takes the same list type as showTaxItems.
     */
    void showPaymentTaxes(List<PaymentTaxItem> items);

    void showEmptyView(boolean visible);

    void showPayoutSuccess();
}
