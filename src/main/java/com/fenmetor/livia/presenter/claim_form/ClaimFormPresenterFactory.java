/*
 * Dagger Factory for ClaimFormPresenter: each get() call goes through newInstance and builds a
 * fresh presenter with its no-argument constructor.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ClaimFormPresenterFactory implements Factory<ClaimFormPresenter>  {
  @Override
  public ClaimFormPresenter get() {
    return newInstance();
  }

  public static ClaimFormPresenter newInstance() {
    return new ClaimFormPresenter();
  }
}
