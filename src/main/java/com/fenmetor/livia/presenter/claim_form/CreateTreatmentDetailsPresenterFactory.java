/*
 * Supplies CreateTreatmentDetailsPresenter to Dagger. get delegates to the static provideInstance,
 * so both routes build a new presenter on each call, and the factory holds no state or
 * dependencies.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTreatmentDetailsPresenterFactory implements Factory<CreateTreatmentDetailsPresenter> {
  @Override
  public CreateTreatmentDetailsPresenter get() {
    return provideInstance();
  }

  public static CreateTreatmentDetailsPresenter provideInstance() {
    // The constructor performs the presenter's own injection.
    return new CreateTreatmentDetailsPresenter();
  }
}
