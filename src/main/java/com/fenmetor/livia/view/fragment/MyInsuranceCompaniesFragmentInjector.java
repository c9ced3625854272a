/*
 * Gives a MyInsuranceCompaniesFragment its MyInsuranceCompaniesPresenter. The Provider is held
 * from construction, each injectMembers call asks it for a value, and injectMPresenter stores that
 * value in the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyInsuranceCompaniesFragmentInjector implements MembersInjector<MyInsuranceCompaniesFragment> {
  private final Provider<MyInsuranceCompaniesPresenter> mPresenterProvider;

  public MyInsuranceCompaniesFragmentInjector(
      Provider<MyInsuranceCompaniesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyInsuranceCompaniesFragment instance) {
    // An exception thrown by get() stops the injection and leaves the field as it was.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyInsuranceCompaniesFragment.mPresenter")
  public static void injectMPresenter(MyInsuranceCompaniesFragment instance,
      MyInsuranceCompaniesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
