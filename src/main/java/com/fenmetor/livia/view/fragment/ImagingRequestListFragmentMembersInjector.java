/*
 * Injects an ImagingTreatmentListPresenter into an ImagingRequestListFragment. injectMembers asks
 * the provider held since construction for one presenter and hands it to the static setter, which
 * overwrites mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImagingRequestListFragmentMembersInjector implements MembersInjector<ImagingRequestListFragment> {
  private final Provider<ImagingTreatmentListPresenter> mPresenterProvider;

  public ImagingRequestListFragmentMembersInjector(
      Provider<ImagingTreatmentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ImagingRequestListFragment instance) {
    // Running this a second time on the same fragment replaces the first presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static, so a presenter obtained elsewhere can be set without an injector instance.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ImagingRequestListFragment.mPresenter")
  public static void injectMPresenter(ImagingRequestListFragment instance,
      ImagingTreatmentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
