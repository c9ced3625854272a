package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no dependencies and no scope. Every get() builds a new
 * DoctorEventPresenter2, which injects itself in its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoctorEventPresenter2Factory implements Factory<DoctorEventPresenter2> {
  @Override
  public DoctorEventPresenter2 get() {
    return provideInstance();
  }

  public static DoctorEventPresenter2 provideInstance() {
    return new DoctorEventPresenter2();
  }
}
