/*
 * Injects two fields into a CameraFragment, a CameraPresenter and an ImageChooserHelper, each from
 * its own provider. injectMembers fetches one value from each provider and hands it to the
 * matching static setter; the two setters share no state.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CameraPresenter;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CameraFragmentMembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<CameraPresenter> mPresenterProvider;

  private final Provider<ImageChooserHelper> mImageHelperProvider;

  public CameraFragmentMembersInjector(Provider<CameraPresenter> mPresenterProvider,
      Provider<ImageChooserHelper> mImageHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageHelperProvider = mImageHelperProvider;
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The presenter is set before the image helper, and each provider is asked exactly once per
    // call. Neither setter reads the other field, so this order does not change the values stored.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMImageHelper(instance, mImageHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CameraFragment.mPresenter")
  public static void injectMPresenter(CameraFragment instance, CameraPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Usable alone, for example to replace only the helper while leaving the presenter in place.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CameraFragment.mImageHelper")
  public static void injectMImageHelper(CameraFragment instance,
      ImageChooserHelper mImageHelper) {
    instance.mImageHelper = mImageHelper;
  }
}
