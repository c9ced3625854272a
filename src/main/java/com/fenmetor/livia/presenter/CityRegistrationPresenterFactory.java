/*
 * Dagger factory that returns a new CityRegistrationPresenter from every get() call; it has no
 * inputs and keeps no instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityRegistrationPresenterFactory implements Factory<CityRegistrationPresenter> {
  @Override
  public CityRegistrationPresenter get() {  
    return newInstance();
  }

  public static CityRegistrationPresenter newInstance() {
    return new CityRegistrationPresenter();
  }
}
