/*
 * Dagger members injector for ChoosePaymentMethodPresenter: on each call, injectMembers takes one
 * PaymentApiHelp from the provider and writes it straight into the presenter's paymentApiHelp
 * field through the static helper.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChoosePaymentMethodPresenterInjector implements MembersInjector<ChoosePaymentMethodPresenter> {
  private final Provider<PaymentApiHelp> paymentApiHelpProvider;

  public ChoosePaymentMethodPresenterInjector(Provider<PaymentApiHelp> paymentApiHelpProvider) {
    this.paymentApiHelpProvider = paymentApiHelpProvider;
  }

  @Override
  public void injectMembers(ChoosePaymentMethodPresenter instance) {
    injectPaymentApiHelp(instance, paymentApiHelpProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.ChoosePaymentMethodPresenter.paymentApiHelp")
  public static void injectPaymentApiHelp(ChoosePaymentMethodPresenter instance,
      PaymentApiHelp paymentApiHelp) {
    // This is a direct field write, so the field has to stay visible to this package rather than
    // private.
    instance.paymentApiHelp = paymentApiHelp;
  }
}
