/*
 * Injects a MyPatientsPresenter into a MyPatientsFragment. injectMembers fetches it from the
 * Provider kept since construction, and the static injectMPresenter assigns it to mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MyPatientsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyPatientsFragmentInjector implements MembersInjector<MyPatientsFragment> {
  private final Provider<MyPatientsPresenter> mPresenterProvider;

  public MyPatientsFragmentInjector(Provider<MyPatientsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyPatientsFragment instance) {
    // Each call performs a new get(); whether that returns a shared instance depends on the
    // Provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyPatientsFragment.mPresenter")
  public static void injectMPresenter(MyPatientsFragment instance, MyPatientsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
