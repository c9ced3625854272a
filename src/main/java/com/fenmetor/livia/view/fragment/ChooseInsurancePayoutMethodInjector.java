/*
 * Sets the mPresenter field of ChooseInsurancePayoutMethod to an InsurancePayoutPresenter. The
 * constructor stores the Provider, and injectMembers asks it for an instance on each call and
 * passes that to the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InsurancePayoutPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChooseInsurancePayoutMethodInjector implements MembersInjector<ChooseInsurancePayoutMethod> {
  private final Provider<InsurancePayoutPresenter> mPresenterProvider;

  public ChooseInsurancePayoutMethodInjector(
      Provider<InsurancePayoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseInsurancePayoutMethod instance) {
    // Whether repeated calls hand out the same presenter or a new one depends on how the Provider
    // is bound, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod.mPresenter")
  public static void injectMPresenter(ChooseInsurancePayoutMethod instance,
      InsurancePayoutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
