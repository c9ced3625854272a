/*
 * Dagger factory for ClaimFormEditPresenter, where get() and the static newInstance() both produce
 * a new instance through the no-argument constructor, which injects its own dependencies.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClaimFormEditPresenterFactory implements Factory<ClaimFormEditPresenter> {
  @Override
  public ClaimFormEditPresenter get() {
    return newInstance();
  }

  public static ClaimFormEditPresenter newInstance() {
    return new ClaimFormEditPresenter();
  }
}
