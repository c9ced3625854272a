/*
 * Hands LabListWebViewFragment a ViewDataPresenter. The provider given to the constructor is kept,
 * and each injectMembers call asks it for a presenter and stores it in the fragment's mPresenter
 * field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ViewDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of LabListWebViewFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class LabListWebViewFragmentMembersInjector implements MembersInjector<LabListWebViewFragment> {
  private final Provider<ViewDataPresenter> mPresenterProvider;

  /**
   * The provider is kept here but not called, so building the injector creates no presenter.
   */
  public LabListWebViewFragmentMembersInjector(Provider<ViewDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabListWebViewFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabListWebViewFragment.mPresenter")
  public static void injectMPresenter(LabListWebViewFragment instance,
      ViewDataPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
