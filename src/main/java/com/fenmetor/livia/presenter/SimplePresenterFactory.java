package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no dependencies. Every get() builds a new SimplePresenter3, which injects
 * itself on construction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimplePresenterFactory implements Factory<SimplePresenter3> {
  @Override
  public SimplePresenter3 get() {
    return provideInstance();
  }

  public static SimplePresenter3 provideInstance() {
    return new SimplePresenter3();
  }
}
