/*
 * Dagger factory for RatingPresenter: get and the static helper each return a new instance from
 * the no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingPresenterFactory implements Factory<RatingPresenter> {
  @Override
  public RatingPresenter get() {
    return new RatingPresenter();
  }

  public static RatingPresenter newRatingPresenter() {
    return new RatingPresenter();
  }
}
