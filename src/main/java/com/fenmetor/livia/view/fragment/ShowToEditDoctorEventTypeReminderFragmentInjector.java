/*
 * Sets the mPresenter field of a ShowToEditDoctorEventTypeReminderFragment to a
 * DoctorEventReminderPresenter taken from the stored Provider. injectMembers does the fetch and
 * the static setter does the write.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DoctorEventReminderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShowToEditDoctorEventTypeReminderFragmentInjector implements MembersInjector<ShowToEditDoctorEventTypeReminderFragment> {
  private final Provider<DoctorEventReminderPresenter> mPresenterProvider;

  public ShowToEditDoctorEventTypeReminderFragmentInjector(
      Provider<DoctorEventReminderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShowToEditDoctorEventTypeReminderFragment instance) {
    // If get() throws, the exception propagates and the fragment's field is not changed.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation string must name the fragment's field exactly.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragment.mPresenter")
  public static void injectMPresenter(ShowToEditDoctorEventTypeReminderFragment instance,
      DoctorEventReminderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
