/*
 * Injects a CreateEventPresenter into a CreateNewDoctorEventTypeEventFragment's mPresenter. The
 * constructor stores the provider; injectMembers fetches one presenter from it per call and
 * assigns it through the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CreateEventPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateNewDoctorEventTypeEventFragmentMembersInjector implements MembersInjector<CreateNewDoctorEventTypeEventFragment> {
  private final Provider<CreateEventPresenter> mPresenterProvider;

  public CreateNewDoctorEventTypeEventFragmentMembersInjector(
      Provider<CreateEventPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateNewDoctorEventTypeEventFragment instance) {
    // Calling this again on the same fragment overwrites the earlier presenter with a new provider
    // result.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static, so it also works for a presenter obtained without a provider.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeEventFragment.mPresenter")
  public static void injectMPresenter(CreateNewDoctorEventTypeEventFragment instance,
      CreateEventPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
