/*
 * Dagger factory for PharmacyMapPresenter. get delegates to newInstance, which builds a new
 * instance with no arguments.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyMapPresenterFactory implements Factory<PharmacyMapPresenter> {
  @Override
  public PharmacyMapPresenter get() {
    return newInstance();
  }

  public static PharmacyMapPresenter newInstance() {
    return new PharmacyMapPresenter();
  }
}
