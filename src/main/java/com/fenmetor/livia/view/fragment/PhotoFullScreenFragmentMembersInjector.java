/*
 * Sets the mPresenter field of a PhotoFullScreenFragment to an InsuranceImagePresenter from a
 * Provider. injectMembers asks the stored provider for a presenter and delegates to the static
 * injectMPresenter, which does the assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InsuranceImagePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhotoFullScreenFragmentMembersInjector implements MembersInjector<PhotoFullScreenFragment> {
  @Override
  public void injectMembers(PhotoFullScreenFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<InsuranceImagePresenter> mPresenterProvider;

  public PhotoFullScreenFragmentMembersInjector(
      Provider<InsuranceImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.PhotoFullScreenFragment.mPresenter")
  public static void injectMPresenter(PhotoFullScreenFragment instance,
      InsuranceImagePresenter mPresenter) {
    // Any earlier presenter in the field is replaced, and nothing here releases or detaches it.
    instance.mPresenter = mPresenter;
  }
}
