package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SimpleViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SubsituteListFragmentInjector implements MembersInjector<SubsituteListFragment> {
  /**
   * SubsituteListFragment.mPresnter takes a SimpleViewPresenter. The field name, class name and
   * string must change together.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SubsituteListFragment.mPresnter")
  public static void injectMPresnter(SubsituteListFragment instance,
      SimpleViewPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
