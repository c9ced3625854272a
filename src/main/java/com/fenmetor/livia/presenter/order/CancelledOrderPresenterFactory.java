/*
 * Dagger factory for CancelledOrderPresenter: get delegates to newInstance, which always returns a
 * new, self-injecting presenter.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelledOrderPresenterFactory implements Factory<CancelledOrderPresenter> {
  @Override
  public CancelledOrderPresenter get() {
    return newInstance();
  }

  public static CancelledOrderPresenter newInstance() {
    return new CancelledOrderPresenter();
  }
}
