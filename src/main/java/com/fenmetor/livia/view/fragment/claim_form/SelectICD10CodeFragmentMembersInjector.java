/*
 * Gives a SelectICD10CodeFragment its SelectICD10CodePresenter. injectMembers asks the stored
 * Provider for one presenter per call and passes it to the static injectPresenter. That method
 * writes the presenter into the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;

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
public final class SelectICD10CodeFragmentMembersInjector implements MembersInjector<SelectICD10CodeFragment> {
  // One get() call per injectMembers call; sharing across fragments depends on the provider.
  private final Provider<SelectICD10CodePresenter> mPresenterProvider;

  public SelectICD10CodeFragmentMembersInjector(Provider<SelectICD10CodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectICD10CodeFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment.mPresenter")
  public static void injectPresenter(SelectICD10CodeFragment instance,
      SelectICD10CodePresenter mPresenter) {
    // Overwrites the previous presenter, and requires the field to be visible within this package.
    instance.mPresenter = mPresenter;
  }
}
