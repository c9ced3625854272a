/*
 * Gives a MedicalReportFragment its ReportsStatusPresenter. The constructor stores a provider, and
 * injectMembers fetches from it and writes the fragment's mPresenter through the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ReportsStatusPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of MedicalReportFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class MedicalReportFragmentMembersInjector implements MembersInjector<MedicalReportFragment> {
  /**
   * Final, so the same provider serves every injection this injector performs.
   */
  private final Provider<ReportsStatusPresenter> mPresenterProvider;

  public MedicalReportFragmentMembersInjector(Provider<ReportsStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MedicalReportFragment instance) {
    // The provider's get runs on every call, so repeated injection may hand the fragment a
    // different presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MedicalReportFragment.mPresenter")
  public static void injectMPresenter(MedicalReportFragment instance,
      ReportsStatusPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
