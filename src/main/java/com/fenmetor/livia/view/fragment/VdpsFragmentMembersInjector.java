/*
 * Injects a DataPresenter into the mPresenter field of a VdpsFragment. The provider saved by the
 * constructor is asked for one presenter per injectMembers call, and the static injectMPresenter
 * performs the field write.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VdpsFragmentMembersInjector implements MembersInjector<VdpsFragment> {
  @Override
  public void injectMembers(VdpsFragment instance) {
    // An exception from get() propagates out of injectMembers and leaves the field as it was.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<DataPresenter> mPresenterProvider;

  public VdpsFragmentMembersInjector(Provider<DataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.VdpsFragment.mPresenter")
  public static void injectMPresenter(VdpsFragment instance, DataPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
