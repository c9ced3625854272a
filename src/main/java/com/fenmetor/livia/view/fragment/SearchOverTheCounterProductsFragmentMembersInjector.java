/*
 * Injects the SearchOverTheCounterProductsPresenter used by SearchOverTheCounterProductsFragment.
 * injectMembers takes a presenter from the provider kept since construction and assigns it to the
 * fragment's mPresenter field via injectMPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SearchOverTheCounterProductsPresenter;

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
  /**
   * Its binding decides whether a new presenter or a shared one comes back on each get.
   */
  private final Provider<SearchOverTheCounterProductsPresenter> mPresenterProvider;

  public SearchOverTheCounterProductsFragmentMembersInjector(
      Provider<SearchOverTheCounterProductsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchOverTheCounterProductsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SearchOverTheCounterProductsFragment.mPresenter")
  public static void injectMPresenter(SearchOverTheCounterProductsFragment instance,
      SearchOverTheCounterProductsPresenter mPresenter) {
    // Replaces any earlier value, so the last injection wins.
    instance.mPresenter = mPresenter;
  }
}
