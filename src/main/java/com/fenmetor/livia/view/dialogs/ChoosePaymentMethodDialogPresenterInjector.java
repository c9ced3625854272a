package com.fenmetor.livia.view.dialogs;

import com.fenmetor.livia.presenter.ChoosePaymentMethod;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns ChoosePaymentMethodDialog's presenter directly, so mPresenter must stay visible to this
 * package.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChoosePaymentMethodDialogPresenterInjector implements MembersInjector<ChoosePaymentMethodDialog> {
  @InjectedFieldSignature("com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog.mPresenter")
  public static void injectMPresenter(ChoosePaymentMethodDialog instance,
      ChoosePaymentMethod mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
