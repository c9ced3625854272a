/*
 * Declares a subscribe result with a claim number, fees, a popup for a created payment, two
 * separate error calls each taking a String, and hiding loading.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;

public interface VdpsView2 extends BaseView2 {

    void showSubscribeResult(VdpsSubscribeResponseModel model, String claimNo);

    void showFees(VdpsFeesResponseModel model);

    void showPopup(PaymentCreatedResponse response);

    void showVdpsError(String message);

    void hideVdpsLoading();

    void showPaymentError(String paymentError);
}
