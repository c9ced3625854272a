/*
 * Dagger factory with no dependencies or scope: get() delegates to provideInstance(), which builds
 * a new SimpleDataPresenter that injects itself on construction.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleDataPresenterFactory implements Factory<SimpleDataPresenter> {
  @Override
  public SimpleDataPresenter get() {
    return provideInstance();
  }

  public static SimpleDataPresenter provideInstance() {
    return new SimpleDataPresenter();
  }
}
