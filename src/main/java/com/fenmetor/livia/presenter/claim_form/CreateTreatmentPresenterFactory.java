/*
 * Dagger Factory whose get() goes through newInstance and returns a new CreateTreatmentPresenter
 * each time; the presenter's constructor injects its own fields.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CreateTreatmentPresenterFactory implements Factory<CreateTreatmentPresenter>  {
  @Override
  public CreateTreatmentPresenter get() {
    return newInstance();
  }

  public static CreateTreatmentPresenter newInstance() {
    return new CreateTreatmentPresenter();
  }
}
