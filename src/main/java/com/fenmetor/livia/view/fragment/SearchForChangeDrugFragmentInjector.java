/*
 * Sets the mPresenter field of a SearchForChangeDrugFragment to a DrugSearchPresenter via Dagger's
 * MembersInjector. The provider handed to create is kept, and injectMembers asks it for a
 * presenter each time and passes the result to injectPresenter, which assigns it.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugSearchPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchForChangeDrugFragmentInjector implements MembersInjector<SearchForChangeDrugFragment> {
  @Override
  public void injectMembers(SearchForChangeDrugFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<SearchForChangeDrugFragment> create(
      Provider<DrugSearchPresenter> mPresenterProvider) {
    return new SearchForChangeDrugFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SearchForChangeDrugFragment.mPresenter")
  public static void injectPresenter(SearchForChangeDrugFragment instance,
      DrugSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The presenter type is DrugSearchPresenter, which is distinct from the DrugPresenter that
   * SearchFragmentInjector supplies.
   */
  private final Provider<DrugSearchPresenter> mPresenterProvider;

  private SearchForChangeDrugFragmentInjector(
      Provider<DrugSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
