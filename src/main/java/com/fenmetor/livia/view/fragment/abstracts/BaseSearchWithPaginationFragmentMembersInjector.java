/*
 * Sets mInputTextWatcher on a BaseSearchWithPaginationFragment, using the same ListenerTextWatcher
 * type as the plain search fragment. injectMembers calls the provider's get() exactly once per
 * call and forwards the result to the static injector method. That method writes the field and
 * nothing more, so any earlier watcher on the fragment is simply replaced.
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
public final class BaseSearchWithPaginationFragmentMembersInjector implements MembersInjector<BaseSearchWithPaginationFragment> {
  private final Provider<ListenerTextWatcher> mInputTextWatcherProvider;

  public BaseSearchWithPaginationFragmentMembersInjector(
      Provider<ListenerTextWatcher> mInputTextWatcherProvider) {
    this.mInputTextWatcherProvider = mInputTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseSearchWithPaginationFragment instance) {
    injectMInputTextWatcher(instance, mInputTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment.mInputTextWatcher")
  public static void injectMInputTextWatcher(BaseSearchWithPaginationFragment instance,
      ListenerTextWatcher mInputTextWatcher) {
    instance.mInputTextWatcher = mInputTextWatcher;
  }
}
