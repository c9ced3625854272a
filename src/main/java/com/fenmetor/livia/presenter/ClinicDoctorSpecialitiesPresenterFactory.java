/*
 * Supplies ClinicDoctorSpecialitiesPresenter instances for Dagger; get and provideInstance build a
 * new presenter on every call, and its constructor fills its fields from the application
 * component.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClinicDoctorSpecialitiesPresenterFactory
    implements Factory<ClinicDoctorSpecialitiesPresenter> {
  @Override
  public ClinicDoctorSpecialitiesPresenter get() {
    return provideInstance();
  }

  public static ClinicDoctorSpecialitiesPresenter provideInstance() {
    return new ClinicDoctorSpecialitiesPresenter();
  }
}
