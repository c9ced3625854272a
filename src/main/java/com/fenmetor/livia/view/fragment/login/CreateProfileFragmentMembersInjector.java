/*
 * Dagger members injector for CreateProfileFragment. injectMembers asks the Provider for a
 * CreateDoctorProfilePresenter and writes it into the fragment's mPresenter field through the
 * static injectMPresenter, so the field must be visible from this package.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.CreateDoctorProfilePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateProfileFragmentMembersInjector implements MembersInjector<CreateProfileFragment> {
  private final Provider<CreateDoctorProfilePresenter> mPresenterProvider;

  public CreateProfileFragmentMembersInjector(Provider<CreateDoctorProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateProfileFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // The static setter can be called on its own to set the field with a presenter that did not come
  // from the Provider.
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.CreateProfileFragment.mPresenter")
  public static void injectMPresenter(CreateProfileFragment instance,
      CreateDoctorProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
