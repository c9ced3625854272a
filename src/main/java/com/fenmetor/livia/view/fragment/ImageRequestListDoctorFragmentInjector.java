/*
 * Sets an ImageRequestListDoctorFragment's mPresenter to a DoctorImagingListPresenter via Dagger's
 * MembersInjector. The provider passed to create is kept in the injector, and every injectMembers
 * call requests a presenter from it and hands the result to the static injectPresenter for
 * assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DoctorImagingListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ImageRequestListDoctorFragmentInjector implements MembersInjector<ImageRequestListDoctorFragment> {
  @Override
  public void injectMembers(ImageRequestListDoctorFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ImageRequestListDoctorFragment> create(
      Provider<DoctorImagingListPresenter> mPresenterProvider) {
    return new ImageRequestListDoctorFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ImageRequestListDoctorFragment.mPresenter")
  public static void injectPresenter(ImageRequestListDoctorFragment instance,
      DoctorImagingListPresenter mPresenter) {
    // The field is reached directly, so it must be visible from this package. The presenter passed
    // in is not checked.
    instance.mPresenter = mPresenter;
  }

  private final Provider<DoctorImagingListPresenter> mPresenterProvider;

  private ImageRequestListDoctorFragmentInjector(
      Provider<DoctorImagingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
