package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: get() and newInstance() each build a new EthicalSubstitutionPresenter, which injects itself in
 * its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EthicalSubstitutionPresenterFactory implements Factory<EthicalSubstitutionPresenter> {
  @Override
  public EthicalSubstitutionPresenter get() {
    return newInstance();
  }

  public static EthicalSubstitutionPresenter newInstance() {
    return new EthicalSubstitutionPresenter();
  }
}
