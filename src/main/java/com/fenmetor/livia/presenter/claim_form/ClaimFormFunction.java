/*
 * Func1 that calls ClaimInsurancePresenter.prepareRequest on the incoming customer-insurance
 * observable and hands back that same object.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

import rx.Observable;
import rx.functions.Func1;

// Hands the observable to ClaimInsurancePresenter and passes it on unchanged.
public final class ClaimFormFunction implements Func1<Observable<CustomerInsurance>, Observable<CustomerInsurance>> {
    /**
     * Single shared instance; the private constructor keeps any other instance from being made.
     */
    public static final ClaimFormFunction INSTANCE = new ClaimFormFunction();

                                private ClaimFormFunction() {}

                                @Override
               public final Observable<CustomerInsurance> call(Observable<CustomerInsurance> o) {
                                    // The raw cast only drops the generic type for the call; the
                                    // same object is returned, so downstream operators see the
                                    // original stream.
                                    Observable it = (Observable) o;
                                    ClaimInsurancePresenter.prepareRequest(it);
                                    return it;
                                }
    }
