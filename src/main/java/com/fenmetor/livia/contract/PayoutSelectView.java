/*
 * Shows a single PayoutOption as a choice on top of BaseView2.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PayoutOption;

public interface PayoutSelectView extends BaseView2 {
    void showPayoutChoice(PayoutOption payoutOption);
}
