package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MissedCallPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MissedCallFragmentInjector implements MembersInjector<MissedCallFragment> {
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MissedCallFragment.mPresenter")
  public static void injectMPresenter(MissedCallFragment instance, MissedCallPresenter mPresenter) {
    // This is a direct field write, so MissedCallFragment.mPresenter must stay reachable from this
    // package and must not be final.
    instance.mPresenter = mPresenter;
  }
}
