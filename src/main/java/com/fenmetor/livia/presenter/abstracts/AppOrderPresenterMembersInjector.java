/*
 * Dagger members injector for BaseAppOrderPresenter. The static method writes the in-app payment
 * API into the presenter's paymentApiHelpInApp field. injectMembers assigns nothing itself, so the
 * field is filled only when injectPaymentApiHelper is called.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.payment_api.PaymentApiInApp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppOrderPresenterMembersInjector
    implements MembersInjector<BaseAppOrderPresenter> {
    @Override
    public void injectMembers(BaseAppOrderPresenter instance) {
        // fields are injected through the static method below
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseAppOrderPresenter.paymentApiHelpInApp")
    public static void injectPaymentApiHelper(BaseAppOrderPresenter instance,
            PaymentApiInApp paymentApiHelpInApp) {
        // This is a plain field write with no check, so passing null stores null.
        instance.paymentApiHelpInApp = paymentApiHelpInApp;
    }
}
