package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DoctorEventPresenter2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the fragment's mPresenter field to a DoctorEventPresenter2 taken from the supplied
 * provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateNewDoctorEventFragmentMembersInjector implements MembersInjector<CreateNewDoctorEventFragment> {
  private final Provider<DoctorEventPresenter2> mPresenterProvider;

  public CreateNewDoctorEventFragmentMembersInjector(
      Provider<DoctorEventPresenter2> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateNewDoctorEventFragment instance) {
    // get() is called once per injection. Whether fragments share an instance depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragment.mPresenter")
  public static void injectMPresenter(CreateNewDoctorEventFragment instance,
      DoctorEventPresenter2 mPresenter) {
    // Writes the field directly, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
