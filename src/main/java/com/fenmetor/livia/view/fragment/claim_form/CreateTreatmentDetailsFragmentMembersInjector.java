/*
 * Gives a CreateTreatmentDetailsFragment its CreateTreatmentDetailsPresenter. The constructor
 * keeps a Provider. Each injectMembers call takes one presenter from it and hands it to the static
 * injectPresenter, which stores it in the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.CreateTreatmentDetailsPresenter;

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
public final class CreateTreatmentDetailsFragmentMembersInjector implements MembersInjector<CreateTreatmentDetailsFragment> {
  // Called once per injected fragment; whether presenters are shared between fragments depends
  // only on this provider.
  private final Provider<CreateTreatmentDetailsPresenter> mPresenterProvider;

  public CreateTreatmentDetailsFragmentMembersInjector(Provider<CreateTreatmentDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateTreatmentDetailsFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.CreateTreatmentDetailsFragment.mPresenter")
  public static void injectPresenter(CreateTreatmentDetailsFragment instance,
      CreateTreatmentDetailsPresenter mPresenter) {
    // Overwrites any presenter already in the field, so injecting the same fragment twice replaces
    // the first presenter.
    instance.mPresenter = mPresenter;
  }
}
