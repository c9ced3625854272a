/*
 * Sets a DoctorInfoFragment's mPresenter to a DoctorProfilePresenter. injectMembers asks the
 * stored provider for a presenter each time it runs and assigns it through the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DoctorInfoFragmentMembersInjector implements MembersInjector<DoctorInfoFragment> {
  private final Provider<DoctorProfilePresenter> mPresenterProvider;

  public DoctorInfoFragmentMembersInjector(Provider<DoctorProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DoctorInfoFragment instance) {
    // The provider is asked at injection time, not when the injector is constructed.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static so the field can be set without going through injectMembers.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DoctorInfoFragment.mPresenter")
  public static void injectMPresenter(DoctorInfoFragment instance,
      DoctorProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
