/*
 * Gives a TreatmentsByClaimFragment its TreatmentListPresenter. injectMembers takes one presenter
 * from the stored Provider on each call and passes it to the static injectPresenter. That method
 * stores it in the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;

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
public final class TreatmentsByClaimFragmentMembersInjector implements MembersInjector<TreatmentsByClaimFragment> {
  // Called once per injectMembers call; the provider decides whether presenters are shared.
  private final Provider<TreatmentListPresenter> mPresenterProvider;

  public TreatmentsByClaimFragmentMembersInjector(Provider<TreatmentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TreatmentsByClaimFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment.mPresenter")
  public static void injectPresenter(TreatmentsByClaimFragment instance,
      TreatmentListPresenter mPresenter) {
    // Direct field write from the same package, replacing any value set earlier.
    instance.mPresenter = mPresenter;
  }
}
