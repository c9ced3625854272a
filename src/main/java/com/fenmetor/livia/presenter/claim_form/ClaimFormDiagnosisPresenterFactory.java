/*
 * Dagger Factory whose get() goes through newInstance and returns a new
 * ClaimFormDiagnosisPresenter on every call; the presenter's constructor injects its own fields.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ClaimFormDiagnosisPresenterFactory implements Factory<ClaimFormDiagnosisPresenter>  {
  @Override
  public ClaimFormDiagnosisPresenter get() {
    return newInstance();
  }

  public static ClaimFormDiagnosisPresenter newInstance() {
    return new ClaimFormDiagnosisPresenter();
  }
}
