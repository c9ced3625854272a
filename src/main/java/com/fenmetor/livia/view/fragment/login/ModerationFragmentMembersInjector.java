/*
 * Dagger members injector for ModerationFragment, which fills its mPresenter field with a
 * UserProfilePresenter. injectMembers fetches the presenter from the Provider and delegates the
 * assignment to the static injectMPresenter, so the field cannot be private.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.UserProfilePresenter;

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
public final class ModerationFragmentMembersInjector implements MembersInjector<ModerationFragment> {
  private final Provider<UserProfilePresenter> mPresenterProvider;

  public ModerationFragmentMembersInjector(Provider<UserProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ModerationFragment instance) {
    // The presenter type is UserProfilePresenter, not a type tied to this fragment's name.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.ModerationFragment.mPresenter")
  public static void injectMPresenter(ModerationFragment instance,
      UserProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
