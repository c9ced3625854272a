/*
 * Assigns an ImageChooserHelper taken from a provider to the mImageChooserHelper field of a
 * CreateNewClinicPresenter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateNewClinicPresenter_MembersInjector implements MembersInjector<CreateNewClinicPresenter> {
  private final Provider<ImageChooserHelper> mImageChooserHelperProvider;

  public CreateNewClinicPresenter_MembersInjector(Provider<ImageChooserHelper> mImageChooserHelperProvider) {
    this.mImageChooserHelperProvider = mImageChooserHelperProvider;
  }

  @Override
  public void injectMembers(CreateNewClinicPresenter instance) {
    // A fresh get() is made on the provider for each injectMembers call.
    injectMImageChooserHelper(instance, mImageChooserHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.CreateNewClinicPresenter.mImageChooserHelper")
  public static void injectMImageChooserHelper(CreateNewClinicPresenter instance,
      ImageChooserHelper mImageChooserHelper) {
    // The static form lets a caller set the field with a helper it already holds, bypassing the
    // provider.
    instance.mImageChooserHelper = mImageChooserHelper;
  }
}
