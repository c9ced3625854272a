/*
 * Dagger Factory for DataScreenPresenter: get() and the static newDataScreenPresenter() both call
 * the no-argument constructor, giving a fresh instance on every call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataScreenPresenterFactory implements Factory<DataScreenPresenter> {
  @Override
  public DataScreenPresenter get() {
    return new DataScreenPresenter();
  }

  public static DataScreenPresenter newDataScreenPresenter() {
    return new DataScreenPresenter();
  }
}
