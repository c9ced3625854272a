/*
 * Supplies a CatalogItemDetailsFragment with a DrugOrderPresenter. The provider is stored at
 * construction, and each injectMembers call reads one presenter from it and assigns it through the
 * static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugOrderPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CatalogItemDetailsFragmentMembersInjector implements MembersInjector<CatalogItemDetailsFragment> {
  private final Provider<DrugOrderPresenter> mPresenterProvider;

  public CatalogItemDetailsFragmentMembersInjector(
      Provider<DrugOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CatalogItemDetailsFragment instance) {
    // The provider is asked once per injection, so repeated injection can swap the presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static so the field can be set without holding an injector instance.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CatalogItemDetailsFragment.mPresenter")
  public static void injectMPresenter(CatalogItemDetailsFragment instance,
      DrugOrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
