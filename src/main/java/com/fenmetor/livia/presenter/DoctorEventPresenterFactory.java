/*
 * Dagger factory for DoctorEventPresenter: get and the static helper each return a new instance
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
public final class DoctorEventPresenterFactory implements Factory<DoctorEventPresenter> {
  @Override
  public DoctorEventPresenter get() {
    return new DoctorEventPresenter();
  }

  public static DoctorEventPresenter newDoctorEventPresenter() {
    return new DoctorEventPresenter();
  }
}
