package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChoosePharmacyPresenterFactory implements Factory<ChoosePharmacyPresenter> {
  @Override
  public ChoosePharmacyPresenter get() {
    return newInstance();
  }

  /**
   * Returns a new ChoosePharmacyPresenter on each call; nothing is cached or passed in.
   */
  public static ChoosePharmacyPresenter newInstance() {
    return new ChoosePharmacyPresenter();
  }
}
