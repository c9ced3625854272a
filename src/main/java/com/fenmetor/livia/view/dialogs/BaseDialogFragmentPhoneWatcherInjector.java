/*
 * Fills the phone-format watcher field of a BaseDialogFragment from a provider through a Dagger
 * MembersInjector. injectMembers asks the provider for a watcher and hands it to the static
 * injectMPhoneTextWatcher, which writes the field. The static method can also be called on its own
 * when a watcher is already at hand.
 */
package com.fenmetor.livia.view.dialogs;

import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseDialogFragmentPhoneWatcherInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider;

  public BaseDialogFragmentPhoneWatcherInjector(
      Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider) {
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Calls get() once for each injection, so whether fragments share a watcher depends on how the
    // provider is bound.
    injectMPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.dialogs.BaseDialogFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(BaseDialogFragment instance, LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    // Writes the field directly, so mPhoneTextWatcher must be visible from this package and must
    // not be private in BaseDialogFragment.
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
