/*
 * Dagger factory for ClaimFormDraftPresenter: get() delegates to the static newInstance(), which
 * calls the no-argument constructor, and that constructor injects its own dependencies through the
 * application component.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClaimFormDraftPresenterFactory implements Factory<ClaimFormDraftPresenter> {
  @Override
  public ClaimFormDraftPresenter get() {
    return newInstance();
  }

  public static ClaimFormDraftPresenter newInstance() {
    return new ClaimFormDraftPresenter();
  }
}
