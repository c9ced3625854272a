package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: get() and newInstance() each build a new UploadPrescriptionPresenter, which injects itself in
 * its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadPrescriptionPresenterFactory implements Factory<UploadPrescriptionPresenter> {
  @Override
  public UploadPrescriptionPresenter get() {
    return newInstance();
  }

  public static UploadPrescriptionPresenter newInstance() {
    return new UploadPrescriptionPresenter();
  }
}
