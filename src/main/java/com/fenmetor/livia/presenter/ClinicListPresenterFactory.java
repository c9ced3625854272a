package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClinicListPresenterFactory implements Factory<PharmacyListPresenter2> {
  @Override
  public PharmacyListPresenter2 get() {
    return newInstance();
  }

  /**
   * Returns a new PharmacyListPresenter2 on each call; nothing is cached or passed in.
   */
  public static PharmacyListPresenter2 newInstance() {
    return new PharmacyListPresenter2();
  }
}
