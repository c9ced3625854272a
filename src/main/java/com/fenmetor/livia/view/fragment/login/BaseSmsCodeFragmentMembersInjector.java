/*
 * Dagger members injector that fills the mPresenter field of BaseSmsCodeFragment. injectMembers
 * takes an EnterSmsCodePresenter from the stored Provider and hands it to the static
 * injectMPresenter, which assigns the field directly, so that field cannot be private.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.EnterSmsCodePresenter;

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
public final class BaseSmsCodeFragmentMembersInjector implements MembersInjector<BaseSmsCodeFragment> {
  private final Provider<EnterSmsCodePresenter> mPresenterProvider;

  public BaseSmsCodeFragmentMembersInjector(Provider<EnterSmsCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseSmsCodeFragment instance) {
    // get() is called again on every injectMembers call; whether the same presenter comes back
    // depends on how it is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragment.mPresenter")
  public static void injectMPresenter(BaseSmsCodeFragment instance,
      EnterSmsCodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
