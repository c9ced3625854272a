/*
 * Writes a LabDetailPresenter into LabReportDetailPageDoctorFragment.mPresenter, the field that
 * fragment later gives its model and view. injectMembers takes one presenter from the provider per
 * call and delegates to the static injectMPresenter, whose only step is the assignment, so that
 * method can also set the field from elsewhere.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.presenter.LabDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LabReportDetailPageDoctorFragmentMembersInjector implements MembersInjector<LabReportDetailPageDoctorFragment> {
  private final Provider<LabDetailPresenter> mPresenterProvider;

  public LabReportDetailPageDoctorFragmentMembersInjector(
      Provider<LabDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabReportDetailPageDoctorFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment.mPresenter")
  public static void injectMPresenter(LabReportDetailPageDoctorFragment instance,
      LabDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
