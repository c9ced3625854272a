/*
 * Dagger-generated members injector for MainPresenter. It fills the presenter's mSocketConnection
 * and paymentApiHelp fields from two providers, assigning them directly, so those fields must stay
 * non-private. Each injectMembers call asks both providers again, in socket-then-payment order.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  @Override
  public void injectMembers(MainPresenter instance) {
    injectSocketConnection(instance, instanceProvider.get());
    injectPaymentApiHelp(instance, paymentApiHelpProvider.get());
  }

  /**
   * The static setters let other generated code inject a single field without building an
   * injector.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.MainPresenter.mSocketConnection")
  public static void injectSocketConnection(
      MainPresenter instance, SocketConnection mSocketConnection) {
    instance.mSocketConnection = mSocketConnection;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.MainPresenter.paymentApiHelp")
  public static void injectPaymentApiHelp(
      MainPresenter instance, PaymentApiHelp paymentApiHelp) {
    instance.paymentApiHelp = paymentApiHelp;
  }

  /**
   * The socket connection provider keeps its generated name instanceProvider.
   */
  private final javax.inject.Provider<SocketConnection> instanceProvider;

  private final javax.inject.Provider<PaymentApiHelp> paymentApiHelpProvider;

  public MainPresenterMembersInjector(javax.inject.Provider<SocketConnection> instanceProvider,
      javax.inject.Provider<PaymentApiHelp> paymentApiHelpProvider) {
    this.instanceProvider = instanceProvider;
    this.paymentApiHelpProvider = paymentApiHelpProvider;
  }
}
