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
  private final Provider<WhyUploadPrescriptionPresenter> mWhyUploadPrescriptionProvider;

  public WhyUploadPrescriptionFragmentMembersInjector(
      Provider<WhyUploadPrescriptionPresenter> mWhyUploadPrescriptionProvider) {
    this.mWhyUploadPrescriptionProvider = mWhyUploadPrescriptionProvider;
  }

  @Override
  public void injectMembers(WhyUploadPrescriptionFragment instance) {
    injectMWhyUploadPrescription(instance, mWhyUploadPrescriptionProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment.mWhyUploadPrescription")
  public static void injectMWhyUploadPrescription(WhyUploadPrescriptionFragment instance,
      WhyUploadPrescriptionPresenter mWhyUploadPrescription) {
    instance.mWhyUploadPrescription = mWhyUploadPrescription;
  }
}
