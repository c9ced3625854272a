/*
 * Fills the mPresnter field of a SubsituteListFragment with a SimpleViewPresenter. The presenter
 * is fetched from the stored Provider during injectMembers and assigned by the static
 * injectMPresnter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SimpleViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubsituteListFragmentInjector implements MembersInjector<SubsituteListFragment> {
  private final Provider<SimpleViewPresenter> mPresnterProvider;

  public SubsituteListFragmentInjector(Provider<SimpleViewPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(SubsituteListFragment instance) {
    injectMPresnter(instance, mPresnterProvider.get());
  }

  /**
   * The field name in this string must be spelled exactly as in the fragment's declaration.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SubsituteListFragment.mPresnter")
  public static void injectMPresnter(SubsituteListFragment instance,
      SimpleViewPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
