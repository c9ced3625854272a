/*
 * Dagger factory for ClinicSpecialitiesPresenter: get() delegates to the static newInstance(),
 * which calls the no-argument constructor, so every call yields a separate presenter object.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClinicSpecialitiesPresenterFactory implements Factory<ClinicSpecialitiesPresenter> {
  @Override
  public ClinicSpecialitiesPresenter get() {
    return newInstance();
  }

  public static ClinicSpecialitiesPresenter newInstance() {
    return new ClinicSpecialitiesPresenter();
  }
}
