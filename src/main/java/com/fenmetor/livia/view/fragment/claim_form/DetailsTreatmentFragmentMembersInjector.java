/*
 * Injects a DetailsTreatmentFragment with a TreatmentPresenter and a ListenerTextWatcher for its
 * procedure input. Each field has its own Provider and its own static setter. injectMembers
 * queries both providers once and assigns the presenter first, then the watcher.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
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
public final class DetailsTreatmentFragmentMembersInjector implements MembersInjector<DetailsTreatmentFragment> {
  // Supplies the value written into mPresenter on each injection.
  private final Provider<TreatmentPresenter> mPresenterProvider;
  // Supplies mProcedureInputTextWatcher; the provider decides whether each fragment gets its own
  // watcher.
  private final Provider<ListenerTextWatcher> mProcedureInputTextWatcherProvider;

  public DetailsTreatmentFragmentMembersInjector(Provider<TreatmentPresenter> mPresenterProvider,
      Provider<ListenerTextWatcher> mProcedureInputTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProcedureInputTextWatcherProvider = mProcedureInputTextWatcherProvider;
  }

  @Override
  public void injectMembers(DetailsTreatmentFragment instance) {
    // The presenter is set before the watcher; both providers are called exactly once per
    // injectMembers call.
    injectPresenter(instance, mPresenterProvider.get());
    injectProcedureInputTextWatcher(instance, mProcedureInputTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment.mPresenter")
  public static void injectPresenter(DetailsTreatmentFragment instance,
      TreatmentPresenter mPresenter) {
    // Direct write, so the fragment's mPresenter must be at least package-visible.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment.mProcedureInputTextWatcher")
  public static void injectProcedureInputTextWatcher(DetailsTreatmentFragment instance,
      ListenerTextWatcher mProcedureInputTextWatcher) {
    // Replaces any watcher already stored in the fragment's mProcedureInputTextWatcher field.
    instance.mProcedureInputTextWatcher = mProcedureInputTextWatcher;
  }
}
