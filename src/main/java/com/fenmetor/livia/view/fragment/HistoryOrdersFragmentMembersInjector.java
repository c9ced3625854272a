/*
 * Assigns a BaseViewPresenter from a Provider to the mPresenter field of a HistoryOrdersFragment.
 * injectMembers gets one presenter per call and passes it through the static injectMPresenter, the
 * single place in this class where the field is written.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.BaseViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HistoryOrdersFragmentMembersInjector implements MembersInjector<HistoryOrdersFragment> {
  @Override
  public void injectMembers(HistoryOrdersFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<BaseViewPresenter> mPresenterProvider;

  public HistoryOrdersFragmentMembersInjector(
      Provider<BaseViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryOrdersFragment.mPresenter")
  public static void injectMPresenter(HistoryOrdersFragment instance,
      BaseViewPresenter mPresenter) {
    // The field is written directly, which requires it to be visible within this package.
    instance.mPresenter = mPresenter;
  }
}
