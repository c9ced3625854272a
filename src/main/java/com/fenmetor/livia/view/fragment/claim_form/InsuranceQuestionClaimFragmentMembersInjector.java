/*
 * Supplies an InsuranceQuestionClaimFragment with a SaveClaimPresenter. injectMembers takes one
 * presenter from the stored Provider and hands it to the static injectPresenter. That method
 * writes it into the fragment's mPresenter field and can also be called directly.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenter;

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
public final class InsuranceQuestionClaimFragmentMembersInjector implements MembersInjector<InsuranceQuestionClaimFragment> {
  // Called once per injectMembers call; instance sharing is determined by the provider.
  private final Provider<SaveClaimPresenter> mPresenterProvider;

  public InsuranceQuestionClaimFragmentMembersInjector(Provider<SaveClaimPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InsuranceQuestionClaimFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment.mPresenter")
  public static void injectPresenter(InsuranceQuestionClaimFragment instance,
      SaveClaimPresenter mPresenter) {
    // Direct field write from the same package, so mPresenter in the fragment must not be private.
    instance.mPresenter = mPresenter;
  }
}
