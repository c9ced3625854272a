/*
 * Sets the mPresenter field of a PatientClaimFormFragment to a ClaimFormEditPresenter.
 * injectMembers pulls one presenter from the stored Provider on each call and forwards it to the
 * static injectPresenter, which does the assignment.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormEditPresenter;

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
public final class PatientClaimFormFragmentMembersInjector implements MembersInjector<PatientClaimFormFragment> {
  // The provider is consulted once for every injectMembers call and decides whether presenters are
  // reused.
  private final Provider<ClaimFormEditPresenter> mPresenterProvider;

  public PatientClaimFormFragmentMembersInjector(Provider<ClaimFormEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PatientClaimFormFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment.mPresenter")
  public static void injectPresenter(PatientClaimFormFragment instance,
      ClaimFormEditPresenter mPresenter) {
    // Plain assignment that replaces any presenter already present; the field must be visible
    // within this package.
    instance.mPresenter = mPresenter;
  }
}
