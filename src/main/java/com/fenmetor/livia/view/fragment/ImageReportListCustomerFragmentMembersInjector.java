/*
 * Puts an ImagingListPresenter into the mPresenter field of an ImageReportListCustomerFragment
 * through Dagger's MembersInjector contract. injectMembers takes one presenter from the provider
 * and passes it to the static setter, which can also be called on its own with a presenter already
 * in hand.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ImagingListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of ImageReportListCustomerFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImageReportListCustomerFragmentMembersInjector implements MembersInjector<ImageReportListCustomerFragment> {
  /**
   * Asked once for every injectMembers call, so whether fragments share a presenter depends on the
   * provider's binding.
   */
  private final Provider<ImagingListPresenter> mPresenterProvider;

  public ImageReportListCustomerFragmentMembersInjector(
      Provider<ImagingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ImageReportListCustomerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ImageReportListCustomerFragment.mPresenter")
  public static void injectMPresenter(ImageReportListCustomerFragment instance,
      ImagingListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
