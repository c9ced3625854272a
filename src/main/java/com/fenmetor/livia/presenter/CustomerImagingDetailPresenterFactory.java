package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: get() and newInstance() each build a new CustomerImagingDetailPresenter, which injects itself in
 * its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerImagingDetailPresenterFactory implements Factory<CustomerImagingDetailPresenter> {
  @Override
  public CustomerImagingDetailPresenter get() {
    return newInstance();
  }

  public static CustomerImagingDetailPresenter newInstance() {
    return new CustomerImagingDetailPresenter();
  }
}
