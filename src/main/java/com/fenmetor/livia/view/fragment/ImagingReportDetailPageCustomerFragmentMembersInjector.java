/*
 * Sets mPresnter, spelled as the fragment declares it, on an
 * ImagingReportDetailPageCustomerFragment with a CustomerImagingDetailPresenter taken from a
 * Provider. injectMembers is the entry point and injectMPresnter does the write.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CustomerImagingDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of ImagingReportDetailPageCustomerFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImagingReportDetailPageCustomerFragmentMembersInjector implements MembersInjector<ImagingReportDetailPageCustomerFragment> {
  /**
   * The field, setter and annotation keep the fragment's mPresnter spelling, so renaming the
   * fragment field means renaming all of them.
   */
  private final Provider<CustomerImagingDetailPresenter> mPresnterProvider;

  public ImagingReportDetailPageCustomerFragmentMembersInjector(
      Provider<CustomerImagingDetailPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(ImagingReportDetailPageCustomerFragment instance) {
    // Makes one provider call per injection.
    injectMPresnter(instance, mPresnterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ImagingReportDetailPageCustomerFragment.mPresnter")
  public static void injectMPresnter(ImagingReportDetailPageCustomerFragment instance,
      CustomerImagingDetailPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
