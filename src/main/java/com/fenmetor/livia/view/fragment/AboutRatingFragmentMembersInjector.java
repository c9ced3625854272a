/*
 * Implements Dagger's MembersInjector for AboutRatingFragment. The constructor keeps one provider,
 * and each injectMembers call fetches a presenter from it and routes that presenter through the
 * static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.AboutRatingPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets AboutRatingFragment.mPresenter to a AboutRatingPresenter from the provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class AboutRatingFragmentMembersInjector implements MembersInjector<AboutRatingFragment> {
  private final Provider<AboutRatingPresenter> mPresenterProvider;

  public AboutRatingFragmentMembersInjector(Provider<AboutRatingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AboutRatingFragment instance) {
    // Nothing checks for null here: whatever the provider returns, null included, is stored in the
    // field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a presenter can set the field without going
   * through a provider.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.AboutRatingFragment.mPresenter")
  public static void injectMPresenter(AboutRatingFragment instance,
      AboutRatingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
