/*
 * Injects a ListenerTextWatcher into BaseSelectLocationFragment.mInputTextWatcher. The stored
 * provider is consulted each time injectMembers runs, not when the injector is built. The
 * resulting watcher goes through injectMInputTextWatcher, a static assignment that can also be
 * called on its own with a watcher already obtained.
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
public final class BaseSelectLocationFragmentMembersInjector implements MembersInjector<BaseSelectLocationFragment> {
  private final Provider<ListenerTextWatcher> mInputTextWatcherProvider;

  public BaseSelectLocationFragmentMembersInjector(
      Provider<ListenerTextWatcher> mInputTextWatcherProvider) {
    this.mInputTextWatcherProvider = mInputTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseSelectLocationFragment instance) {
    injectMInputTextWatcher(instance, mInputTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment.mInputTextWatcher")
  public static void injectMInputTextWatcher(BaseSelectLocationFragment instance,
      ListenerTextWatcher mInputTextWatcher) {
    instance.mInputTextWatcher = mInputTextWatcher;
  }
}
