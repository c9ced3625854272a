/*
 * Supplies a FragmentImageForViewPager with a ViewBoundPresenter. injectMembers calls the stored
 * Provider once and hands the result to injectMPresenter, which assigns it to the fragment's
 * mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FragmentImageForViewPagerInjector implements MembersInjector<FragmentImageForViewPager> {
  /**
   * Kept for the life of the injector; get() is deferred until a fragment is injected and is not
   * called at construction.
   */
  private final Provider<ViewBoundPresenter> mPresenterProvider;

  public FragmentImageForViewPagerInjector(Provider<ViewBoundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentImageForViewPager instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FragmentImageForViewPager.mPresenter")
  public static void injectMPresenter(FragmentImageForViewPager instance,
      ViewBoundPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
