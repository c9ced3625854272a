package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatmentPresenterFactory2 implements Factory<TreatmentPresenter2> {
  @Override
  public TreatmentPresenter2 get() {
    return provideInstance();
  }

  public static TreatmentPresenter2 provideInstance() {
    // The constructor performs the presenter's own injection.
    return new TreatmentPresenter2();
  }
}
