/*
 * Supplies EnterSmsCodePresenter instances: get delegates to newInstance, which creates a new
 * presenter on every call with the no-argument constructor and passes no dependencies in.
 */
package com.fenmetor.livia.presenter.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EnterSmsCodePresenterFactory implements Factory<EnterSmsCodePresenter> {
  @Override
  public EnterSmsCodePresenter get() {
    return newInstance();
  }

  public static EnterSmsCodePresenter newInstance() {
    return new EnterSmsCodePresenter();
  }
}
