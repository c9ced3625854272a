package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns BaseSelectLocationFragment.mInputTextWatcher directly. The field must stay non-private
 * for this assignment to compile.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseSelectLocationFragmentMembersInjector implements MembersInjector<BaseSelectLocationFragment> {

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment.mInputTextWatcher")
  public static void injectMInputTextWatcher(BaseSelectLocationFragment instance,
      ListenerTextWatcher mInputTextWatcher) {
    instance.mInputTextWatcher = mInputTextWatcher;
  }
}
