/*
 * Assigns a SocialNetworkLoginPresenter taken from the provider to the fragment's mPresenter field
 * each time injectMembers runs.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.SocialNetworkLoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of SocialNetworkFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class SocialNetworkFragmentMembersInjector implements MembersInjector<SocialNetworkFragment> {
  /**
   * Asked once per injectMembers call; the binding's scope decides whether instances are shared.
   */
  private final Provider<SocialNetworkLoginPresenter> mPresenterProvider;

  public SocialNetworkFragmentMembersInjector(
      Provider<SocialNetworkLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SocialNetworkFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the assignment can be used without an injector instance; the annotation records the
   * exact field written.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.SocialNetworkFragment.mPresenter")
  public static void injectMPresenter(SocialNetworkFragment instance,
      SocialNetworkLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
