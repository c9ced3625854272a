/*
 * Dagger factory that returns a new ClinicRoutePresenter on every get call, with no arguments and
 * no stored state.
 */
package com.fenmetor.livia.presenter.clinic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClinicRoutePresenterFactory implements Factory<ClinicRoutePresenter> {
  @Override
  public ClinicRoutePresenter get() {
    return newInstance();
  }

  public static ClinicRoutePresenter newInstance() {
    return new ClinicRoutePresenter();
  }
}
