/*
 * Puts a PaymentHistoryPresenter into the mPresenter field of a HistoryPaymentsFragment,
 * implementing Dagger's MembersInjector. create wraps the provider in a new injector,
 * injectMembers asks it for a presenter, and the static injectPresenter performs the field write.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PaymentHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HistoryPaymentsFragmentInjector implements MembersInjector<HistoryPaymentsFragment> {
  @Override
  public void injectMembers(HistoryPaymentsFragment instance) {
    // The field is written after the fragment already exists, so the presenter cannot be used in
    // the fragment's constructor, only after this call has run.
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<HistoryPaymentsFragment> create(
      Provider<PaymentHistoryPresenter> mPresenterProvider) {
    return new HistoryPaymentsFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryPaymentsFragment.mPresenter")
  public static void injectPresenter(HistoryPaymentsFragment instance,
      PaymentHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<PaymentHistoryPresenter> mPresenterProvider;

  private HistoryPaymentsFragmentInjector(
      Provider<PaymentHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
