/*
 * Declares payment type handling: typed errors, bank account fields with a bank list position and
 * a credit card flag, clearing and saving that form, pay types, details and loading.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;

import java.util.List;

public interface PaymentTypeView extends BaseView2 {

    void showPaymentError(String message, int type);

    void showBankAccountData(String account, String bic, String holder, int banksListPosition, boolean creditCardSelected);

    void clearBankAccountForm();

    void onBankAccountSaved(PaymentTypeBankAccBody body);

    void showPayTypes(List<PayType> payTypes);

    void showPaymentTypeDetails(List<PaymentTypeDetails> details);

    void showLoading();

    /**
     * Both arguments are boxed Integer, so null is a possible value for each.
     */
    void setSelectedPayType(Integer paymentTypeId, Integer selectedPosition);

    void setDefaultPayType(Integer paymentTypeId);
}
