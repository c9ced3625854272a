/*
 * Dagger members injector for CameraPresenter: the static injectImageChooserHelper writes the
 * given ImageChooserHelper straight into the presenter's mImageChooserHelper field, while the
 * instance method injectMembers assigns nothing itself.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CameraPresenterMembersInjector implements MembersInjector<CameraPresenter> {
  @Override
  public void injectMembers(CameraPresenter instance) {
    // fields are set through the static inject method below
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.CameraPresenter.mImageChooserHelper")
  public static void injectImageChooserHelper(
      CameraPresenter instance, ImageChooserHelper mImageChooserHelper) {
    // This is a plain assignment from another class, so the target field cannot be private, and a
    // null helper is stored as given.
    instance.mImageChooserHelper = mImageChooserHelper;
  }
}
