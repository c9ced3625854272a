/*
 * Supplies a DoctorLocationFragment with its presenter: injectMembers takes one
 * ClinicRoutePresenter from the provider per call and hands it to the static helper, which writes
 * the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.doctor;

import com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DoctorLocationFragmentMembersInjector implements MembersInjector<DoctorLocationFragment> {
  /**
   * Asked once per injection; whether each call yields a new presenter depends on how the provider
   * is bound.
   */
  private final Provider<ClinicRoutePresenter> mPresenterProvider;

  public DoctorLocationFragmentMembersInjector(Provider<ClinicRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DoctorLocationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment.mPresenter")
  public static void injectMPresenter(DoctorLocationFragment instance, ClinicRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
