/*
 * Supplies a DoctorWorkingHoursFragment with its presenter: injectMembers takes one
 * DoctorWorkingHoursPresenter from the provider per call and passes it to the static helper, which
 * assigns the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.doctor;

import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DoctorWorkingHoursFragmentMembersInjector implements MembersInjector<DoctorWorkingHoursFragment> {
  private final Provider<DoctorWorkingHoursPresenter> mPresenterProvider;

  public DoctorWorkingHoursFragmentMembersInjector(Provider<DoctorWorkingHoursPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DoctorWorkingHoursFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Callable on its own with a presenter already in hand; it only assigns the field and does no
   * null check.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment.mPresenter")
  public static void injectMPresenter(DoctorWorkingHoursFragment instance,
      DoctorWorkingHoursPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
