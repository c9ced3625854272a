package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugListPresenter2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of SearchOverTheCounterProductsFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchOverTheCounterProductsFragmentMembersInjector implements MembersInjector<SearchOverTheCounterProductsFragment> {
  private final Provider<DrugListPresenter2> mPresenterProvider;

  public SearchOverTheCounterProductsFragmentMembersInjector(
      Provider<DrugListPresenter2> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchOverTheCounterProductsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SearchOverTheCounterProductsFragment.mPresenter")
  public static void injectMPresenter(SearchOverTheCounterProductsFragment instance,
      DrugListPresenter2 mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
