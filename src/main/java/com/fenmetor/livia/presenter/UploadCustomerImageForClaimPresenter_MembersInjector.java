/*
 * Dagger members injector for UploadCustomerImageForClaimPresenter. Each injectMembers call takes
 * an ImageChooserHelper from the held provider and writes it into the presenter's field through
 * the static helper, which generated component code may also call directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UploadCustomerImageForClaimPresenter_MembersInjector implements MembersInjector<UploadCustomerImageForClaimPresenter> {
  private final Provider<ImageChooserHelper> imageChooserHelperProvider;

  public UploadCustomerImageForClaimPresenter_MembersInjector(Provider<ImageChooserHelper> imageChooserHelperProvider) {
    this.imageChooserHelperProvider = imageChooserHelperProvider;
  }

  @Override
  public void injectMembers(UploadCustomerImageForClaimPresenter instance) {
    // get() runs on every injection, so whether presenters share one helper depends on the
    // provider's binding.
    injectImageChooserHelper(instance, imageChooserHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter.mImageChooserHelper")
  public static void injectImageChooserHelper(UploadCustomerImageForClaimPresenter instance,
      ImageChooserHelper mImageChooserHelper) {
    // Direct field assignment, so the field must be visible to this class within the same package.
    instance.mImageChooserHelper = mImageChooserHelper;
  }
}
