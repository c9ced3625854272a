/*
 * Dagger Factory for ChoosePaymentMethodPresenter. get delegates to newInstance, so each call
 * builds a fresh presenter with its no-argument constructor and keeps no instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChoosePaymentMethodPresenterFactory implements Factory<ChoosePaymentMethodPresenter> {
  @Override
  public ChoosePaymentMethodPresenter get() {
    return newInstance();
  }

  public static ChoosePaymentMethodPresenter newInstance() {
    return new ChoosePaymentMethodPresenter();
  }
}
