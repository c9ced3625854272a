/*
 * Supplies RoutePresenter to Dagger: get delegates to newInstance, so each request gets a new
 * presenter that injects itself in its constructor.
 */
package com.fenmetor.livia.presenter.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutePresenterFactory implements Factory<RoutePresenter> {
  @Override
  public RoutePresenter get() {
    return newInstance();
  }

  public static RoutePresenter newInstance() {
    return new RoutePresenter();
  }
}
