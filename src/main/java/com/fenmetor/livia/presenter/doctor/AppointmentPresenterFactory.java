/*
 * Supplies AppointmentPresenter to Dagger: get delegates to newInstance, so every request gets a
 * new presenter that injects itself when built.
 */
package com.fenmetor.livia.presenter.doctor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentPresenterFactory implements Factory<AppointmentPresenter> {
  @Override
  public AppointmentPresenter get() {
    return newInstance();
  }

  public static AppointmentPresenter newInstance() {
    return new AppointmentPresenter();
  }
}
