package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InsuranceCompaniesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChooseInsuranceCompaniesFragmentInjector implements MembersInjector<ChooseInsuranceCompaniesFragment> {
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseInsuranceCompaniesFragment.mPresenter")
  public static void injectMPresenter(ChooseInsuranceCompaniesFragment instance,
      InsuranceCompaniesPresenter mPresenter) {
    // Assigns without checks. A null InsuranceCompaniesPresenter is stored as given, and the
    // fragment meets it later.
    instance.mPresenter = mPresenter;
  }
}
