/*
 * Hands BaseSplashFragment a StartupPresenter through its mSplashPresenter field. injectMembers
 * draws one presenter from the stored provider per call and passes it to injectMSplashPresenter,
 * which simply assigns it. The fragment only receives the object; nothing on the presenter is
 * called here.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.presenter.StartupPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseSplashFragmentMembersInjector implements MembersInjector<BaseSplashFragment> {
  private final Provider<StartupPresenter> mSplashPresenterProvider;

  public BaseSplashFragmentMembersInjector(Provider<StartupPresenter> mSplashPresenterProvider) {
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  @Override
  public void injectMembers(BaseSplashFragment instance) {
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment.mSplashPresenter")
  public static void injectMSplashPresenter(BaseSplashFragment instance,
      StartupPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
