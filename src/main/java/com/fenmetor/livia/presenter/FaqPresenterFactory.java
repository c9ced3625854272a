/*
 * Dagger factory with no dependencies or scope: get() delegates to provideInstance(), which builds
 * a new FaqPresenter that injects itself on construction.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqPresenterFactory implements Factory<FaqPresenter> {
  @Override
  public FaqPresenter get() {
    return provideInstance();
  }

  public static FaqPresenter provideInstance() {
    return new FaqPresenter();
  }
}
