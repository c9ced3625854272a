/*
 * Dagger factory for OrderReviewPresenter: get() delegates to the static provideInstance(), which
 * calls the no-argument constructor, so every call returns a new instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderReviewPresenterFactory implements Factory<OrderReviewPresenter> {
  @Override
  public OrderReviewPresenter get() {
    return provideInstance();
  }

  public static OrderReviewPresenter provideInstance() {
    return new OrderReviewPresenter();
  }
}
