/*
 * Dagger factory that builds DoctorWorkingHoursPresenter through its no-argument constructor. Both
 * get and newInstance return a fresh instance, because this factory caches nothing.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoctorWorkingHoursPresenterFactory implements Factory<DoctorWorkingHoursPresenter> {
  @Override
  public DoctorWorkingHoursPresenter get() {
    return newInstance();
  }

  public static DoctorWorkingHoursPresenter newInstance() {
    return new DoctorWorkingHoursPresenter();
  }
}
