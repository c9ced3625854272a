/*
 * Dagger members injector for FragmentFullPreviewImageViewPager: injectMembers gets a
 * ViewBoundPresenter from the provider and the static injectMPresenter stores it in the fragment's
 * mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of FragmentFullPreviewImageViewPager directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class FragmentFullPreviewImageViewPagerMembersInjector implements MembersInjector<FragmentFullPreviewImageViewPager> {
  /**
   * Kept as a provider so the presenter is obtained only when a fragment is injected.
   */
  private final Provider<ViewBoundPresenter> mPresenterProvider;

  public FragmentFullPreviewImageViewPagerMembersInjector(
      Provider<ViewBoundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentFullPreviewImageViewPager instance) {
    // One provider call per injected fragment; whether instances repeat depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FragmentFullPreviewImageViewPager.mPresenter")
  public static void injectMPresenter(FragmentFullPreviewImageViewPager instance,
      ViewBoundPresenter mPresenter) {
    // A null instance throws NullPointerException on this assignment.
    instance.mPresenter = mPresenter;
  }
}
