/*
 * Dagger-generated field injection for PrescriptionPreviewPresenter. Its two static methods write
 * an ImageChooserHelper and a PrescriptionManager into the presenter's fields, each identified for
 * Dagger by its field signature annotation. Generated component code calls them, one per field.
 * The instance injectMembers method, as written, sets neither field.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PrescriptionPreviewPresenterMembersInjector implements MembersInjector<PrescriptionPreviewPresenter> {
  @Override
  public void injectMembers(PrescriptionPreviewPresenter instance) {
    // fields are set through the static injectors below
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.PrescriptionPreviewPresenter.mImageChooserHelper")
  public static void injectMImageChooserHelper(PrescriptionPreviewPresenter instance,
      ImageChooserHelper mImageChooserHelper) {
    instance.mImageChooserHelper = mImageChooserHelper;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.PrescriptionPreviewPresenter.mPrescriptionManager")
  public static void injectMPrescriptionManager(PrescriptionPreviewPresenter instance,
      PrescriptionManager mPrescriptionManager) {
    instance.mPrescriptionManager = mPrescriptionManager;
  }
}
