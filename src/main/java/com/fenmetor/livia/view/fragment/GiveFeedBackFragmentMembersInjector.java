/*
 * Sets the mPresenter field of a GiveFeedBackFragment to a GiveFeedBackPresenter supplied by a
 * Provider. injectMembers takes one presenter from the provider per call and passes it to the
 * static injectMPresenter, which performs the assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.GiveFeedBackPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GiveFeedBackFragmentMembersInjector implements MembersInjector<GiveFeedBackFragment> {
  @Override
  public void injectMembers(GiveFeedBackFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<GiveFeedBackPresenter> mPresenterProvider;

  public GiveFeedBackFragmentMembersInjector(Provider<GiveFeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.GiveFeedBackFragment.mPresenter")
  public static void injectMPresenter(GiveFeedBackFragment instance, GiveFeedBackPresenter mPresenter) {
    // Overwrites any presenter already in the field, so running injection twice keeps only the
    // later one.
    instance.mPresenter = mPresenter;
  }
}
