/*
 * Injects the PaymentPresenter that ImagingListWebViewFragment holds in mPresenter, reading it
 * from a Provider at injection time rather than at construction, so the provider is not called
 * until injectMembers runs.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PaymentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of ImagingListWebViewFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImagingListWebViewFragmentMembersInjector implements MembersInjector<ImagingListWebViewFragment> {
  private final Provider<PaymentPresenter> mPresenterProvider;

  public ImagingListWebViewFragmentMembersInjector(Provider<PaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ImagingListWebViewFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records which fragment field this setter targets, and the body writes it with
   * no checks.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ImagingListWebViewFragment.mPresenter")
  public static void injectMPresenter(ImagingListWebViewFragment instance,
      PaymentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
