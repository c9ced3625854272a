/*
 * Dagger Factory that builds ChoosePaymentMethodForAppealPresenter through its no-argument
 * constructor; get() and the static newChoosePaymentMethodForAppealPresenter() each return a new
 * instance on every call, and nothing is cached here.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChoosePaymentMethodForAppealPresenterFactory
    implements Factory<ChoosePaymentMethodForAppealPresenter> {
  @Override
  public ChoosePaymentMethodForAppealPresenter get() {
    return new ChoosePaymentMethodForAppealPresenter();
  }

  public static ChoosePaymentMethodForAppealPresenter newChoosePaymentMethodForAppealPresenter() {
    return new ChoosePaymentMethodForAppealPresenter();
  }
}
