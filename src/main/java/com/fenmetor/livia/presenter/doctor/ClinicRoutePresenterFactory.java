/*
 * Dagger factory whose get and static create each build a separate ClinicRoutePresenter with its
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
public final class ClinicRoutePresenterFactory implements Factory<ClinicRoutePresenter> {
  @Override
  public ClinicRoutePresenter get() {
    return new ClinicRoutePresenter();
  }

  public static ClinicRoutePresenter create() {
    return new ClinicRoutePresenter();
  }
}
