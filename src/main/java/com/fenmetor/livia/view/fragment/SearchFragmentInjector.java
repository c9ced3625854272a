/*
 * Gives a SearchFragment its DrugPresenter through Dagger's MembersInjector. create wraps the
 * provider in a new injector, each injectMembers call obtains one presenter from it, and the
 * static injectPresenter writes it into the fragment's mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchFragmentInjector implements MembersInjector<SearchFragment> {
  @Override
  public void injectMembers(SearchFragment instance) {
    // Any exception from the provider propagates out of this call and leaves mPresenter unchanged.
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DrugPresenter> mPresenterProvider) {
    return new SearchFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SearchFragment.mPresenter")
  public static void injectPresenter(SearchFragment instance, DrugPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<DrugPresenter> mPresenterProvider;

  private SearchFragmentInjector(Provider<DrugPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
