/*
 * Dagger factory for DoctorTimesPresenter: get and the static helper each return a new instance
 * from the no-argument constructor, with nothing cached.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoctorTimesPresenterFactory implements Factory<DoctorTimesPresenter> {
  @Override
  public DoctorTimesPresenter get() {
    return new DoctorTimesPresenter();
  }

  public static DoctorTimesPresenter newDoctorTimesPresenter() {
    return new DoctorTimesPresenter();
  }
}
