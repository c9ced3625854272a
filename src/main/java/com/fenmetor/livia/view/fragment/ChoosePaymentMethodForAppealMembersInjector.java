/*
 * Gives a ChoosePaymentMethodForAppeal its ChoosePaymentMethodForAppealPresenter through the
 * mPresenter field. The provider kept by the constructor is queried once per injectMembers call.
 * The result goes through the static injectMPresenter, which callers already holding a presenter
 * can also call directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChoosePaymentMethodForAppealMembersInjector implements MembersInjector<ChoosePaymentMethodForAppeal> {
  @Override
  public void injectMembers(ChoosePaymentMethodForAppeal instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Held for the injector's lifetime; it is the only source of presenters used by injectMembers.
   */
  private final Provider<ChoosePaymentMethodForAppealPresenter> mPresenterProvider;

  public ChoosePaymentMethodForAppealMembersInjector(
      Provider<ChoosePaymentMethodForAppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal.mPresenter")
  public static void injectMPresenter(ChoosePaymentMethodForAppeal instance,
      ChoosePaymentMethodForAppealPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
