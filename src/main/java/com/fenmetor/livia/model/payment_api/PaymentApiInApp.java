/*
 * Retrofit interface with one POST call that sends a transaction-status form as the request body
 * and emits the parsed status response as an Observable.
 */
package com.fenmetor.livia.model.payment_api;

import com.fenmetor.livia.model.dto.GetUpdatedStatusForPayment;
import com.fenmetor.livia.model.dto.UpdatedPaymentStatusRespons;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PaymentApiInApp {

    @POST("/payment/v1/transaction/status")
    Observable<UpdatedPaymentStatusRespons> updateStatus(@Body GetUpdatedStatusForPayment transactionStatusForm);
}
