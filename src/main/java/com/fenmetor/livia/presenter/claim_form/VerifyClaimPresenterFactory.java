/*
 * Dagger Factory whose get() goes through newInstance and returns a new VerifyClaimPresenter on
 * every call.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VerifyClaimPresenterFactory implements Factory<VerifyClaimPresenter>  {
  @Override
  public VerifyClaimPresenter get() {
    return newInstance();
  }

  public static VerifyClaimPresenter newInstance() {
    return new VerifyClaimPresenter();
  }
}
