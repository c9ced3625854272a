/*
 * Subscription contract on BaseView2 that receives appeal fees, a created-payment response, and
 * the subscribe result with its currency as a separate String. Failures arrive as plain strings,
 * and missing fees have their own call.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;

public interface VdpsSubscriptionView extends BaseView2 {
    void showAppealFees(AppealFeesResponseModel appealFeesResponseModel);
    void showSubscriptionModel(PaymentCreatedResponse paymentCreatedResponse);
    void showSubscribeResult(VdpsSubscribeResponseModel vdpsSubscribeResponseModel, String currency);

    void showSubscribeError(String s);
    void showNoAppealFees();
    void showPaymentError(String paymentError);
}
