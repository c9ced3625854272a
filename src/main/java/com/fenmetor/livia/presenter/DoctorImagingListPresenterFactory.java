package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no dependencies and no scope. Every get() builds a new
 * DoctorImagingListPresenter, which injects itself on construction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoctorImagingListPresenterFactory implements Factory<DoctorImagingListPresenter> {
  @Override
  public DoctorImagingListPresenter get() {
    return provideInstance();
  }

  public static DoctorImagingListPresenter provideInstance() {
    return new DoctorImagingListPresenter();
  }
}
