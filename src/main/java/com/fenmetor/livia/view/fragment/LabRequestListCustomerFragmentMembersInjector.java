/*
 * Gives a LabRequestListCustomerFragment a LabOrdersPresenter. injectMembers reads one presenter
 * from the stored provider and passes it to the static setter, which assigns mPresenter directly
 * and overwrites any earlier value.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.LabOrdersPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LabRequestListCustomerFragmentMembersInjector implements MembersInjector<LabRequestListCustomerFragment> {
  private final Provider<LabOrdersPresenter> mPresenterProvider;

  public LabRequestListCustomerFragmentMembersInjector(
      Provider<LabOrdersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabRequestListCustomerFragment instance) {
    // Injecting again calls the provider again, so the fragment may end up with a new instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain field write, so the fragment must keep mPresenter visible in this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment.mPresenter")
  public static void injectMPresenter(LabRequestListCustomerFragment instance,
      LabOrdersPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
