/*
 * Sets an InviteFriendsFragment's mPresenter to an InviteFriendsPresenter. The provider is kept
 * for the injector's lifetime; every injectMembers call takes one presenter from it and assigns it
 * through the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InviteFriendsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteFriendsFragmentMembersInjector implements MembersInjector<InviteFriendsFragment> {
  private final Provider<InviteFriendsPresenter> mPresenterProvider;

  public InviteFriendsFragmentMembersInjector(
      Provider<InviteFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    // The provider is asked at injection time, once per call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static so the field can be set without calling injectMembers.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.InviteFriendsFragment.mPresenter")
  public static void injectMPresenter(InviteFriendsFragment instance,
      InviteFriendsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
