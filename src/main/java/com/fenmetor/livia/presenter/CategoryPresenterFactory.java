/*
 * Dagger factory with no dependencies or scope: get() delegates to provideInstance(), so each call
 * returns a new CategoryPresenter built with its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
  @Override
  public CategoryPresenter get() {
    return provideInstance();
  }

  public static CategoryPresenter provideInstance() {
    return new CategoryPresenter();
  }
}
