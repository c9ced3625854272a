/*
 * Assigns an InsuranceUserPresenter to the mPresenter field of a SearchInsuranceDetailFragment.
 * injectMembers takes one presenter per call from the stored Provider. The static injectPresenter
 * performs the assignment and can also be called on its own.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenter;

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
public final class SearchInsuranceDetailFragmentMembersInjector implements MembersInjector<SearchInsuranceDetailFragment> {
  // Queried once for each injectMembers call; whether instances are reused is up to the provider.
  private final Provider<InsuranceUserPresenter> mPresenterProvider;

  public SearchInsuranceDetailFragmentMembersInjector(Provider<InsuranceUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchInsuranceDetailFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragment.mPresenter")
  public static void injectPresenter(SearchInsuranceDetailFragment instance,
      InsuranceUserPresenter mPresenter) {
    // Replaces any presenter already held; the assignment compiles only if the field is not
    // private.
    instance.mPresenter = mPresenter;
  }
}
