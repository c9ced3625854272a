package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory; every get builds a new ClaimFormPresenter2 with its no-argument constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClaimFormHelperFactory implements Factory<ClaimFormPresenter2> {
  @Override
  public ClaimFormPresenter2 get() {
    return newInstance();
  }

  public static ClaimFormPresenter2 newInstance() {
    return new ClaimFormPresenter2();
  }
}
