/*
 * Dagger factory for BaseViewPresenter: get() delegates to provideInstance(), so every request
 * builds a new presenter with its no-argument constructor, and nothing is scoped or cached.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseViewPresenterFactory implements Factory<BaseViewPresenter> {
  @Override
  public BaseViewPresenter get() {
    return provideInstance();
  }

  public static BaseViewPresenter provideInstance() {
    return new BaseViewPresenter();
  }
}
