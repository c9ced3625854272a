/*
 * Injects a ClaimInsurancePresenter into a PatientInsuranceClaimFormFragment. The constructor
 * stores a Provider. injectMembers requests one presenter from it per call and hands it to the
 * static injectPresenter, which sets the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenter;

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
public final class PatientInsuranceClaimFormFragmentMembersInjector implements MembersInjector<PatientInsuranceClaimFormFragment> {
  // Called once per injection; the provider decides whether two fragments can end up with the same
  // presenter.
  private final Provider<ClaimInsurancePresenter> mPresenterProvider;

  public PatientInsuranceClaimFormFragmentMembersInjector(Provider<ClaimInsurancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PatientInsuranceClaimFormFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragment.mPresenter")
  public static void injectPresenter(PatientInsuranceClaimFormFragment instance,
      ClaimInsurancePresenter mPresenter) {
    // Direct field write from the same package, overwriting any value set earlier.
    instance.mPresenter = mPresenter;
  }
}
