/*
 * Gives a PrescriptionPreviewFragment its PrescriptionPreviewPresenter by way of Dagger's
 * MembersInjector. create captures the provider in a new injector, injectMembers pulls a presenter
 * from it each time it runs, and the static injectPresenter assigns the fragment's mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PrescriptionPreviewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PrescriptionPreviewFragmentInjector implements MembersInjector<PrescriptionPreviewFragment> {
  @Override
  public void injectMembers(PrescriptionPreviewFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. Because the constructor
   * is private, this is the only way to build an injector.
   */
  public static MembersInjector<PrescriptionPreviewFragment> create(
      Provider<PrescriptionPreviewPresenter> mPresenterProvider) {
    return new PrescriptionPreviewFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.PrescriptionPreviewFragment.mPresenter")
  public static void injectPresenter(PrescriptionPreviewFragment instance,
      PrescriptionPreviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<PrescriptionPreviewPresenter> mPresenterProvider;

  private PrescriptionPreviewFragmentInjector(
      Provider<PrescriptionPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
