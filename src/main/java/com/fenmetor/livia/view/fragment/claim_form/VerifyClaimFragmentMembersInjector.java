/*
 * Sets the mPresenter field of a VerifyClaimFragment to a VerifyClaimPresenter obtained from a
 * Provider. injectMembers fetches one presenter per call and passes it to the static
 * injectPresenter. That method assigns the presenter and can also be called directly.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyClaimFragmentMembersInjector implements MembersInjector<VerifyClaimFragment> {
  // Queried once per injectMembers call; whether the presenter is shared is the provider's
  // decision.
  private final Provider<VerifyClaimPresenter> mPresenterProvider;

  public VerifyClaimFragmentMembersInjector(Provider<VerifyClaimPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VerifyClaimFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment.mPresenter")
  public static void injectPresenter(VerifyClaimFragment instance,
      VerifyClaimPresenter mPresenter) {
    // Works because VerifyClaimFragment declares mPresenter with package-level access in this same
    // package.
    instance.mPresenter = mPresenter;
  }
}
