/*
 * Dagger members injector that fills the mPresenter field of DrugsGridFragment: injectMembers asks
 * the provider for a DrugListPresenter on each call and hands it to the static setter, which
 * assigns the field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of DrugsGridFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class DrugsGridFragmentMembersInjector implements MembersInjector<DrugsGridFragment> {
  /**
   * Holds the presenter source; it is kept as a provider and is read only when injectMembers runs.
   */
  private final Provider<DrugListPresenter> mPresenterProvider;

  public DrugsGridFragmentMembersInjector(Provider<DrugListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DrugsGridFragment instance) {
    // Whether two fragments get the same presenter depends on how the provider is scoped, not on
    // this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugsGridFragment.mPresenter")
  public static void injectMPresenter(DrugsGridFragment instance, DrugListPresenter mPresenter) {
    // A null instance throws NullPointerException here.
    instance.mPresenter = mPresenter;
  }
}
