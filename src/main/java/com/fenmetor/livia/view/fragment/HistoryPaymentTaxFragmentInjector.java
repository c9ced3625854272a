/*
 * Supplies a HistoryPaymentTaxFragment with a PaymentTaxPresenter through Dagger's
 * MembersInjector. The provider given to create is stored, and injectMembers takes one presenter
 * from it for each fragment and passes it to injectPresenter, which assigns mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PaymentTaxPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HistoryPaymentTaxFragmentInjector implements MembersInjector<HistoryPaymentTaxFragment> {
  @Override
  public void injectMembers(HistoryPaymentTaxFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<HistoryPaymentTaxFragment> create(
      Provider<PaymentTaxPresenter> mPresenterProvider) {
    return new HistoryPaymentTaxFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryPaymentTaxFragment.mPresenter")
  public static void injectPresenter(HistoryPaymentTaxFragment instance,
      PaymentTaxPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Final and set only by the private constructor, so every injectMembers call on this injector
   * draws from the same provider.
   */
  private final Provider<PaymentTaxPresenter> mPresenterProvider;

  private HistoryPaymentTaxFragmentInjector(
      Provider<PaymentTaxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
