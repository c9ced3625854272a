/*
 * Sets the mPresenter field of a CreateNewDoctorEventTypeReminderFragment to a ReminderPresenter.
 * injectMembers asks the stored provider for one instance per call and passes it to the static
 * setter, which assigns it directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ReminderPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateNewDoctorEventTypeReminderFragmentMembersInjector implements MembersInjector<CreateNewDoctorEventTypeReminderFragment> {
  private final Provider<ReminderPresenter> mPresenterProvider;

  public CreateNewDoctorEventTypeReminderFragmentMembersInjector(
      Provider<ReminderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateNewDoctorEventTypeReminderFragment instance) {
    // No null check: a null from the provider is stored as is.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain field write, so the fragment must keep mPresenter non-private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragment.mPresenter")
  public static void injectMPresenter(CreateNewDoctorEventTypeReminderFragment instance,
      ReminderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
