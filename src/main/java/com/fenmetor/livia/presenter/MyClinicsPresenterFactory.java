/*
 * Dagger-generated provider for MyClinicsPresenter. Each get or newInstance call returns a new
 * presenter from the no-argument constructor, which performs its own injection.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyClinicsPresenterFactory implements Factory<MyClinicsPresenter> {
  @Override
  public MyClinicsPresenter get() {
    return newInstance();
  }

  public static MyClinicsPresenter newInstance() {
    return new MyClinicsPresenter();
  }
}
