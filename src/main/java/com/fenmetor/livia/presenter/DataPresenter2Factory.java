package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: get() and newInstance() each build a new DataPresenter2, which injects itself in
 * its constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPresenter2Factory implements Factory<DataPresenter2> {
  @Override
  public DataPresenter2 get() {
    return newInstance();
  }

  public static DataPresenter2 newInstance() {
    return new DataPresenter2();
  }
}
