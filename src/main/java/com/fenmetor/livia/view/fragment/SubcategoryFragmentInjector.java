package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SubcategoriesPresenter2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SubcategoryFragmentInjector implements MembersInjector<SubcategoryFragment> {
  /**
   * SubcategoryFragment's mPresenter is typed SubcategoriesPresenter2. A different presenter type
   * there requires the same change to this parameter.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SubcategoryFragment.mPresenter")
  public static void injectMPresenter(SubcategoryFragment instance,
      SubcategoriesPresenter2 mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
