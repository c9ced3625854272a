/*
 * Fills a SearchImagingTestFragment's mPresenter with a SearchImagingTestPresenter from the same
 * package. injectMembers asks the stored provider for one presenter per call and assigns it
 * through the static setter.
 */
package com.fenmetor.livia.view.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchImagingTestFragmentMembersInjector implements MembersInjector<SearchImagingTestFragment> {
  private final Provider<SearchImagingTestPresenter> mPresenterProvider;

  public SearchImagingTestFragmentMembersInjector(
      Provider<SearchImagingTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchImagingTestFragment instance) {
    // Each call runs provider.get() again, so re-injection may install a different presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static so a presenter built elsewhere can be set without an injector.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SearchImagingTestFragment.mPresenter")
  public static void injectMPresenter(SearchImagingTestFragment instance,
      SearchImagingTestPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
