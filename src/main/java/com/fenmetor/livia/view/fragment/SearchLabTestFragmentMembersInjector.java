/*
 * Sets a SearchLabTestFragment's mPresenter to a SearchLabTestPresenter. The provider is kept
 * once; injectMembers reads one presenter from it per call and stores it through the static
 * setter.
 */
package com.fenmetor.livia.view.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchLabTestFragmentMembersInjector implements MembersInjector<SearchLabTestFragment> {
  private final Provider<SearchLabTestPresenter> mPresenterProvider;

  public SearchLabTestFragmentMembersInjector(
      Provider<SearchLabTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchLabTestFragment instance) {
    // A second injection replaces the presenter stored by the first.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Field assignment, so mPresenter must stay non-private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SearchLabTestFragment.mPresenter")
  public static void injectMPresenter(SearchLabTestFragment instance,
      SearchLabTestPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
