/*
 * Dagger factory that returns a new DoctorEventReminderPresenter from every get() call, with no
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
public final class DoctorEventReminderPresenterFactory implements Factory<DoctorEventReminderPresenter> {
  @Override
  public DoctorEventReminderPresenter get() {  
    return newInstance();
  }

  public static DoctorEventReminderPresenter newInstance() {
    return new DoctorEventReminderPresenter();
  }
}
