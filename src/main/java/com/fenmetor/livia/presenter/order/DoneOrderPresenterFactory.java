/*
 * Dagger factory for DoneOrderPresenter: get delegates to newInstance, so each call builds a new
 * presenter.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoneOrderPresenterFactory implements Factory<DoneOrderPresenter> {
  @Override
  public DoneOrderPresenter get() {
    return newInstance();
  }

  public static DoneOrderPresenter newInstance() {
    return new DoneOrderPresenter();
  }
}
