/*
 * Adds no methods; its members are exactly those of OrderSummaryView.
 */
package com.fenmetor.livia.contract;

public interface OrderPaymentView extends OrderSummaryView {
}
