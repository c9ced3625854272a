/*
 * Dagger factory for ProfilePresenter. Every get or newInstance call constructs a new instance
 * with no arguments.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  @Override
  public ProfilePresenter get() {
    return newInstance();
  }

  public static ProfilePresenter newInstance() {
    return new ProfilePresenter();
  }
}
