/*
 * Gives BaseSearchFragment its ListenerTextWatcher in mInputTextWatcher. The constructor only
 * stores the provider. The work happens in injectMembers, which reads one value from the provider
 * and passes the fragment and that value to the static injectMInputTextWatcher, where the field is
 * set directly.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseSearchFragmentMembersInjector implements MembersInjector<BaseSearchFragment> {
  /**
   * Queried once per injection, never in the constructor.
   */
  private final Provider<ListenerTextWatcher> mInputTextWatcherProvider;

  public BaseSearchFragmentMembersInjector(
      Provider<ListenerTextWatcher> mInputTextWatcherProvider) {
    this.mInputTextWatcherProvider = mInputTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseSearchFragment instance) {
    injectMInputTextWatcher(instance, mInputTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment.mInputTextWatcher")
  public static void injectMInputTextWatcher(BaseSearchFragment instance,
      ListenerTextWatcher mInputTextWatcher) {
    instance.mInputTextWatcher = mInputTextWatcher;
  }
}
