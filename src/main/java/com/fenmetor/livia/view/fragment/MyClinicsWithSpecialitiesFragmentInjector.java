/*
 * Fills the mPresenter field of a MyClinicsWithCpecialitiesFragment with a
 * MyClinicsWithSpecialitiesPresenter. The fragment type is spelled differently from this
 * injector's own name, and every reference here uses the fragment's spelling. injectMembers
 * fetches from the stored Provider and the static setter assigns the value.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MyClinicsWithSpecialitiesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyClinicsWithSpecialitiesFragmentInjector implements MembersInjector<MyClinicsWithCpecialitiesFragment> {
  private final Provider<MyClinicsWithSpecialitiesPresenter> mPresenterProvider;

  public MyClinicsWithSpecialitiesFragmentInjector(
      Provider<MyClinicsWithSpecialitiesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyClinicsWithCpecialitiesFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The direct write requires mPresenter in the fragment to be non-private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyClinicsWithCpecialitiesFragment.mPresenter")
  public static void injectMPresenter(MyClinicsWithCpecialitiesFragment instance,
      MyClinicsWithSpecialitiesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
