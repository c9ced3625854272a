/*
 * Sets the save manager on a SelectICD10CodePresenter for the dependency component.
 * injectSaveClaimFormManager assigns the given manager directly to the protected field, which
 * same-package access allows, and its annotation records which field it writes.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.model.managers.SaveClaimFormManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectICD10CodePresenterMembersInjector
    implements MembersInjector<SelectICD10CodePresenter> {

  @Override
  public void injectMembers(SelectICD10CodePresenter instance) {
    // The component sets the field through injectSaveClaimFormManager.
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter.mSaveClaimFormManager")
  public static void injectSaveClaimFormManager(
      SelectICD10CodePresenter instance, SaveClaimFormManager mSaveClaimFormManager) {
    instance.mSaveClaimFormManager = mSaveClaimFormManager;
  }
}
