/*
 * Assigns an OrderReviewPresenter from a Provider to the mPresenter field of a
 * ChooseOrderSendTypeFragment. The constructor stores the provider, and injectMembers fetches a
 * presenter from it. It then delegates to the static injectMPresenter, which does the write.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.OrderReviewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChooseOrderSendTypeFragmentMembersInjector implements MembersInjector<ChooseOrderSendTypeFragment> {
  @Override
  public void injectMembers(ChooseOrderSendTypeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<OrderReviewPresenter> mPresenterProvider;

  public ChooseOrderSendTypeFragmentMembersInjector(
      Provider<OrderReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragment.mPresenter")
  public static void injectMPresenter(ChooseOrderSendTypeFragment instance,
      OrderReviewPresenter mPresenter) {
    // A null instance throws NullPointerException here, while a null presenter is stored as is,
    // with no check.
    instance.mPresenter = mPresenter;
  }
}
