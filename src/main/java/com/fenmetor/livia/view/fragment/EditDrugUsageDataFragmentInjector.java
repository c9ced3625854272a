package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugEditPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EditDrugUsageDataFragmentInjector implements MembersInjector<EditDrugUsageDataFragment> {
  /**
   * Static and stateless. It only writes the given DrugEditPresenter into the fragment's
   * mPresenter field and returns nothing.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment.mPresenter")
  public static void injectMPresenter(EditDrugUsageDataFragment instance,
      DrugEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
