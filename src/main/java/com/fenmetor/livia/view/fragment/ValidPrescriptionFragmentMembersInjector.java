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
  private final Provider<ThirdPartyDataPresenter> mWhyUploadPrescriptionProvider;

  public ValidPrescriptionFragmentMembersInjector(
      Provider<ThirdPartyDataPresenter> mWhyUploadPrescriptionProvider) {
    this.mWhyUploadPrescriptionProvider = mWhyUploadPrescriptionProvider;
  }

  @Override
  public void injectMembers(ValidPrescriptionFragment instance) {
    injectMWhyUploadPrescription(instance, mWhyUploadPrescriptionProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ValidPrescriptionFragment.mWhyUploadPrescription")
  public static void injectMWhyUploadPrescription(ValidPrescriptionFragment instance,
      ThirdPartyDataPresenter mWhyUploadPrescription) {
    instance.mWhyUploadPrescription = mWhyUploadPrescription;
  }
}
