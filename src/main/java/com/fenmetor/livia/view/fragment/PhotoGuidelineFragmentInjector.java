/*
 * Injects a PhotoGuidelinePresenter into a PhotoGuidelineFragment through Dagger's
 * MembersInjector. Unlike the neighbouring injectors, the target field is mPhotoGuidelinePresenter
 * rather than mPresenter, so the static setter is named injectPhotoGuidelinePresenter. create
 * stores the provider, and injectMembers draws one presenter per call and passes it to that
 * setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PhotoGuidelinePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PhotoGuidelineFragmentInjector implements MembersInjector<PhotoGuidelineFragment> {
  @Override
  public void injectMembers(PhotoGuidelineFragment instance) {
    // One provider lookup per call; the fragment receives whichever instance the provider's
    // binding yields.
    injectPhotoGuidelinePresenter(instance, mPhotoGuidelinePresenterProvider.get());
  }

  public static MembersInjector<PhotoGuidelineFragment> create(
      Provider<PhotoGuidelinePresenter> mPhotoGuidelinePresenterProvider) {
    return new PhotoGuidelineFragmentInjector(mPhotoGuidelinePresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.PhotoGuidelineFragment.mPhotoGuidelinePresenter")
  public static void injectPhotoGuidelinePresenter(PhotoGuidelineFragment instance,
      PhotoGuidelinePresenter mPhotoGuidelinePresenter) {
    instance.mPhotoGuidelinePresenter = mPhotoGuidelinePresenter;
  }

  private final Provider<PhotoGuidelinePresenter> mPhotoGuidelinePresenterProvider;

  private PhotoGuidelineFragmentInjector(
      Provider<PhotoGuidelinePresenter> mPhotoGuidelinePresenterProvider) {
    this.mPhotoGuidelinePresenterProvider = mPhotoGuidelinePresenterProvider;
  }
}
