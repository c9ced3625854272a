package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no dependencies and no scope. Every get() builds a new
 * CreateNewDoctorEventPresenter, which injects itself in its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNewDoctorEventPresenterFactory implements Factory<CreateNewDoctorEventPresenter> {
  @Override
  public CreateNewDoctorEventPresenter get() {
    return provideInstance();
  }

  public static CreateNewDoctorEventPresenter provideInstance() {
    return new CreateNewDoctorEventPresenter();
  }
}
