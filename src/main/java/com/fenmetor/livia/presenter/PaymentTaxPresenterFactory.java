package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory. get() builds a new PaymentTaxPresenter on every call, so no instance is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTaxPresenterFactory implements Factory<PaymentTaxPresenter> {
  @Override
  public PaymentTaxPresenter get() {  
    return newInstance();
  }

  public static PaymentTaxPresenter newInstance() {
    return new PaymentTaxPresenter();
  }
}
