/*
 * Fills the mPresenter field of a ChoosePharmacyFragment through Dagger's MembersInjector
 * contract. create wraps a Provider of ChoosePharmacyPresenter, and each injectMembers call takes
 * one presenter from that provider and hands it to the static injectPresenter, which writes the
 * field directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ChoosePharmacyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChoosePharmacyFragmentInjector implements MembersInjector<ChoosePharmacyFragment> {
  @Override
  public void injectMembers(ChoosePharmacyFragment instance) {
    // The provider is asked on every call, so the provider's binding decides whether a fragment
    // gets a shared or a fresh presenter, not this class.
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ChoosePharmacyFragment> create(
      Provider<ChoosePharmacyPresenter> mPresenterProvider) {
    return new ChoosePharmacyFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChoosePharmacyFragment.mPresenter")
  public static void injectPresenter(ChoosePharmacyFragment instance,
      ChoosePharmacyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<ChoosePharmacyPresenter> mPresenterProvider;

  private ChoosePharmacyFragmentInjector(
      Provider<ChoosePharmacyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
