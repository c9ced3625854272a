/*
 * Supplies a ChooseDoctorEventTimeGridFragment with a DoctorTimesPresenter. The Provider is held
 * in a final field, and each injectMembers call fetches from it and forwards the result to
 * injectMPresenter for a direct field assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DoctorTimesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChooseDoctorEventTimeGridFragmentInjector implements MembersInjector<ChooseDoctorEventTimeGridFragment> {
  private final Provider<DoctorTimesPresenter> mPresenterProvider;

  public ChooseDoctorEventTimeGridFragmentInjector(
      Provider<DoctorTimesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseDoctorEventTimeGridFragment instance) {
    // Any exception from get() propagates out of this method and leaves the fragment's mPresenter
    // untouched.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment.mPresenter")
  public static void injectMPresenter(ChooseDoctorEventTimeGridFragment instance,
      DoctorTimesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
