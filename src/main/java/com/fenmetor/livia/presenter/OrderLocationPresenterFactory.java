/*
 * Dagger Factory for OrderLocationPresenter: get() and the static newOrderLocationPresenter() both
 * return a new instance from the no-argument constructor on every call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderLocationPresenterFactory implements Factory<OrderLocationPresenter> {
  @Override
  public OrderLocationPresenter get() {
    return new OrderLocationPresenter();
  }

  public static OrderLocationPresenter newOrderLocationPresenter() {
    return new OrderLocationPresenter();
  }
}
