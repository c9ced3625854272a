/*
 * Fills a ChangeMyLocationFragment's mPresenter with a CityRegistrationPresenter. The constructor
 * keeps a Provider, and each injectMembers call asks it for an instance and hands that to the
 * static setter, which writes the fragment's field directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CityRegistrationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChangeMyLocationFragmentInjector implements MembersInjector<ChangeMyLocationFragment> {
  private final Provider<CityRegistrationPresenter> mPresenterProvider;

  public ChangeMyLocationFragmentInjector(Provider<CityRegistrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangeMyLocationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field with no check, so a null argument is stored as is. The assignment compiles
   * only because the fragment's mPresenter is not private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangeMyLocationFragment.mPresenter")
  public static void injectMPresenter(ChangeMyLocationFragment instance,
      CityRegistrationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
