package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: get() and newInstance() each build a new ThirdPartyDataPresenter, which injects itself in
 * its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyDataPresenterFactory implements Factory<ThirdPartyDataPresenter> {
  @Override
  public ThirdPartyDataPresenter get() {
    return newInstance();
  }

  public static ThirdPartyDataPresenter newInstance() {
    return new ThirdPartyDataPresenter();
  }
}
