/*
 * Dagger members injector for BaseDrawRoutePresenter. It keeps a provider, and each injectMembers
 * call takes one RoutesHelper from that provider and writes it into the presenter's field through
 * the static helper. Generated component code can also call that helper directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.utils.interfaces.RoutesHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector that writes a RoutesHelper into the presenter's mIGoogleRoutesHelper
 * field.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseDrawRoutePresenter_MembersInjector implements MembersInjector<BaseDrawRoutePresenter> {
  private final Provider<RoutesHelper> googleRoutesHelperProvider;

  public BaseDrawRoutePresenter_MembersInjector(Provider<RoutesHelper> googleRoutesHelperProvider) {
    this.googleRoutesHelperProvider = googleRoutesHelperProvider;
  }

  @Override
  public void injectMembers(BaseDrawRoutePresenter instance) {
    // get() is called once per injection, so whether presenters share a helper depends on how the
    // provider is bound.
    injectGoogleRoutesHelper(instance, googleRoutesHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.BaseDrawRoutePresenter.mIGoogleRoutesHelper")
  public static void injectGoogleRoutesHelper(BaseDrawRoutePresenter instance,
      RoutesHelper mIGoogleRoutesHelper) {
    // Plain field write, so the field must be visible to this class in the same package.
    instance.mIGoogleRoutesHelper = mIGoogleRoutesHelper;
  }
}
