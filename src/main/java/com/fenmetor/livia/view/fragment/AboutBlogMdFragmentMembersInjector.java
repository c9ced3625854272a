/*
 * Fills the mPresenter field of an AboutBlogMdFragment with a ProfilePresenter. injectMembers
 * pulls one instance from the stored provider and passes it to the static setter, which assigns it
 * directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ProfilePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutBlogMdFragmentMembersInjector implements MembersInjector<AboutBlogMdFragment> {
  private final Provider<ProfilePresenter> mPresenterProvider;

  public AboutBlogMdFragmentMembersInjector(Provider<ProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AboutBlogMdFragment instance) {
    // provider.get() runs on every call, so injecting the same fragment twice can leave it holding
    // a different presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The setter writes the field directly, so mPresenter must not be private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.AboutBlogMdFragment.mPresenter")
  public static void injectMPresenter(AboutBlogMdFragment instance,
      ProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
