/*
 * Dagger factory for ChoosePaymentMethod. get() delegates to the static newChoosePaymentMethod(),
 * so every call builds a new instance through the no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChoosePaymentMethodFactory implements Factory<ChoosePaymentMethod> {
  @Override
  public ChoosePaymentMethod get() {
    return newChoosePaymentMethod();
  }

  public static ChoosePaymentMethod newChoosePaymentMethod() {
    return new ChoosePaymentMethod();
  }
}
