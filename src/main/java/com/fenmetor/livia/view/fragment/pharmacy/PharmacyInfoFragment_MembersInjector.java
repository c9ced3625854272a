/*
 * Dagger-generated field injector for PharmacyInfoFragment. injectMembers takes one presenter from
 * the provider on each call and stores it through the static injectPresenter.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyInfoFragment_MembersInjector implements MembersInjector<PharmacyInfoFragment> {
  private final Provider<PharmacyInfoPresenter> mPresenterProvider;

  public PharmacyInfoFragment_MembersInjector(Provider<PharmacyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PharmacyInfoFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment.mPresenter")
  public static void injectPresenter(PharmacyInfoFragment instance, PharmacyInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
