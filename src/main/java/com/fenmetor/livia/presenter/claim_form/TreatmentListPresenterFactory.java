/*
 * Dagger Factory whose get() goes through newInstance and returns a new TreatmentListPresenter on
 * each call; the presenter's constructor injects its own fields.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TreatmentListPresenterFactory implements Factory<TreatmentListPresenter>  {
  @Override
  public TreatmentListPresenter get() {
    return newInstance();
  }

  public static TreatmentListPresenter newInstance() {
    return new TreatmentListPresenter();
  }
}
