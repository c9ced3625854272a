/*
 * Sets the mPresenter field of a ChooseMyClinicsFragment to an AddClinicPresenter obtained from a
 * Provider. injectMembers pulls one presenter from the provider and passes it to the static
 * injectMPresenter, which performs the field assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.AddClinicPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChooseMyClinicsFragmentMembersInjector implements MembersInjector<ChooseMyClinicsFragment> {
  @Override
  public void injectMembers(ChooseMyClinicsFragment instance) {
    // Calls get() anew on each injection, so whether fragments share a presenter depends on the
    // provider's own scoping.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<AddClinicPresenter> mPresenterProvider;

  public ChooseMyClinicsFragmentMembersInjector(Provider<AddClinicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseMyClinicsFragment.mPresenter")
  public static void injectMPresenter(ChooseMyClinicsFragment instance, AddClinicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
