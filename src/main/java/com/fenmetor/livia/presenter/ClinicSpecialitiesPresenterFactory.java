package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory. Each get() builds a new presenter, whose constructor then injects its own
 * members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClinicSpecialitiesPresenterFactory implements Factory<ClinicSpecialitiesPresenter2> {
  @Override
  public ClinicSpecialitiesPresenter2 get() {
    return provideInstance();
  }

  public static ClinicSpecialitiesPresenter2 provideInstance() {
    return new ClinicSpecialitiesPresenter2();
  }
}
