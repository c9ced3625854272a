/*
 * Injects three fields of a DetailClaimFormFragment: its DetailClaimFormPresenter and two
 * ListenerTextWatcher instances, one for the speciality input and one for the ICD10 input. Each
 * field has its own Provider and its own static setter. injectMembers fetches one value from each
 * provider in a fixed order and assigns them through those setters.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.DetailClaimFormPresenter;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailClaimFormFragmentMembersInjector implements MembersInjector<DetailClaimFormFragment> {
  private final Provider<DetailClaimFormPresenter> mPresenterProvider;
  // Typed the same as the ICD10 provider, but kept separate so each input receives its own watcher
  // from its own source.
  private final Provider<ListenerTextWatcher> mSpecialityInputTextWatcherProvider;
  // Its value goes to mICD10InputTextWatcher; swapping it with the speciality provider would
  // cross-wire the two inputs.
  private final Provider<ListenerTextWatcher> mICD10InputTextWatcherProvider;

  public DetailClaimFormFragmentMembersInjector(Provider<DetailClaimFormPresenter> mPresenterProvider,
      Provider<ListenerTextWatcher> mSpecialityInputTextWatcherProvider,
      Provider<ListenerTextWatcher> mICD10InputTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSpecialityInputTextWatcherProvider = mSpecialityInputTextWatcherProvider;
    this.mICD10InputTextWatcherProvider = mICD10InputTextWatcherProvider;
  }

  @Override
  public void injectMembers(DetailClaimFormFragment instance) {
    // Assignment order is presenter, then speciality watcher, then ICD10 watcher, and each
    // provider is called once per fragment.
    injectPresenter(instance, mPresenterProvider.get());
    // The separate get() calls mean the two watchers are the same object only if the providers
    // return the same instance.
    injectSpecialityInputTextWatcher(instance, mSpecialityInputTextWatcherProvider.get());
    injectICD10InputTextWatcher(instance, mICD10InputTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment.mPresenter")
  public static void injectPresenter(DetailClaimFormFragment instance,
      DetailClaimFormPresenter mPresenter) {
    // Static so the fragment's presenter field can be set directly, for example with a replacement
    // presenter.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment.mSpecialityInputTextWatcher")
  public static void injectSpecialityInputTextWatcher(DetailClaimFormFragment instance,
      ListenerTextWatcher mSpecialityInputTextWatcher) {
    // Replaces whatever watcher the fragment already held in mSpecialityInputTextWatcher.
    instance.mSpecialityInputTextWatcher = mSpecialityInputTextWatcher;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment.mICD10InputTextWatcher")
  public static void injectICD10InputTextWatcher(DetailClaimFormFragment instance,
      ListenerTextWatcher mICD10InputTextWatcher) {
    // Same pattern as the speciality setter, but targets mICD10InputTextWatcher; the field must be
    // visible within the package.
    instance.mICD10InputTextWatcher = mICD10InputTextWatcher;
  }
}
