/*
 * Dagger factory for LogOutPresenter. Each call to get or newInstance constructs a separate
 * presenter with no arguments.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogOutPresenterFactory implements Factory<LogOutPresenter> {
  @Override
  public LogOutPresenter get() {
    return newInstance();
  }

  public static LogOutPresenter newInstance() {
    return new LogOutPresenter();
  }
}
