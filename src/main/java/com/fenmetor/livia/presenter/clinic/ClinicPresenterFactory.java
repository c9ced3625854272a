/*
 * Dagger factory that builds a new ClinicPresenter on every get call; the presenter injects its
 * own dependencies.
 */
package com.fenmetor.livia.presenter.clinic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClinicPresenterFactory implements Factory<ClinicPresenter> {
  @Override
  public ClinicPresenter get() {
    return newInstance();
  }

  public static ClinicPresenter newInstance() {
    return new ClinicPresenter();
  }
}
