/*
 * Dagger factory with no dependencies and no scope: get() delegates to provideInstance(), so each
 * call builds a new AddClinicPresenter, which injects its own fields in its constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddClinicPresenterFactory implements Factory<AddClinicPresenter> {
  @Override
  public AddClinicPresenter get() {
    return provideInstance();
  }

  public static AddClinicPresenter provideInstance() {
    return new AddClinicPresenter();
  }
}
