/*
 * Dagger's members injector for UploadPrescriptionFragment. Each time injectMembers runs, it takes
 * one presenter from the stored provider and assigns it to the fragment's field through the static
 * helper.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.UploadPrescriptionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of UploadPrescriptionFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class UploadPrescriptionFragmentMembersInjector implements MembersInjector<UploadPrescriptionFragment> {
  /**
   * Whether each get() returns a new presenter or a shared one depends on the scope of the binding
   * behind this provider.
   */
  private final Provider<UploadPrescriptionPresenter> mUploadPrescriptionPresenterProvider;

  public UploadPrescriptionFragmentMembersInjector(
      Provider<UploadPrescriptionPresenter> mUploadPrescriptionPresenterProvider) {
    this.mUploadPrescriptionPresenterProvider = mUploadPrescriptionPresenterProvider;
  }

  @Override
  public void injectMembers(UploadPrescriptionFragment instance) {
    injectMUploadPrescriptionPresenter(instance, mUploadPrescriptionPresenterProvider.get());
  }

  /**
   * Being static, this field writer can also be called by a component without an instance of this
   * class.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.UploadPrescriptionFragment.mUploadPrescriptionPresenter")
  public static void injectMUploadPrescriptionPresenter(UploadPrescriptionFragment instance,
      UploadPrescriptionPresenter mUploadPrescriptionPresenter) {
    instance.mUploadPrescriptionPresenter = mUploadPrescriptionPresenter;
  }
}
