/*
 * Dagger factory that builds a new CreateDoctorProfilePresenter on every get(), with no
 * dependencies of its own.
 */
package com.fenmetor.livia.presenter.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateDoctorProfilePresenter_Factory implements Factory<CreateDoctorProfilePresenter> {
  @Override
  public CreateDoctorProfilePresenter get() {
    return newInstance();
  }

  public static CreateDoctorProfilePresenter newInstance() {
    return new CreateDoctorProfilePresenter();
  }
}
