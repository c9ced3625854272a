/*
 * Wires a ChoosePaymentMethodPresenter into the mPresenter field of a
 * ChoosePaymentOptionForVdpsFragment. injectMembers obtains the presenter from the stored provider
 * and routes it through the static injectMPresenter. Both the provider path and direct calls end
 * in the same single field assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChoosePaymentOptionForVdpsFragmentMembersInjector implements MembersInjector<ChoosePaymentOptionForVdpsFragment> {
  @Override
  public void injectMembers(ChoosePaymentOptionForVdpsFragment instance) {
    // The provider must already be able to supply a presenter when injection runs, since get() is
    // called right here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<ChoosePaymentMethodPresenter> mPresenterProvider;

  public ChoosePaymentOptionForVdpsFragmentMembersInjector(
      Provider<ChoosePaymentMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment.mPresenter")
  public static void injectMPresenter(ChoosePaymentOptionForVdpsFragment instance,
      ChoosePaymentMethodPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
