/*
 * Injects the location helper into a BaseLoginPresenter. injectMembers takes a LocationHelper from
 * the provider on each call and writes it into the presenter's package-private mLocationHelper
 * field through injectLocationHelper, which can also be called directly to set the field without a
 * provider.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.utils.LocationHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginPresenterMembersInjector implements MembersInjector<BaseLoginPresenter> {
  private final Provider<LocationHelper> mLocationHelperProvider;

  public LoginPresenterMembersInjector(Provider<LocationHelper> mLocationHelperProvider) {
    this.mLocationHelperProvider = mLocationHelperProvider;
  }

  @Override
  public void injectMembers(BaseLoginPresenter instance) {
    injectLocationHelper(instance, mLocationHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.login.BaseLoginPresenter.mLocationHelper")
  public static void injectLocationHelper(BaseLoginPresenter instance, LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }
}
