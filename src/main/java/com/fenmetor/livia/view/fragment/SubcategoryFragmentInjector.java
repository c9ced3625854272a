/*
 * Gives a SubcategoryFragment a SubcategoriesPresenter2. injectMembers obtains one from the
 * constructor's Provider and passes it to the static injectMPresenter, which assigns mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SubcategoriesPresenter2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubcategoryFragmentInjector implements MembersInjector<SubcategoryFragment> {
  private final Provider<SubcategoriesPresenter2> mPresenterProvider;

  public SubcategoryFragmentInjector(Provider<SubcategoriesPresenter2> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SubcategoryFragment instance) {
    // Each injection calls get() once; whether calls return the same instance depends on the
    // Provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SubcategoryFragment.mPresenter")
  public static void injectMPresenter(SubcategoryFragment instance,
      SubcategoriesPresenter2 mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
