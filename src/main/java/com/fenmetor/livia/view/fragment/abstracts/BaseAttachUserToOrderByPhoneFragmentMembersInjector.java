/*
 * Dagger members injector for BaseAttachUserToOrderByPhoneFragment: injectMembers asks the
 * constructor's provider for a LimitedPhoneFormatWatcher and hands it to the static
 * injectMPhoneTextWatcher, which assigns it to the fragment's mPhoneTextWatcher field.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAttachUserToOrderByPhoneFragmentMembersInjector implements MembersInjector<BaseAttachUserToOrderByPhoneFragment> {
  private Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider;

  public BaseAttachUserToOrderByPhoneFragmentMembersInjector(
      Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider) {
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseAttachUserToOrderByPhoneFragment instance) {
    // One provider call per injection, so each fragment injected gets whatever instance the
    // provider's binding yields at that moment.
    injectMPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

  public BaseAttachUserToOrderByPhoneFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(BaseAttachUserToOrderByPhoneFragment instance,
      LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
