/*
 * Dagger factory for PaymentMethodPresenter: get() and newInstance() each build a new presenter
 * with its no-argument constructor and keep no instance between calls.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentMethodPresenterFactory implements Factory<PaymentMethodPresenter> {
  @Override
  public PaymentMethodPresenter get() {
    return new PaymentMethodPresenter();
  }

  public static PaymentMethodPresenter newInstance() {
    return new PaymentMethodPresenter();
  }
}
