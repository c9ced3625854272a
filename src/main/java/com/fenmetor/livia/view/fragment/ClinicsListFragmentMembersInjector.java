/*
 * Dagger members injector for ClinicsListFragment. injectMembers gets a ClinicListPresenter from
 * the provider and writes it through the static injectMPresenter, which other generated code can
 * call directly with a presenter it already holds.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ClinicListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of ClinicsListFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class ClinicsListFragmentMembersInjector implements MembersInjector<ClinicsListFragment> {
  private final Provider<ClinicListPresenter> mPresenterProvider;

  public ClinicsListFragmentMembersInjector(Provider<ClinicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ClinicsListFragment instance) {
    // The provider is asked on every injection; sharing of the presenter depends on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ClinicsListFragment.mPresenter")
  public static void injectMPresenter(ClinicsListFragment instance,
      ClinicListPresenter mPresenter) {
    // Plain field write with no null check.
    instance.mPresenter = mPresenter;
  }
}
