package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CityRegistrationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangeMyLocationFragmentInjector implements MembersInjector<ChangeMyLocationFragment> {
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangeMyLocationFragment.mPresenter")
  public static void injectMPresenter(ChangeMyLocationFragment instance,
      CityRegistrationPresenter mPresenter) {
    // Plain assignment with no null check. A later call replaces the presenter the fragment
    // already holds.
    instance.mPresenter = mPresenter;
  }
}
