/*
 * Lets Dagger fill the location helper field of a BaseRegistrationAfterSocialNetworksPresenter.
 * The constructor keeps a provider, and injectMembers pulls one LocationHelper from it on each
 * call and hands it to the static setter, which writes the field directly.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.utils.LocationHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseRegistrationAfterSocialNetworksPresenter_MembersInjector implements MembersInjector<BaseRegistrationAfterSocialNetworksPresenter> {
  private final Provider<LocationHelper> mLocationHelperProvider;

  public BaseRegistrationAfterSocialNetworksPresenter_MembersInjector(Provider<LocationHelper> mLocationHelperProvider) {
    this.mLocationHelperProvider = mLocationHelperProvider;
  }

  @Override
  public void injectMembers(BaseRegistrationAfterSocialNetworksPresenter instance) {
    // A fresh get() runs on every injection, so whether instances share one helper depends on how
    // the provider is bound.
    injectMLocationHelper(instance, mLocationHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.login.BaseRegistrationAfterSocialNetworksPresenter.mLocationHelper")
  public static void injectMLocationHelper(BaseRegistrationAfterSocialNetworksPresenter instance, LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }
}
