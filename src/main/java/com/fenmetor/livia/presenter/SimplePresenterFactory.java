/*
 * Dagger factory with no dependencies or scope: get() and newInstance() each call the
 * SimplePresenter constructor directly, so every call returns a new instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimplePresenterFactory implements Factory<SimplePresenter> {
  @Override
  public SimplePresenter get() {
    return new SimplePresenter();
  }

  public static SimplePresenter newInstance() {
    return new SimplePresenter();
  }
}
