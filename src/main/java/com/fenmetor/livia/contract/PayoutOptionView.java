/*
 * Receives one PayoutOption to display and adds nothing else to BaseView2.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PayoutOption;

public interface PayoutOptionView extends BaseView2 {
    void showPayoutOption(PayoutOption payoutOption);
}
