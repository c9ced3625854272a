/*
 * Dagger members injector that fills the presenter field of
 * AppointmentsHistoryWithCustomerFragment. It keeps one Provider, asks it for a
 * DoctorEventPresenter on each injectMembers call and passes that value to the static
 * injectPresenter, which writes the field directly.
 */
package com.fenmetor.livia.view.fragment.customer;

import com.fenmetor.livia.presenter.DoctorEventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentsHistoryWithCustomerFragmentMembersInjector implements MembersInjector<AppointmentsHistoryWithCustomerFragment> {
  /**
   * Queried once per injectMembers call; whether each call yields a new presenter depends on how
   * the provider's binding is scoped.
   */
  private final Provider<DoctorEventPresenter> presenterProvider;

  public AppointmentsHistoryWithCustomerFragmentMembersInjector(
      Provider<DoctorEventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AppointmentsHistoryWithCustomerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.customer.AppointmentsHistoryWithCustomerFragment.mPresenter")
    public static void injectPresenter(AppointmentsHistoryWithCustomerFragment instance,
            DoctorEventPresenter presenter) {
        // A direct field write, so mPresenter must stay non-private for this assignment to
        // compile.
        instance.mPresenter = presenter;
    }
}
