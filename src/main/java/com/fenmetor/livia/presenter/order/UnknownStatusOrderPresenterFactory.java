/*
 * Dagger factory for UnknownStatusOrderPresenter: get delegates to newInstance, so every call
 * builds a new, self-injecting presenter.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnknownStatusOrderPresenterFactory implements Factory<UnknownStatusOrderPresenter> {
  @Override
  public UnknownStatusOrderPresenter get() {
    return newInstance();
  }

  public static UnknownStatusOrderPresenter newInstance() {
    return new UnknownStatusOrderPresenter();
  }
}
