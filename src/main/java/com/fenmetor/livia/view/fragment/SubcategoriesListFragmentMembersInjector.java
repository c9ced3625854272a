/*
 * Supplies SubcategoriesListFragment with a SubcategoriesPresenter. The injector holds a provider,
 * and each injectMembers call resolves it once and stores the result in the fragment's mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SubcategoriesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of SubcategoriesListFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubcategoriesListFragmentMembersInjector implements MembersInjector<SubcategoriesListFragment> {
  private final Provider<SubcategoriesPresenter> mPresenterProvider;

  public SubcategoriesListFragmentMembersInjector(
      Provider<SubcategoriesPresenter> mPresenterProvider) {
    // No presenter is created until injectMembers asks the provider.
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SubcategoriesListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the field this setter writes, so renaming mPresenter in the fragment must
   * be reflected here.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SubcategoriesListFragment.mPresenter")
  public static void injectMPresenter(SubcategoriesListFragment instance,
      SubcategoriesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
