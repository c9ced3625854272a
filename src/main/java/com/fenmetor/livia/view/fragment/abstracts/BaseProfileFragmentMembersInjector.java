/*
 * Fills BaseProfileFragment.mFullPhoneTextWatcher with a PrefixedPhoneWatcher taken from the
 * provider given at construction. injectMembers fetches a value through get() on every call, so
 * injecting the same fragment twice overwrites the field with the provider's latest result. The
 * static injectMFullPhoneTextWatcher does the single assignment and may be used without an
 * injector.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.PrefixedPhoneWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseProfileFragmentMembersInjector implements MembersInjector<BaseProfileFragment> {
  private final Provider<PrefixedPhoneWatcher> mFullPhoneTextWatcherProvider;

  public BaseProfileFragmentMembersInjector(
      Provider<PrefixedPhoneWatcher> mFullPhoneTextWatcherProvider) {
    this.mFullPhoneTextWatcherProvider = mFullPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseProfileFragment instance) {
    injectMFullPhoneTextWatcher(instance, mFullPhoneTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment.mFullPhoneTextWatcher")
  public static void injectMFullPhoneTextWatcher(BaseProfileFragment instance,
      PrefixedPhoneWatcher mFullPhoneTextWatcher) {
    instance.mFullPhoneTextWatcher = mFullPhoneTextWatcher;
  }
}
