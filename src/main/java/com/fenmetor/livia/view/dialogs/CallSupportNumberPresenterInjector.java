/*
 * Fills the mPresenter field of a CallSupportNumber dialog from a provider through a Dagger
 * MembersInjector. injectMembers takes one presenter from the provider for each call and passes it
 * to the static injectMPresenter, which assigns the field.
 */
package com.fenmetor.livia.view.dialogs;

import com.fenmetor.livia.presenter.CallSupportNumberPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CallSupportNumberPresenterInjector implements MembersInjector<CallSupportNumber> {
  private final Provider<CallSupportNumberPresenter> mPresenterProvider;

  public CallSupportNumberPresenterInjector(
      Provider<CallSupportNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CallSupportNumber instance) {
    // Each call asks the provider again; the provider's binding decides whether the presenter is
    // new or shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.dialogs.CallSupportNumber.mPresenter")
  public static void injectMPresenter(CallSupportNumber instance, CallSupportNumberPresenter mPresenter) {
    // Direct field access requires mPresenter to be non-private and visible in this package.
    instance.mPresenter = mPresenter;
  }
}
