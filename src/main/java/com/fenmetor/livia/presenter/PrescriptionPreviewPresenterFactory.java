/*
 * Dagger-generated provider for PrescriptionPreviewPresenter. Both get and the static newInstance
 * return a fresh presenter from the no-argument constructor, with nothing cached between calls.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrescriptionPreviewPresenterFactory implements Factory<PrescriptionPreviewPresenter> {
  @Override
  public PrescriptionPreviewPresenter get() {
    return newInstance();
  }

  public static PrescriptionPreviewPresenter newInstance() {
    return new PrescriptionPreviewPresenter();
  }
}
