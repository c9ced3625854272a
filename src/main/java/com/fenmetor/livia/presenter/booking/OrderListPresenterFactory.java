/*
 * Dagger factory that builds a new OrderListPresenter on every get call, with no arguments and no
 * stored state.
 */
package com.fenmetor.livia.presenter.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  @Override
  public OrderListPresenter get() {
    return newInstance();
  }

  public static OrderListPresenter newInstance() {
    return new OrderListPresenter();
  }
}
