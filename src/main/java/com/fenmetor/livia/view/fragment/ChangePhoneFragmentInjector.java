package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangePhoneFragmentInjector implements MembersInjector<ChangePhoneFragment> {
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPresenter")
  public static void injectMPresenter(ChangePhoneFragment instance, PhoneNumberPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPhoneNewTextWatcher")
  public static void injectMPhoneNewTextWatcher(ChangePhoneFragment instance,
      LimitedPhoneFormatWatcher mPhoneNewTextWatcher) {
    instance.mPhoneNewTextWatcher = mPhoneNewTextWatcher;
  }

  /**
   * mPhoneTextWatcher and mPhoneNewTextWatcher are set independently. Passing one instance to both
   * makes the two fields share a single watcher.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(ChangePhoneFragment instance,
      LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
