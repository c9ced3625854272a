/*
 * Injects a PharmacyMapPresenter into the mPresenter field of a ChoosePharmacyMapFragment under
 * Dagger's MembersInjector contract. create stores the presenter provider, and injectMembers later
 * draws one presenter from it and passes it to injectPresenter, which performs the assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PharmacyMapPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChoosePharmacyMapFragmentInjector implements MembersInjector<ChoosePharmacyMapFragment> {
  @Override
  public void injectMembers(ChoosePharmacyMapFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ChoosePharmacyMapFragment> create(
      Provider<PharmacyMapPresenter> mPresenterProvider) {
    return new ChoosePharmacyMapFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChoosePharmacyMapFragment.mPresenter")
  public static void injectPresenter(ChoosePharmacyMapFragment instance,
      PharmacyMapPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Held for the injector's lifetime and read once per injectMembers call. The constructor is
   * private, so create is the only way to supply it.
   */
  private final Provider<PharmacyMapPresenter> mPresenterProvider;

  private ChoosePharmacyMapFragmentInjector(
      Provider<PharmacyMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
