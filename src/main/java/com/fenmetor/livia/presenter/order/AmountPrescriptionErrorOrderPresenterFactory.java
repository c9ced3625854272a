/*
 * Dagger factory for AmountPrescriptionErrorOrderPresenter: get delegates to newInstance, so every
 * call builds a new presenter that injects itself.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmountPrescriptionErrorOrderPresenterFactory implements Factory<AmountPrescriptionErrorOrderPresenter> {
  @Override
  public AmountPrescriptionErrorOrderPresenter get() {
    return newInstance();
  }

  public static AmountPrescriptionErrorOrderPresenter newInstance() {
    return new AmountPrescriptionErrorOrderPresenter();
  }
}
