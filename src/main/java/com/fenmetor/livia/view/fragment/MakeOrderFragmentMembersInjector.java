/*
 * Supplies a MakeOrderFragment with a RecipeBasketPresenter. The provider is stored at
 * construction, and each injectMembers call reads one presenter from it and passes it to the
 * static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.RecipeBasketPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeOrderFragmentMembersInjector implements MembersInjector<MakeOrderFragment> {
  private final Provider<RecipeBasketPresenter> mPresenterProvider;

  public MakeOrderFragmentMembersInjector(Provider<RecipeBasketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MakeOrderFragment instance) {
    // The provider is asked only when injection runs, not when the injector is built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MakeOrderFragment.mPresenter")
  public static void injectMPresenter(MakeOrderFragment instance,
      RecipeBasketPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
