/*
 * Stateless Func1 used as a transformer for CustomerInsurance streams. The stream goes through a
 * raw Observable cast into ChoosePaymentMethod.prepareObservable, and the same instance comes back
 * out.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

import rx.Observable;
import rx.functions.Func1;

// Passes the observable through ChoosePaymentMethod before returning it unchanged.
public final class PaymentMethodFunction implements Func1<Observable<CustomerInsurance>, Observable<CustomerInsurance>> {
    /**
     * One shared instance is enough because the function holds no state; the private constructor
     * stops any other from being made.
     */
    public static final PaymentMethodFunction INSTANCE = new PaymentMethodFunction();

    private PaymentMethodFunction() {}

    @Override
    public final Observable<CustomerInsurance> call(Observable<CustomerInsurance> o) {
        Observable observable = (Observable) o;
        ChoosePaymentMethod.prepareObservable(observable);
        return observable;
    }
}
