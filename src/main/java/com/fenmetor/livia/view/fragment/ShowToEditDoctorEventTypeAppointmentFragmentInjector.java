/*
 * Injects a PaymentMethodPresenter into a ShowToEditDoctorEventTypeAppointmentFragment.
 * injectMembers pulls a value from the stored Provider and passes it to injectMPresenter, which
 * assigns the fragment's mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PaymentMethodPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShowToEditDoctorEventTypeAppointmentFragmentInjector implements MembersInjector<ShowToEditDoctorEventTypeAppointmentFragment> {
  private final Provider<PaymentMethodPresenter> mPresenterProvider;

  public ShowToEditDoctorEventTypeAppointmentFragmentInjector(
      Provider<PaymentMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShowToEditDoctorEventTypeAppointmentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The setter is public and static, so a caller may set the field directly with any
   * PaymentMethodPresenter, including null, without a Provider.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment.mPresenter")
  public static void injectMPresenter(ShowToEditDoctorEventTypeAppointmentFragment instance,
      PaymentMethodPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
