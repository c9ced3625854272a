/*
 * Fills the mPresenter field of a LabReportListCustomerFragment with a LabResultsPresenter.
 * injectMembers reads the provider and delegates the assignment to the static injectMPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.LabResultsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of LabReportListCustomerFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class LabReportListCustomerFragmentMembersInjector implements MembersInjector<LabReportListCustomerFragment> {
  private final Provider<LabResultsPresenter> mPresenterProvider;

  public LabReportListCustomerFragmentMembersInjector(
      Provider<LabResultsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabReportListCustomerFragment instance) {
    // The fragment instance must not be null, since the setter dereferences it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the value can be written without an injector instance; it overwrites whatever the
   * field held.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabReportListCustomerFragment.mPresenter")
  public static void injectMPresenter(LabReportListCustomerFragment instance,
      LabResultsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
