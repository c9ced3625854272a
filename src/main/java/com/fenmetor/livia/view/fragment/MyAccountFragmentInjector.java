/*
 * Gives a MyAccountFragment a CategoryPresenter in its mPresenter field. injectMembers pulls one
 * instance from the Provider held since construction and passes it to the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CategoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyAccountFragmentInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<CategoryPresenter> mPresenterProvider;

  public MyAccountFragmentInjector(Provider<CategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Repeating the injection on one fragment overwrites the field with the Provider's latest
    // result.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyAccountFragment.mPresenter")
  public static void injectMPresenter(MyAccountFragment instance, CategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
