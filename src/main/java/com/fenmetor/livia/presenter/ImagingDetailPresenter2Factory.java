package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: get() and newInstance() each build a new ImagingDetailPresenter2, which injects itself in
 * its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagingDetailPresenter2Factory implements Factory<ImagingDetailPresenter2> {
  @Override
  public ImagingDetailPresenter2 get() {
    return newInstance();
  }

  public static ImagingDetailPresenter2 newInstance() {
    return new ImagingDetailPresenter2();
  }
}
