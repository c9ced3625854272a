/*
 * Dagger factory for PhotoGuidelinePresenter. get delegates to newInstance, so each request yields
 * a newly constructed presenter.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoGuidelinePresenterFactory implements Factory<PhotoGuidelinePresenter> {
  @Override
  public PhotoGuidelinePresenter get() {
    return newInstance();
  }

  public static PhotoGuidelinePresenter newInstance() {
    return new PhotoGuidelinePresenter();
  }
}
