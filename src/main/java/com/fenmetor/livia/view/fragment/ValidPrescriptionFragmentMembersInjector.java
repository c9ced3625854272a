/*
 * Dagger's members injector for ValidPrescriptionFragment. Each call to injectMembers asks the
 * provider for a ThirdPartyDataPresenter and writes it into the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ThirdPartyDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of ValidPrescriptionFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValidPrescriptionFragmentMembersInjector implements MembersInjector<ValidPrescriptionFragment> {
  /**
   * The scope of the binding decides whether repeated injections share one presenter or each get a
   * new one.
   */
  private final Provider<ThirdPartyDataPresenter> mPresenterProvider;

  public ValidPrescriptionFragmentMembersInjector(
      Provider<ThirdPartyDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ValidPrescriptionFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ValidPrescriptionFragment.mPresenter")
  public static void injectMPresenter(ValidPrescriptionFragment instance,
      ThirdPartyDataPresenter mPresenter) {
    // Overwrites any presenter the fragment already held.
    instance.mPresenter = mPresenter;
  }
}
