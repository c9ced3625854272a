/*
 * Supplies an ImageRequestListCustomerFragment with its ImagingPresenter. injectMembers fetches a
 * presenter from the stored provider and writes it with injectMPresenter, the only place this
 * injector sets the field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ImagingPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of ImageRequestListCustomerFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImageRequestListCustomerFragmentMembersInjector implements MembersInjector<ImageRequestListCustomerFragment> {
  private final Provider<ImagingPresenter> mPresenterProvider;

  public ImageRequestListCustomerFragmentMembersInjector(
      Provider<ImagingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Calling this twice on the same fragment replaces the first presenter with whatever the
   * provider returns next.
   */
  @Override
  public void injectMembers(ImageRequestListCustomerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ImageRequestListCustomerFragment.mPresenter")
  public static void injectMPresenter(ImageRequestListCustomerFragment instance,
      ImagingPresenter mPresenter) {
    // This is a plain assignment: any presenter already in the field is overwritten, and a null
    // argument is stored as it is.
    instance.mPresenter = mPresenter;
  }
}
