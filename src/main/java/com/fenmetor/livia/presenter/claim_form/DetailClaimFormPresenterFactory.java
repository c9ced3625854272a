package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory; every get builds a new DetailClaimFormPresenter with its no-argument constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailClaimFormPresenterFactory implements Factory<DetailClaimFormPresenter> {
  @Override
  public DetailClaimFormPresenter get() {
    return newInstance();
  }

  public static DetailClaimFormPresenter newInstance() {
    return new DetailClaimFormPresenter();
  }
}
