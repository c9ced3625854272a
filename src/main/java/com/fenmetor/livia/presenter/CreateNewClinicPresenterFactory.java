/*
 * Dagger factory for CreateNewClinicPresenter: both get and the static helper build a new
 * presenter with its no-argument constructor on every call, so nothing is cached.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNewClinicPresenterFactory implements Factory<CreateNewClinicPresenter> {
  @Override
  public CreateNewClinicPresenter get() {
    return new CreateNewClinicPresenter();
  }

  public static CreateNewClinicPresenter newCreateNewClinicPresenter() {
    return new CreateNewClinicPresenter();
  }
}
