/*
 * Supplies an UploadCustomerImageForClaimFragment with an UploadCustomerImageForClaimPresenter.
 * The constructor stores the Provider, and injectMembers requests an instance and passes it to
 * injectMPresenter, which writes the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UploadCustomerImageForClaimFragmentInjector implements MembersInjector<UploadCustomerImageForClaimFragment> {
  private final Provider<UploadCustomerImageForClaimPresenter> mPresenterProvider;

  public UploadCustomerImageForClaimFragmentInjector(
      Provider<UploadCustomerImageForClaimPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UploadCustomerImageForClaimFragment instance) {
    // Nothing is fetched until this call. A throwing Provider leaves the field unchanged, and
    // repeating the call overwrites it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment.mPresenter")
  public static void injectMPresenter(UploadCustomerImageForClaimFragment instance,
      UploadCustomerImageForClaimPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
