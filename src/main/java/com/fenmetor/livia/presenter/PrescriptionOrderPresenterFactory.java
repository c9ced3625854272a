/*
 * Supplies PrescriptionOrderPresenter instances for Dagger; get delegates to provideInstance,
 * which builds a new presenter with its no-argument constructor on every call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrescriptionOrderPresenterFactory implements Factory<PrescriptionOrderPresenter> {
  @Override
  public PrescriptionOrderPresenter get() {
    return provideInstance();
  }

  public static PrescriptionOrderPresenter provideInstance() {
    return new PrescriptionOrderPresenter();
  }
}
