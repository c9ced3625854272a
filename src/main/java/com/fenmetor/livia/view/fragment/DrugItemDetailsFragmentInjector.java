/*
 * Gives a DrugItemDetailsFragment a DrugBasketPresenter. injectMembers asks the held Provider for
 * an instance and hands the result to injectMPresenter, which stores it in the fragment's
 * mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugBasketPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DrugItemDetailsFragmentInjector implements MembersInjector<DrugItemDetailsFragment> {
  private final Provider<DrugBasketPresenter> mPresenterProvider;

  public DrugItemDetailsFragmentInjector(Provider<DrugBasketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DrugItemDetailsFragment instance) {
    // Makes one get() call per injection, so injecting the same fragment again replaces the stored
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugItemDetailsFragment.mPresenter")
  public static void injectMPresenter(DrugItemDetailsFragment instance,
      DrugBasketPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
