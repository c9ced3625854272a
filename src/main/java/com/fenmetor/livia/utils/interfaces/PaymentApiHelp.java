/*
 * Wraps the two calls a payment page makes: first createPayment, then createCharge with the id of
 * the payment that was created. Both fields are injected in the constructor, before either method
 * can be reached.
 */
package com.fenmetor.livia.utils.interfaces;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.payment_api.PaymentApi;
import com.fenmetor.livia.view.models.CreateChargeRequest;
import com.fenmetor.livia.view.models.CreatePaymentResponse;
import com.fenmetor.livia.view.models.MakePaymentRequest;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Payment page calls: create a payment, then a charge for it. Both run on the IO scheduler.
 */
public class PaymentApiHelp {

    @Inject @Named("payment") PaymentApi paymentApi;

    @Inject @Named("IO") Scheduler scheduler;

    public PaymentApiHelp() {
        BaseApplication.getAppComponent().injectPaymentApiHelp(this);
    }

    public Observable<CreatePaymentResponse> createPayment(MakePaymentRequest makePaymentRequest) {
        // subscribeOn starts the request on the IO scheduler. With no observeOn here, results also
        // arrive on that scheduler unless the caller switches threads.
        return paymentApi.generateToken(makePaymentRequest).subscribeOn(scheduler);
    }

    public Observable<PaymentCreatedResponse> createCharge(String paymentId, CreateChargeRequest createChargeRequest) {
        return paymentApi.createCharge(paymentId, createChargeRequest).subscribeOn(scheduler);
    }
}
