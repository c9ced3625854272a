/*
 * Injects a LabRequestPresenter into a LabRequestListDoctorFragment's mPresenter. The constructor
 * stores the provider; each injectMembers call fetches one presenter from it and stores it via the
 * static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.LabRequestPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LabRequestListDoctorFragmentMembersInjector implements MembersInjector<LabRequestListDoctorFragment> {
  private final Provider<LabRequestPresenter> mPresenterProvider;

  public LabRequestListDoctorFragmentMembersInjector(
      Provider<LabRequestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabRequestListDoctorFragment instance) {
    // A null from the provider is stored without complaint, since nothing here checks it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static, so the field can also be set by hand, for example with a prepared
   * presenter.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment.mPresenter")
  public static void injectMPresenter(LabRequestListDoctorFragment instance,
      LabRequestPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
