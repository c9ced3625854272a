/*
 * Implements Dagger's MembersInjector for CreateNewDoctorEventFragment. The single provider is
 * kept in a final field, and every injectMembers call reads from it once and stores the result via
 * the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CreateNewDoctorEventPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the fragment's mPresenter field to a CreateNewDoctorEventPresenter taken from the supplied
 * provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateNewDoctorEventFragmentMembersInjector implements MembersInjector<CreateNewDoctorEventFragment> {
  private final Provider<CreateNewDoctorEventPresenter> mPresenterProvider;

  public CreateNewDoctorEventFragmentMembersInjector(
      Provider<CreateNewDoctorEventPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateNewDoctorEventFragment instance) {
    // Whatever the provider returns, null included, is written to the fragment without any check.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which needs mPresenter to be accessible from this package, not
   * private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragment.mPresenter")
  public static void injectMPresenter(CreateNewDoctorEventFragment instance,
      CreateNewDoctorEventPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
