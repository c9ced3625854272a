/*
 * Injects three fields of a ChangePhoneFragment: a PhoneNumberPresenter and two
 * LimitedPhoneFormatWatcher instances. Each field has its own Provider, kept from the constructor.
 * injectMembers pulls one value from each Provider in a fixed order and hands it to a matching
 * static setter. The setters write the fragment's fields directly, so the fragment must keep those
 * fields non-private.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChangePhoneFragmentInjector implements MembersInjector<ChangePhoneFragment> {
  private final Provider<PhoneNumberPresenter> mPresenterProvider;
  /**
   * Both watcher providers have the same type, so swapping the second and third constructor
   * arguments still compiles but sends each watcher to the other field.
   */
  private final Provider<LimitedPhoneFormatWatcher> mPhoneNewTextWatcherProvider;
  private final Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider;

  public ChangePhoneFragmentInjector(
      Provider<PhoneNumberPresenter> mPresenterProvider,
      Provider<LimitedPhoneFormatWatcher> mPhoneNewTextWatcherProvider,
      Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhoneNewTextWatcherProvider = mPhoneNewTextWatcherProvider;
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    // The order is presenter, then the new-phone watcher, then the current-phone watcher. A
    // provider that throws stops the run and leaves the later fields unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPhoneNewTextWatcher(instance, mPhoneNewTextWatcherProvider.get());
    injectMPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPresenter")
  public static void injectMPresenter(ChangePhoneFragment instance, PhoneNumberPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPhoneNewTextWatcher")
  public static void injectMPhoneNewTextWatcher(ChangePhoneFragment instance,
      LimitedPhoneFormatWatcher mPhoneNewTextWatcher) {
    instance.mPhoneNewTextWatcher = mPhoneNewTextWatcher;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(ChangePhoneFragment instance,
      LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
