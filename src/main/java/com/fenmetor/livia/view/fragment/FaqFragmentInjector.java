/*
 * Sets a FaqFragment's mPresenter to a FaqPresenter fetched from the Provider held since
 * construction. The value goes through injectMembers and then the static setter, which does the
 * field assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.FaqPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FaqFragmentInjector implements MembersInjector<FaqFragment> {
  private final Provider<FaqPresenter> mPresenterProvider;

  public FaqFragmentInjector(Provider<FaqPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The setter is public and static, so a caller that already holds a presenter can set the field
   * without this injector.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FaqFragment.mPresenter")
  public static void injectMPresenter(FaqFragment instance, FaqPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
