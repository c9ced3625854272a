/*
 * Supplies BaseLoginFragment with its LimitedPhoneFormatWatcher. The provider passed to the
 * constructor is kept and queried once per injectMembers call. The value it yields is written to
 * mPhoneTextWatcher by the static helper, which assigns whatever it receives, null included, and
 * can be called directly when no injector object is needed.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseLoginFragmentMembersInjector implements MembersInjector<BaseLoginFragment> {
  private final Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider;

  public BaseLoginFragmentMembersInjector(
      Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider) {
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseLoginFragment instance) {
    injectMPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(BaseLoginFragment instance,
      LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
