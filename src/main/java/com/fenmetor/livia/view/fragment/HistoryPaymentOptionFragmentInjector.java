/*
 * Injects a PayoutBannerPresenter into a HistoryPaymentOptionFragment's mPresenter field via
 * Dagger's MembersInjector. create keeps the provider, each injectMembers call obtains one
 * presenter from it, and injectPresenter writes it to the fragment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PayoutBannerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HistoryPaymentOptionFragmentInjector implements MembersInjector<HistoryPaymentOptionFragment> {
  @Override
  public void injectMembers(HistoryPaymentOptionFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<HistoryPaymentOptionFragment> create(
      Provider<PayoutBannerPresenter> mPresenterProvider) {
    return new HistoryPaymentOptionFragmentInjector(mPresenterProvider);
  }

  /**
   * The presenter type here is PayoutBannerPresenter, not a type named after the fragment. A
   * change to the fragment's field type has to be matched in this parameter and in the provider
   * type.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment.mPresenter")
  public static void injectPresenter(HistoryPaymentOptionFragment instance,
      PayoutBannerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<PayoutBannerPresenter> mPresenterProvider;

  private HistoryPaymentOptionFragmentInjector(
      Provider<PayoutBannerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
