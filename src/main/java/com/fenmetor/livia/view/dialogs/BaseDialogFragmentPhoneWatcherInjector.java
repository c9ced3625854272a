package com.fenmetor.livia.view.dialogs;

import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns BaseDialogFragment's phone watcher directly, so mPhoneTextWatcher must stay visible to
 * this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseDialogFragmentPhoneWatcherInjector implements MembersInjector<BaseDialogFragment> {
  @InjectedFieldSignature("com.fenmetor.livia.view.dialogs.BaseDialogFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(BaseDialogFragment instance, LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
