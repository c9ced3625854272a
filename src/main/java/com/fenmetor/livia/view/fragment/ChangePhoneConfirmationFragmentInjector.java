/*
 * Sets a ChangePhoneConfirmationFragment's mPresenter to a NewPhonePresenter drawn from the
 * Provider given at construction. injectMembers fetches one instance per call and passes it to the
 * static injectMPresenter, which does the assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.NewPhonePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChangePhoneConfirmationFragmentInjector implements MembersInjector<ChangePhoneConfirmationFragment> {
  private final Provider<NewPhonePresenter> mPresenterProvider;

  public ChangePhoneConfirmationFragmentInjector(Provider<NewPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangePhoneConfirmationFragment instance) {
    // Calling this twice on the same fragment calls get() again and overwrites the earlier
    // presenter with the new result.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment.mPresenter")
  public static void injectMPresenter(ChangePhoneConfirmationFragment instance,
      NewPhonePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
