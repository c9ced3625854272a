/*
 * Injects a SimpleDataPresenter into a MyClinicViewPagerFragment. injectMembers queries the
 * Provider kept by the constructor, and injectMPresenter writes the result to the fragment's
 * mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SimpleDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyClinicViewPagerFragmentInjector implements MembersInjector<MyClinicViewPagerFragment> {
  private final Provider<SimpleDataPresenter> mPresenterProvider;

  public MyClinicViewPagerFragmentInjector(Provider<SimpleDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyClinicViewPagerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The string names the target field in full, so it and the assignment below must change together
   * if the field is renamed.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyClinicViewPagerFragment.mPresenter")
  public static void injectMPresenter(MyClinicViewPagerFragment instance,
      SimpleDataPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
