/*
 * Sets a MainFragment's mPresenter to a MainPresenter. injectMembers takes one value from the
 * stored provider per call and assigns it through the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MainPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainFragmentMembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Calling this twice on one fragment replaces the first presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field assignment, so mPresenter must not be private in MainFragment.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MainFragment.mPresenter")
  public static void injectMPresenter(MainFragment instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
