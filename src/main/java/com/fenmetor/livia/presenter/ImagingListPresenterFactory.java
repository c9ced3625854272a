package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no dependencies and no scope. Every get() builds a new
 * ImagingListPresenter2, which injects itself on construction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagingListPresenterFactory implements Factory<ImagingListPresenter2> {
  @Override
  public ImagingListPresenter2 get() {
    return provideInstance();
  }

  public static ImagingListPresenter2 provideInstance() {
    return new ImagingListPresenter2();
  }
}
