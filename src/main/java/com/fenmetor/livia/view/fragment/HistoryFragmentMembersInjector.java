/*
 * Fills the mPresenter field of a HistoryFragment with an OrdersStatisticsPresenter from a
 * Provider. injectMembers requests a presenter and hands it to the static injectMPresenter, which
 * does the assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HistoryFragmentMembersInjector implements MembersInjector<HistoryFragment> {
  @Override
  public void injectMembers(HistoryFragment instance) {
    // get() runs on every call, so each injection may receive a distinct presenter unless the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<OrdersStatisticsPresenter> mPresenterProvider;

  public HistoryFragmentMembersInjector(Provider<OrdersStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryFragment.mPresenter")
  public static void injectMPresenter(HistoryFragment instance,
      OrdersStatisticsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
