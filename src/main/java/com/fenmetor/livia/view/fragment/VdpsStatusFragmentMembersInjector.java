/*
 * Fills the mPresenter field of a VdpsStatusFragment with a DataScreenPresenter from a Provider.
 * injectMembers fetches one presenter per call and passes it to the static injectMPresenter, which
 * writes the field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DataScreenPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VdpsStatusFragmentMembersInjector implements MembersInjector<VdpsStatusFragment> {
  @Override
  public void injectMembers(VdpsStatusFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Kept for the injector's lifetime as the only source of presenters for injectMembers.
   */
  private final Provider<DataScreenPresenter> mPresenterProvider;

  public VdpsStatusFragmentMembersInjector(Provider<DataScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.VdpsStatusFragment.mPresenter")
  public static void injectMPresenter(VdpsStatusFragment instance,
      DataScreenPresenter mPresenter) {
    // A null presenter is stored without any check.
    instance.mPresenter = mPresenter;
  }
}
