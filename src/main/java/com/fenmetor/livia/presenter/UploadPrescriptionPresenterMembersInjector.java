/*
 * Fills the image chooser helper and prescription manager fields of an UploadPrescriptionPresenter
 * from two providers. injectMembers takes one value from each provider per call and passes each to
 * its static injector, which assigns the field directly. The helper is always set before the
 * manager.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of UploadPrescriptionPresenter directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class UploadPrescriptionPresenterMembersInjector implements MembersInjector<UploadPrescriptionPresenter> {
  private final Provider<ImageChooserHelper> mImageChooserHelperProvider;

  private final Provider<PrescriptionManager> mPrescriptionManagerProvider;

  /**
   * The providers are only stored here. Neither is read until injectMembers runs.
   */
  public UploadPrescriptionPresenterMembersInjector(
      Provider<ImageChooserHelper> mImageChooserHelperProvider, Provider<PrescriptionManager> mPrescriptionManagerProvider) {
    this.mImageChooserHelperProvider = mImageChooserHelperProvider;
    this.mPrescriptionManagerProvider = mPrescriptionManagerProvider;
  }

  @Override
  public void injectMembers(UploadPrescriptionPresenter instance) {
    // Each static injector can also be called on its own to set a single field without going
    // through the providers, for example to place a chosen helper or manager on a presenter.
    injectMImageChooserHelper(instance, mImageChooserHelperProvider.get());
    injectMPrescriptionManager(instance, mPrescriptionManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.UploadPrescriptionPresenter.mImageChooserHelper")
  public static void injectMImageChooserHelper(UploadPrescriptionPresenter instance,
      ImageChooserHelper mImageChooserHelper) {
    instance.mImageChooserHelper = mImageChooserHelper;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.UploadPrescriptionPresenter.mPrescriptionManager")
  public static void injectMPrescriptionManager(UploadPrescriptionPresenter instance,
      PrescriptionManager mPrescriptionManager) {
    instance.mPrescriptionManager = mPrescriptionManager;
  }
}
