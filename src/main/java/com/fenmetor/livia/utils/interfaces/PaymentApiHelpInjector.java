/*
 * Sets the two injected fields of PaymentApiHelp. One provider per field is kept from
 * construction. injectMembers asks each provider for a value and passes it to the matching static
 * setter, which writes the field directly.
 */
package com.fenmetor.livia.utils.interfaces;

import com.fenmetor.livia.model.payment_api.PaymentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import rx.Scheduler;

/**
 * Both fields are chosen by a Named qualifier: "payment" for the API and "IO" for the scheduler.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class PaymentApiHelpInjector implements MembersInjector<PaymentApiHelp> {
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PaymentApiHelpInjector(Provider<PaymentApi> paymentApiProvider, Provider<Scheduler> schedulerProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<PaymentApiHelp> create(Provider<PaymentApi> paymentApiProvider, Provider<Scheduler> schedulerProvider) {
    return new PaymentApiHelpInjector(paymentApiProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(PaymentApiHelp instance) {
    // Each call takes fresh values from the providers, so whether instances are shared depends on
    // how those providers are scoped.
    injectPaymentApi(instance, paymentApiProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.interfaces.PaymentApiHelp.paymentApi")
  @Named("payment")
  public static void injectPaymentApi(PaymentApiHelp instance, PaymentApi paymentApi) {
    instance.paymentApi = paymentApi;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.interfaces.PaymentApiHelp.scheduler")
  @Named("IO")
  public static void injectScheduler(PaymentApiHelp instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
