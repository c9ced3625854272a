/*
 * Supplies a PaymentDetailsPresenter to the mPresenter field of a ProfilePaymentFragment under
 * Dagger's MembersInjector contract. The provider given to create is kept, each injectMembers call
 * obtains a presenter from it, and injectPresenter writes it into the fragment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PaymentDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfilePaymentFragmentInjector implements MembersInjector<ProfilePaymentFragment> {
  @Override
  public void injectMembers(ProfilePaymentFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ProfilePaymentFragment> create(
      Provider<PaymentDetailsPresenter> mPresenterProvider) {
    return new ProfilePaymentFragmentInjector(mPresenterProvider);
  }

  /**
   * Static and public, so the field can be set on a fragment without an injector instance; a null
   * argument is stored as is.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ProfilePaymentFragment.mPresenter")
  public static void injectPresenter(ProfilePaymentFragment instance,
      PaymentDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<PaymentDetailsPresenter> mPresenterProvider;

  private ProfilePaymentFragmentInjector(
      Provider<PaymentDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
