/*
 * Injects a DoctorEventCalendarPresenter into a DoctorWorkCalendarFragment. injectMembers calls
 * get() on the Provider held since construction and gives the result to injectMPresenter, which
 * assigns the fragment's mPresenter directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DoctorEventCalendarPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DoctorWorkCalendarFragmentInjector implements MembersInjector<DoctorWorkCalendarFragment> {
  private final Provider<DoctorEventCalendarPresenter> mPresenterProvider;

  public DoctorWorkCalendarFragmentInjector(
      Provider<DoctorEventCalendarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DoctorWorkCalendarFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The direct field write compiles only because mPresenter in the fragment is not private and
   * this class shares its package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment.mPresenter")
  public static void injectMPresenter(DoctorWorkCalendarFragment instance,
      DoctorEventCalendarPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
