/*
 * Dagger-generated provider for OrdersStatisticsPresenter. get delegates to the static
 * newInstance, which builds a new presenter each time with no scope or caching.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrdersStatisticsPresenterFactory implements Factory<OrdersStatisticsPresenter> {
  @Override
  public OrdersStatisticsPresenter get() {
    return newInstance();
  }

  public static OrdersStatisticsPresenter newInstance() {
    return new OrdersStatisticsPresenter();
  }
}
