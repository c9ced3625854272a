/*
 * Sets the mPresenter field of a ChooseIcd10CodeFragment to an Icd10CodePresenter obtained from a
 * Provider. injectMembers asks the provider for one presenter per call and passes it to the static
 * injectPresenter. That static method can also be called directly to set the field by hand.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenter;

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
public final class ChooseIcd10CodeFragmentMembersInjector implements MembersInjector<ChooseIcd10CodeFragment> {
  // Queried once on each injectMembers call; the provider decides whether that yields a new or a
  // shared presenter.
  private final Provider<Icd10CodePresenter> mPresenterProvider;

  public ChooseIcd10CodeFragmentMembersInjector(Provider<Icd10CodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseIcd10CodeFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment.mPresenter")
  public static void injectPresenter(ChooseIcd10CodeFragment instance, Icd10CodePresenter mPresenter) {
    // Writes the field directly from the same package, so mPresenter in the fragment cannot be
    // private.
    instance.mPresenter = mPresenter;
  }
}
