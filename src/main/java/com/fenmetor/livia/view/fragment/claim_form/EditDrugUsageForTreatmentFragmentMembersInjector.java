/*
 * Injects a CreateTreatmentPresenter into the mPresenter field of an
 * EditDrugUsageForTreatmentFragment. injectMembers gets one presenter from the stored Provider and
 * passes it to the static injectPresenter to be assigned.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenter;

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
public final class EditDrugUsageForTreatmentFragmentMembersInjector implements MembersInjector<EditDrugUsageForTreatmentFragment> {
  // The only dependency; one get() call is made on it per injectMembers call.
  private final Provider<CreateTreatmentPresenter> mPresenterProvider;

  public EditDrugUsageForTreatmentFragmentMembersInjector(Provider<CreateTreatmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditDrugUsageForTreatmentFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment.mPresenter")
  public static void injectPresenter(EditDrugUsageForTreatmentFragment instance,
      CreateTreatmentPresenter mPresenter) {
    // Overwrites the previous value, so repeated injection leaves the fragment holding the last
    // presenter supplied.
    instance.mPresenter = mPresenter;
  }
}
