/*
 * Supplies a DoctorSpecializationsGridFragment with a ClinicDoctorSpecialitiesPresenter. The
 * constructor keeps one provider; each injectMembers call reads one presenter from it and passes
 * it to the static setter, which writes the field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DoctorSpecializationsGridFragmentMembersInjector implements MembersInjector<DoctorSpecializationsGridFragment> {
  private final Provider<ClinicDoctorSpecialitiesPresenter> mPresenterProvider;

  public DoctorSpecializationsGridFragmentMembersInjector(
      Provider<ClinicDoctorSpecialitiesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DoctorSpecializationsGridFragment instance) {
    // Nothing checks the value: a null from the provider ends up in the field unchanged.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment, so the field must not be private in the fragment.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DoctorSpecializationsGridFragment.mPresenter")
  public static void injectMPresenter(DoctorSpecializationsGridFragment instance,
      ClinicDoctorSpecialitiesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
