/*
 * Dagger factory that returns a new CustomerRoutePresenter on every get call; it keeps no state
 * and needs no arguments because the presenter injects itself.
 */
package com.fenmetor.livia.presenter.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerRoutePresenterFactory implements Factory<CustomerRoutePresenter> {
  @Override
  public CustomerRoutePresenter get() {
    return newInstance();
  }

  public static CustomerRoutePresenter newInstance() {
    return new CustomerRoutePresenter();
  }
}
