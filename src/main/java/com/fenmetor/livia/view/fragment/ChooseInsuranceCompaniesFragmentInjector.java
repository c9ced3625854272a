/*
 * Wires an InsuranceCompaniesPresenter into a ChooseInsuranceCompaniesFragment. injectMembers
 * reads one instance from the stored Provider and writes it to the fragment's mPresenter through
 * the static injectMPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InsuranceCompaniesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChooseInsuranceCompaniesFragmentInjector implements MembersInjector<ChooseInsuranceCompaniesFragment> {
  private final Provider<InsuranceCompaniesPresenter> mPresenterProvider;

  public ChooseInsuranceCompaniesFragmentInjector(
      Provider<InsuranceCompaniesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseInsuranceCompaniesFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * No check is made on the argument, so a null presenter is written to the field like any other
   * value.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseInsuranceCompaniesFragment.mPresenter")
  public static void injectMPresenter(ChooseInsuranceCompaniesFragment instance,
      InsuranceCompaniesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
