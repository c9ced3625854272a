/*
 * Payment screen contract that shows an Order, a DoctorEvent or a ClaimFormFull, along with
 * payment history, pay types, a balance and a payment number input.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;

import java.math.BigDecimal;
import java.util.List;

public interface PaymentView2 extends BaseView2 {

    void showOrder(Order order);

    void showDoctorEvent(DoctorEvent doctorEvent);

    void showClaimForm(ClaimFormFull claimForm);

    /**
     * An empty history has two other signals, showHistoryEmpty and setEmptyViewVisible, and
     * clearPaymentHistory empties the list.
     */
    void showPaymentHistory(List<PaymentHistoryItem> paymentHistoryItems);

    void showHistoryEmpty();

    void hideContent();

    void showContent();

    void showPayTypes(List<PayType> payTypes);

    void setPaymentEnabled(boolean enabled);

    void showStatus(String message);

    /**
     * typeMessage is an int that comes with the message text.
     */
    void showPaymentNumberInput(String message, int typeMessage);

    /**
     * The balance is a BigDecimal, so amounts keep exact decimals; setCurrency supplies the
     * currency label separately.
     */
    void showBalance(BigDecimal amount);

    void setEmptyViewVisible(boolean isVisible);

    void onPaymentSuccess();

    void showAddBankAccountDialog();

    void onNavigateBack();

    void setCurrency(String currency);

    void clearPaymentHistory();
}
