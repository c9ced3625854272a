/*
 * Dagger Factory for DoctorEventsPresenter. get calls newInstance, so every request builds a new
 * presenter with no scoping or caching.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoctorEventsPresenterFactory implements Factory<DoctorEventsPresenter> {
  @Override
  public DoctorEventsPresenter get() {
    return newInstance();
  }

  public static DoctorEventsPresenter newInstance() {
    return new DoctorEventsPresenter();
  }
}
