/*
 * Dagger factory that builds a new CustomerPresenter on every get call; it takes no arguments,
 * since the presenter injects itself in its constructor.
 */
package com.fenmetor.livia.presenter.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerPresenterFactory implements Factory<CustomerPresenter> {
  @Override
  public CustomerPresenter get() {
    return newInstance();
  }

  public static CustomerPresenter newInstance() {
    return new CustomerPresenter();
  }
}
