/*
 * Supplies TreatmentPresenter objects through Dagger's Factory interface; each get creates a new
 * one with the no-argument constructor, which injects itself.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatmentPresenterFactory implements Factory<TreatmentPresenter> {
  @Override
  public TreatmentPresenter get() {
    return newInstance();
  }

  public static TreatmentPresenter newInstance() {
    return new TreatmentPresenter();
  }
}
