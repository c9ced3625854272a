/*
 * Injects a LogOutPresenter into a SplashInfoScreensFragment. injectMembers asks the Provider held
 * since construction for an instance, and injectMPresenter stores it in the fragment's mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.LogOutPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashInfoScreensFragmentInjector implements MembersInjector<SplashInfoScreensFragment> {
  private final Provider<LogOutPresenter> mPresenterProvider;

  public SplashInfoScreensFragmentInjector(Provider<LogOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SplashInfoScreensFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's mPresenter must be non-private and of a type that
   * accepts a LogOutPresenter.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SplashInfoScreensFragment.mPresenter")
  public static void injectMPresenter(SplashInfoScreensFragment instance,
      LogOutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
