/*
 * Retrofit interface for two POST calls, each returning an RxJava 1 Observable: generateToken
 * posts a payment request to /payments, and createCharge posts a charge under the payment id
 * placed in the URL path.
 */
package com.fenmetor.livia.model.payment_api;

import com.fenmetor.livia.view.models.CreateChargeRequest;
import com.fenmetor.livia.view.models.CreatePaymentResponse;
import com.fenmetor.livia.view.models.MakePaymentRequest;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PaymentApi {

    @POST("/payments")
    Observable<CreatePaymentResponse> generateToken(@Body MakePaymentRequest makePaymentRequest);


    @POST("/payments/{payment_id}/charges")
    Observable<PaymentCreatedResponse> createCharge(@Path("payment_id") String paymentId, @Body CreateChargeRequest createChargeRequest);


}
