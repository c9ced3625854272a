package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.presenter.StartupPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns BaseSplashFragment.mSplashPresenter directly. The field must stay non-private for this
 * assignment to compile.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseSplashFragmentMembersInjector implements MembersInjector<BaseSplashFragment> {

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment.mSplashPresenter")
  public static void injectMSplashPresenter(BaseSplashFragment instance,
      StartupPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
