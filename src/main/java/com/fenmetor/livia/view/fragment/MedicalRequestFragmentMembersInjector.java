/*
 * Writes a RequestsStatusPresenter into MedicalRequestFragment's mPresenter field. injectMembers
 * gets the presenter from the stored provider, and injectMPresenter performs the direct field
 * write.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.RequestsStatusPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of MedicalRequestFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class MedicalRequestFragmentMembersInjector implements MembersInjector<MedicalRequestFragment> {
  private final Provider<RequestsStatusPresenter> mPresenterProvider;

  public MedicalRequestFragmentMembersInjector(
      Provider<RequestsStatusPresenter> mPresenterProvider) {
    // Stored only; the provider is first used in injectMembers.
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MedicalRequestFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MedicalRequestFragment.mPresenter")
  public static void injectMPresenter(MedicalRequestFragment instance,
      RequestsStatusPresenter mPresenter) {
    // There is no null check on either argument: a null instance throws NullPointerException and a
    // null presenter is stored.
    instance.mPresenter = mPresenter;
  }
}
