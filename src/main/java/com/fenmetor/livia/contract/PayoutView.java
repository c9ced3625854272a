/*
 * Extends BaseView2 to show payout options from a response model and one insurance payout method.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;

public interface PayoutView extends BaseView2 {

    void showPayoutOptions(PayoutOptionResponseModel payoutOptions);

    void showPayoutMethod(InsurancePayoutMethod payoutMethod);
}
