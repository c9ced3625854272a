/*
 * Dagger Factory whose get() goes through newInstance and returns a new SaveClaimPresenter on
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
public final class SaveClaimPresenterFactory implements Factory<SaveClaimPresenter>  {
  @Override
  public SaveClaimPresenter get() {
    return newInstance();
  }

  public static SaveClaimPresenter newInstance() {
    return new SaveClaimPresenter();
  }
}
