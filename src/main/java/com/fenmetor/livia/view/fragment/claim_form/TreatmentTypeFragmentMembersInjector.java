/*
 * Assigns a CustomerInsurancePresenter to the mPresenter field of a TreatmentTypeFragment.
 * injectMembers pulls one presenter per call from the stored Provider and hands it to the static
 * injectPresenter, which does the assignment.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.CustomerInsurancePresenter;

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
public final class TreatmentTypeFragmentMembersInjector implements MembersInjector<TreatmentTypeFragment> {
  // The presenter type here comes from the top-level presenter package rather than the claim_form
  // one.
  private final Provider<CustomerInsurancePresenter> mPresenterProvider;

  public TreatmentTypeFragmentMembersInjector(Provider<CustomerInsurancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TreatmentTypeFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.TreatmentTypeFragment.mPresenter")
  public static void injectPresenter(TreatmentTypeFragment instance,
      CustomerInsurancePresenter mPresenter) {
    // Overwrites any presenter already stored; the field must be visible within this package.
    instance.mPresenter = mPresenter;
  }
}
