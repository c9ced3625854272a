/*
 * Gives an AttachPatientToOrderFragment its AddPatientPresenter. injectMembers asks the held
 * provider for one presenter per call and stores it through the static setter, overwriting any
 * earlier value.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.order.AddPatientPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AttachPatientToOrderFragmentMembersInjector implements MembersInjector<AttachPatientToOrderFragment> {
  private final Provider<AddPatientPresenter> mPresenterProvider;

  public AttachPatientToOrderFragmentMembersInjector(
      Provider<AddPatientPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AttachPatientToOrderFragment instance) {
    // The provider is asked only when injection happens, not when the injector is built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain field assignment, so the fragment's mPresenter must stay visible within this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.AttachPatientToOrderFragment.mPresenter")
  public static void injectMPresenter(AttachPatientToOrderFragment instance,
      AddPatientPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
