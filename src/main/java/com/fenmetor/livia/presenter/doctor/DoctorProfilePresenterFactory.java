/*
 * Dagger factory whose get and static create each build a separate DoctorProfilePresenter with its
 * no-argument constructor, which injects itself.
 */
package com.fenmetor.livia.presenter.doctor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DoctorProfilePresenterFactory implements Factory<DoctorProfilePresenter> {
  @Override
  public DoctorProfilePresenter get() {
    return new DoctorProfilePresenter();
  }

  public static DoctorProfilePresenter create() {
    return new DoctorProfilePresenter();
  }
}
