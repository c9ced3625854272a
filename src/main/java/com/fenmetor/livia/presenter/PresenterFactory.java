package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new SimplePresenter2 on every get(); it has no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<SimplePresenter2> {
  @Override
  public SimplePresenter2 get() {
    return newPresenter();
  }

  public static SimplePresenter2 newPresenter() {
    return new SimplePresenter2();
  }
}
