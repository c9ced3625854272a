/*
 * Dagger Factory whose get() goes through newInstance, so every call returns a new
 * ImagingTreatmentListPresenter; the presenter's constructor injects its own fields.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ImagingTreatmentListPresenterFactory implements Factory<ImagingTreatmentListPresenter>  {
  @Override
  public ImagingTreatmentListPresenter get() {
    return newInstance();
  }

  public static ImagingTreatmentListPresenter newInstance() {
    return new ImagingTreatmentListPresenter();
  }
}
