/*
 * Assigns a ClaimFormLabPresenter to the mPresenter field of a LabRequestListFragment.
 * injectMembers fetches one presenter per call from the stored Provider. The static
 * injectPresenter performs the actual assignment and can also be called by other code.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenter;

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
public final class LabRequestListFragmentMembersInjector implements MembersInjector<LabRequestListFragment> {
  // Asked once per injectMembers call; whether the presenter is new each time depends on the
  // provider.
  private final Provider<ClaimFormLabPresenter> mPresenterProvider;

  public LabRequestListFragmentMembersInjector(Provider<ClaimFormLabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabRequestListFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment.mPresenter")
  public static void injectPresenter(LabRequestListFragment instance,
      ClaimFormLabPresenter mPresenter) {
    // Replaces any presenter already held, and needs the field to be visible within the package.
    instance.mPresenter = mPresenter;
  }
}
