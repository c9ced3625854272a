package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new AboutRatingPresenter on every get(); it has no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutRatingPresenterFactory implements Factory<AboutRatingPresenter> {
  @Override
  public AboutRatingPresenter get() {
    return newPresenter();
  }

  public static AboutRatingPresenter newPresenter() {
    return new AboutRatingPresenter();
  }
}
