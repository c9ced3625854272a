/*
 * Dagger factory for PharmacyPresenter. Each call constructs a new presenter through its
 * no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyPresenterFactory implements Factory<PharmacyPresenter> {
  @Override
  public PharmacyPresenter get() {
    return newInstance();
  }

  public static PharmacyPresenter newInstance() {
    return new PharmacyPresenter();
  }
}
