/*
 * Dagger factory that creates a new SocialNetworkRegistrationPresenter on each get(); the
 * presenter injects its own dependencies in the constructor.
 */
package com.fenmetor.livia.presenter.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialNetworkRegistrationPresenter_Factory implements Factory<SocialNetworkRegistrationPresenter> {
  @Override
  public SocialNetworkRegistrationPresenter get() {
    return newInstance();
  }

  public static SocialNetworkRegistrationPresenter newInstance() {
    return new SocialNetworkRegistrationPresenter();
  }
}
