/*
 * Sets the mPresenter field of a SelectInsuranceCardFragment to an InsuranceCardPresenter. Each
 * injectMembers call fetches one presenter from the stored Provider and forwards it to the static
 * injectPresenter for assignment.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenter;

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
public final class SelectInsuranceCardFragmentMembersInjector implements MembersInjector<SelectInsuranceCardFragment> {
  // Consulted exactly once per injection; whether the presenter is new each time is the provider's
  // decision.
  private final Provider<InsuranceCardPresenter> mPresenterProvider;

  public SelectInsuranceCardFragmentMembersInjector(Provider<InsuranceCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectInsuranceCardFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.SelectInsuranceCardFragment.mPresenter")
  public static void injectPresenter(SelectInsuranceCardFragment instance,
      InsuranceCardPresenter mPresenter) {
    // Direct assignment that replaces any presenter already stored in the fragment.
    instance.mPresenter = mPresenter;
  }
}
