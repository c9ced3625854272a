/*
 * Supplies RoutePreviewPresenter instances: get delegates to newInstance, which builds a new
 * presenter on each call with the no-argument constructor, and that constructor injects its own
 * dependencies.
 */
package com.fenmetor.livia.presenter.gt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RoutePreviewPresenterFactory implements Factory<RoutePreviewPresenter> {
  @Override
  public RoutePreviewPresenter get() {
    return newInstance();
  }

  public static RoutePreviewPresenter newInstance() {
    return new RoutePreviewPresenter();
  }
}
