/*
 * Sets a CartFragment's mPresenter to a RecipeTemplatePresenter. Each injectMembers call takes a
 * fresh value from the provider and stores it through the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.RecipeTemplatePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartFragmentMembersInjector implements MembersInjector<CartFragment> {
  private final Provider<RecipeTemplatePresenter> mPresenterProvider;

  public CartFragmentMembersInjector(Provider<RecipeTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // A second call on the same fragment replaces the presenter stored by the first.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment, so the field must not be private in CartFragment.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CartFragment.mPresenter")
  public static void injectMPresenter(CartFragment instance,
      RecipeTemplatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
