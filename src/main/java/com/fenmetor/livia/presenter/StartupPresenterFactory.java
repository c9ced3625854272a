/*
 * Dagger-generated provider that returns a new StartupPresenter from the no-argument constructor
 * on each get or newInstance call, without any caching.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StartupPresenterFactory implements Factory<StartupPresenter> {
  @Override
  public StartupPresenter get() {
    return newInstance();
  }

  public static StartupPresenter newInstance() {
    return new StartupPresenter();
  }
}
