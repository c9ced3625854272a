/*
 * Sets a MissedCallFragment's mPresenter to a MissedCallPresenter drawn from the stored Provider.
 * injectMembers does the fetch and the static injectMPresenter does the assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MissedCallPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MissedCallFragmentInjector implements MembersInjector<MissedCallFragment> {
  private final Provider<MissedCallPresenter> mPresenterProvider;

  public MissedCallFragmentInjector(Provider<MissedCallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MissedCallFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Nothing is validated, so the field receives whatever value is passed, null included.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MissedCallFragment.mPresenter")
  public static void injectMPresenter(MissedCallFragment instance, MissedCallPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
