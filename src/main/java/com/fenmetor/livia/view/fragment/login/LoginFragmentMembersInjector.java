/*
 * Dagger members injector for LoginFragment. Each injectMembers call takes a LoginPresenter from
 * the Provider and passes it to the static injectMPresenter, which sets the fragment's mPresenter
 * field directly.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.LoginPresenter;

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
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginFragmentMembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Nothing is cached here, so injecting a fragment again replaces its presenter with whatever
    // get() returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.LoginFragment.mPresenter")
  public static void injectMPresenter(LoginFragment instance,
      LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
