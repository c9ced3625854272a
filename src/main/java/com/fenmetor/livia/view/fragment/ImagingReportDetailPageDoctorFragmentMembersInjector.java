/*
 * Fills the mPresenter field of an ImagingReportDetailPageDoctorFragment with an
 * ImagingDetailPresenter. The provider is stored once; injectMembers fetches one presenter from it
 * per call and stores it through the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ImagingDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImagingReportDetailPageDoctorFragmentMembersInjector implements MembersInjector<ImagingReportDetailPageDoctorFragment> {
  private final Provider<ImagingDetailPresenter> mPresenterProvider;

  public ImagingReportDetailPageDoctorFragmentMembersInjector(
      Provider<ImagingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ImagingReportDetailPageDoctorFragment instance) {
    // Each call runs provider.get() again, so repeated injection may leave a different presenter
    // in place.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Field assignment only; the fragment must keep mPresenter reachable from this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ImagingReportDetailPageDoctorFragment.mPresenter")
  public static void injectMPresenter(ImagingReportDetailPageDoctorFragment instance,
      ImagingDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
