/*
 * Dagger factory for GiveFeedBackPresenter: get() delegates to the static provideInstance(), which
 * calls the no-argument constructor, so every call returns a new presenter.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiveFeedBackPresenterFactory implements Factory<GiveFeedBackPresenter> {
  @Override
  public GiveFeedBackPresenter get() {
    return provideInstance();
  }

  public static GiveFeedBackPresenter provideInstance() {
    return new GiveFeedBackPresenter();
  }
}
