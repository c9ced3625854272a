/*
 * Fills the mPresenter field of a ChoseClaimsWithPatientFragment with a ClaimHistoryPresenter.
 * injectMembers pulls one presenter from the stored Provider and delegates the assignment to the
 * static injectPresenter. Other code can also call injectPresenter directly with a chosen
 * presenter.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenter;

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
public final class ChoseClaimsWithPatientFragmentMembersInjector implements MembersInjector<ChoseClaimsWithPatientFragment> {
  // Each get() call on this provider feeds exactly one injection; the provider decides whether
  // instances are reused.
  private final Provider<ClaimHistoryPresenter> mPresenterProvider;

  public ChoseClaimsWithPatientFragmentMembersInjector(Provider<ClaimHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChoseClaimsWithPatientFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragment.mPresenter")
  public static void injectPresenter(ChoseClaimsWithPatientFragment instance,
      ClaimHistoryPresenter mPresenter) {
    // Plain field assignment, which compiles only because mPresenter is visible within this
    // package.
    instance.mPresenter = mPresenter;
  }
}
