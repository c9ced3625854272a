/*
 * Gives a CustomerForDoctorInfoFragment a BookAppointmentPresenter. The provider is kept in a
 * final field; each injectMembers call takes one presenter from it and stores it through the
 * static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.BookAppointmentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomerForDoctorInfoFragmentMembersInjector implements MembersInjector<CustomerForDoctorInfoFragment> {
  private final Provider<BookAppointmentPresenter> mPresenterProvider;

  public CustomerForDoctorInfoFragmentMembersInjector(
      Provider<BookAppointmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CustomerForDoctorInfoFragment instance) {
    // Injecting the same fragment again replaces the earlier presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must be visible within this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CustomerForDoctorInfoFragment.mPresenter")
  public static void injectMPresenter(CustomerForDoctorInfoFragment instance,
      BookAppointmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
