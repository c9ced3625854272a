/*
 * Dagger's members injector for WhyUploadPrescriptionFragment. injectMembers pulls one
 * WhyUploadPrescriptionPresenter from the provider per call and stores it in the fragment's
 * mPresenter field via the static method.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of WhyUploadPrescriptionFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class WhyUploadPrescriptionFragmentMembersInjector implements MembersInjector<WhyUploadPrescriptionFragment> {
  /**
   * Supplies the presenter on demand; its binding's scope decides whether instances are shared.
   */
  private final Provider<WhyUploadPrescriptionPresenter> mPresenterProvider;

  public WhyUploadPrescriptionFragmentMembersInjector(
      Provider<WhyUploadPrescriptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(WhyUploadPrescriptionFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment.mPresenter")
  public static void injectMPresenter(WhyUploadPrescriptionFragment instance,
      WhyUploadPrescriptionPresenter mPresenter) {
    // A repeated injection replaces the presenter stored earlier.
    instance.mPresenter = mPresenter;
  }
}
