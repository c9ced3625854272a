/*
 * Puts an AppointmentPresenter into the mPresenter field of a
 * CreateNewDoctorEventTypeAppointmentFragment. The provider is held for the injector's lifetime;
 * injectMembers calls it once per fragment and passes the result to the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.doctor.AppointmentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateNewDoctorEventTypeAppointmentFragmentMembersInjector implements MembersInjector<CreateNewDoctorEventTypeAppointmentFragment> {
  private final Provider<AppointmentPresenter> mPresenterProvider;

  public CreateNewDoctorEventTypeAppointmentFragmentMembersInjector(
      Provider<AppointmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateNewDoctorEventTypeAppointmentFragment instance) {
    // Each call triggers a new provider.get(), so the fragment sees whatever instance the provider
    // hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Field assignment only, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment.mPresenter")
  public static void injectMPresenter(CreateNewDoctorEventTypeAppointmentFragment instance,
      AppointmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
