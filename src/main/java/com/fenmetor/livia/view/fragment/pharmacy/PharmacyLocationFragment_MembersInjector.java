/*
 * Dagger-generated field injector for PharmacyLocationFragment. injectMembers takes one
 * RoutePreviewPresenter from the provider on each call and stores it through the static
 * injectPresenter.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import com.fenmetor.livia.presenter.gt.RoutePreviewPresenter;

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
public final class PharmacyLocationFragment_MembersInjector implements MembersInjector<PharmacyLocationFragment> {
  private final Provider<RoutePreviewPresenter> mPresenterProvider;

  public PharmacyLocationFragment_MembersInjector(Provider<RoutePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PharmacyLocationFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment.mPresenter")
  public static void injectPresenter(PharmacyLocationFragment instance, RoutePreviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
