/*
 * Assigns a ClaimFormDiagnosisPresenter to the mPresenter field of a
 * DiagnosisHistoryForClaimFragment. The stored Provider is asked for one presenter on each
 * injectMembers call. The result goes through the static injectPresenter, which can also be used
 * on its own.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenter;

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
public final class DiagnosisHistoryForClaimFragmentMembersInjector implements MembersInjector<DiagnosisHistoryForClaimFragment> {
  // Each get() call supplies the presenter for one fragment instance; reuse across fragments is
  // the provider's choice.
  private final Provider<ClaimFormDiagnosisPresenter> mPresenterProvider;

  public DiagnosisHistoryForClaimFragmentMembersInjector(Provider<ClaimFormDiagnosisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DiagnosisHistoryForClaimFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment.mPresenter")
  public static void injectPresenter(DiagnosisHistoryForClaimFragment instance,
      ClaimFormDiagnosisPresenter mPresenter) {
    // A simple assignment that overwrites any presenter already in the field; the field must be
    // visible within this package.
    instance.mPresenter = mPresenter;
  }
}
