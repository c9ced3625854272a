/*
 * Dagger factory that makes a fresh UserProfilePresenter on each get(), with no inputs.
 */
package com.fenmetor.livia.presenter.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  @Override
  public UserProfilePresenter get() {
    return newInstance();
  }

  public static UserProfilePresenter newInstance() {
    return new UserProfilePresenter();
  }
}
