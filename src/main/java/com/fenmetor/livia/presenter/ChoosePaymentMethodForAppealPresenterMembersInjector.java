/*
 * Dagger members injector for ChoosePaymentMethodForAppealPresenter: injectPaymentApiHelp assigns
 * the supplied PaymentApiHelp to the presenter's paymentApiHelp field, which must be non-private
 * because the assignment is made from this class.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChoosePaymentMethodForAppealPresenterMembersInjector
    implements MembersInjector<ChoosePaymentMethodForAppealPresenter> {
  @Override
  public void injectMembers(ChoosePaymentMethodForAppealPresenter instance) {
    // fields are set through the static inject method below
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenter.paymentApiHelp")
  public static void injectPaymentApiHelp(
      ChoosePaymentMethodForAppealPresenter instance, PaymentApiHelp paymentApiHelp) {
    // There is no null check, so a null paymentApiHelp is stored as it is.
    instance.paymentApiHelp = paymentApiHelp;
  }
}
