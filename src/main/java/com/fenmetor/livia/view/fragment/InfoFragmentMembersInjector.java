/*
 * Implements Dagger's MembersInjector for InfoFragment. The final provider field is set once in
 * the constructor, and each injectMembers call reads it once and routes the result through the
 * static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InfoPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets InfoFragment.mPresenter to an InfoPresenter taken from the provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class InfoFragmentMembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoPresenter> mPresenterProvider;

  public InfoFragmentMembersInjector(Provider<InfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // No null check: whatever the provider returns is stored in the field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.InfoFragment.mPresenter")
  public static void injectMPresenter(InfoFragment instance, InfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
