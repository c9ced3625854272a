package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ClinicSelectionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChooseClinicFromMyClinicsFragmentInjector implements MembersInjector<ChooseClinicFromMyClinicsFragment> {
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment.mPresenter")
  public static void injectMPresenter(ChooseClinicFromMyClinicsFragment instance,
      ClinicSelectionPresenter mPresenter) {
    // There is no null check. Passing null leaves ChooseClinicFromMyClinicsFragment with a null
    // mPresenter until another call sets it.
    instance.mPresenter = mPresenter;
  }
}
