/*
 * Dagger factory for ImagingDetailPresenter; get and create both return a new instance built with
 * no arguments, so no two calls share a presenter.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImagingDetailPresenterFactory implements Factory<ImagingDetailPresenter> {
  @Override
  public ImagingDetailPresenter get() {
    return new ImagingDetailPresenter();
  }

  public static ImagingDetailPresenter create() {
    return new ImagingDetailPresenter();
  }
}
