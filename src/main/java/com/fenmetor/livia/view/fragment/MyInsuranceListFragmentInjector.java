/*
 * Sets a MyInsuranceListFragment's mPresenter to an InsuranceCompanyPresenter from the claim_form
 * presenter package. The value is drawn from the stored Provider in injectMembers and written
 * through the static injectMPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyInsuranceListFragmentInjector implements MembersInjector<MyInsuranceListFragment> {
  private final Provider<InsuranceCompanyPresenter> mPresenterProvider;

  public MyInsuranceListFragmentInjector(Provider<InsuranceCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyInsuranceListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Can be called directly with an existing presenter, bypassing the Provider.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyInsuranceListFragment.mPresenter")
  public static void injectMPresenter(MyInsuranceListFragment instance,
      InsuranceCompanyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
