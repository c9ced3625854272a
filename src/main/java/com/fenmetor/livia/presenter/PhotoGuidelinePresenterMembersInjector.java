/*
 * Dagger-generated members injector for PhotoGuidelinePresenter. It sets the presenter's
 * mPrescriptionManager and mImageChooserHelper fields from two providers by direct assignment, so
 * those fields must stay non-private. Every injectMembers call asks both providers again,
 * prescription manager first.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhotoGuidelinePresenterMembersInjector
    implements MembersInjector<PhotoGuidelinePresenter> {
  @Override
  public void injectMembers(PhotoGuidelinePresenter instance) {
    injectMPrescriptionManager(instance, mPrescriptionManagerProvider.get());
    injectMImageChooserHelper(instance, mImageChooserHelperProvider.get());
  }

  /**
   * The static setters let other generated code inject one field on its own.
   */
  @InjectedFieldSignature(
      "com.fenmetor.livia.presenter.PhotoGuidelinePresenter.mPrescriptionManager")
  public static void injectMPrescriptionManager(
      PhotoGuidelinePresenter instance, PrescriptionManager mPrescriptionManager) {
    instance.mPrescriptionManager = mPrescriptionManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.PhotoGuidelinePresenter.mImageChooserHelper")
  public static void injectMImageChooserHelper(
      PhotoGuidelinePresenter instance, ImageChooserHelper mImageChooserHelper) {
    instance.mImageChooserHelper = mImageChooserHelper;
  }

  private final Provider<PrescriptionManager> mPrescriptionManagerProvider;

  private final Provider<ImageChooserHelper> mImageChooserHelperProvider;

  /**
   * The providers are stored once here and asked for values only when injectMembers runs.
   */
  public PhotoGuidelinePresenterMembersInjector(Provider<PrescriptionManager> mPrescriptionManagerProvider,
      Provider<ImageChooserHelper> mImageChooserHelperProvider) {
    this.mPrescriptionManagerProvider = mPrescriptionManagerProvider;
    this.mImageChooserHelperProvider = mImageChooserHelperProvider;
  }
}
