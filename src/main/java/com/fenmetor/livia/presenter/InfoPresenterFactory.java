package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no dependencies. Every get() builds a new InfoPresenter, which injects
 * itself on construction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoPresenterFactory implements Factory<InfoPresenter> {
  @Override
  public InfoPresenter get() {
    return provideInstance();
  }

  public static InfoPresenter provideInstance() {
    return new InfoPresenter();
  }
}
