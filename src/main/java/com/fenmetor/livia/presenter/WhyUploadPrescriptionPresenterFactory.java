package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: get() and newInstance() each build a new WhyUploadPrescriptionPresenter, which injects itself in
 * its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhyUploadPrescriptionPresenterFactory implements Factory<WhyUploadPrescriptionPresenter> {
  @Override
  public WhyUploadPrescriptionPresenter get() {
    return newInstance();
  }

  public static WhyUploadPrescriptionPresenter newInstance() {
    return new WhyUploadPrescriptionPresenter();
  }
}
