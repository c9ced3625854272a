/*
 * Dagger factory for ClaimFormLabPresenter: both get() and the static newInstance() create the
 * presenter with its no-argument constructor, which performs its own injection.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClaimFormLabPresenterFactory implements Factory<ClaimFormLabPresenter> {
  @Override
  public ClaimFormLabPresenter get() {
    return newInstance();
  }

  public static ClaimFormLabPresenter newInstance() {
    return new ClaimFormLabPresenter();
  }
}
