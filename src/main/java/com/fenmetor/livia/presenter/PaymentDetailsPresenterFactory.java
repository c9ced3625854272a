/*
 * Dagger factory for PaymentDetailsPresenter: get delegates to the static newPresenter, which
 * calls the no-argument constructor, so every call builds a new instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDetailsPresenterFactory implements Factory<PaymentDetailsPresenter> {
  @Override
  public PaymentDetailsPresenter get() {
    return newPresenter();
  }

  public static PaymentDetailsPresenter newPresenter() {
    return new PaymentDetailsPresenter();
  }
}
