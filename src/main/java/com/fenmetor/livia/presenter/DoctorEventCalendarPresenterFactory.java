/*
 * Dagger factory that returns a new DoctorEventCalendarPresenter from every get() call, with no
 * inputs and no cached instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoctorEventCalendarPresenterFactory implements Factory<DoctorEventCalendarPresenter> {
  @Override
  public DoctorEventCalendarPresenter get() {  
    return newInstance();
  }

  public static DoctorEventCalendarPresenter newInstance() {
    return new DoctorEventCalendarPresenter();
  }
}
