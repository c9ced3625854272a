/*
 * Dagger members injector for CategoriesGridListFragment. injectMembers asks the provider for a
 * CategoriesPresenter and stores it through the static injectMPresenter, which other generated
 * code can also call with a presenter it already holds.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CategoriesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of CategoriesGridListFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class CategoriesGridListFragmentMembersInjector implements MembersInjector<CategoriesGridListFragment> {
  private final Provider<CategoriesPresenter> mPresenterProvider;

  public CategoriesGridListFragmentMembersInjector(
      Provider<CategoriesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CategoriesGridListFragment instance) {
    // The provider is asked on every injection; whether the fragments share one presenter depends
    // on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CategoriesGridListFragment.mPresenter")
  public static void injectMPresenter(CategoriesGridListFragment instance,
      CategoriesPresenter mPresenter) {
    // Plain field write with no null check.
    instance.mPresenter = mPresenter;
  }
}
