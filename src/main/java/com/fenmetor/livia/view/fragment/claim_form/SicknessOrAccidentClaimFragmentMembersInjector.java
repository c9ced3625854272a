/*
 * Injects a SicknessOrAccidentClaimFragment with a ClaimFormPresenter and a ListenerTextWatcher
 * for its speciality input. Each of the two fields has its own Provider and its own static setter.
 * injectMembers calls each provider once and assigns the presenter before the watcher.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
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
public final class SicknessOrAccidentClaimFragmentMembersInjector implements MembersInjector<SicknessOrAccidentClaimFragment> {
  // Supplies the value written into the fragment's mPresenter field.
  private final Provider<ClaimFormPresenter> mPresenterProvider;
  // Supplies mSpecialityInputTextWatcher; the provider decides whether each fragment gets a fresh
  // watcher.
  private final Provider<ListenerTextWatcher> mSpecialityInputTextWatcherProvider;

  public SicknessOrAccidentClaimFragmentMembersInjector(Provider<ClaimFormPresenter> mPresenterProvider,
      Provider<ListenerTextWatcher> mSpecialityInputTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSpecialityInputTextWatcherProvider = mSpecialityInputTextWatcherProvider;
  }

  @Override
  public void injectMembers(SicknessOrAccidentClaimFragment instance) {
    // The order is presenter first, then watcher, and each provider is called exactly once per
    // injected fragment.
    injectPresenter(instance, mPresenterProvider.get());
    injectSpecialityInputTextWatcher(instance, mSpecialityInputTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment.mPresenter")
  public static void injectPresenter(SicknessOrAccidentClaimFragment instance,
      ClaimFormPresenter mPresenter) {
    // Static, so the presenter can be set directly without running a full injection; this
    // overwrites any earlier value.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment.mSpecialityInputTextWatcher")
  public static void injectSpecialityInputTextWatcher(SicknessOrAccidentClaimFragment instance,
      ListenerTextWatcher mSpecialityInputTextWatcher) {
    // Replaces the watcher already held, and needs the field to be visible within this package.
    instance.mSpecialityInputTextWatcher = mSpecialityInputTextWatcher;
  }
}
