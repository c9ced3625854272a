/*
 * Lets Dagger fill the presenter field of an AboutBlogMdActivity: injectMembers takes one
 * ProfilePresenter from the held provider and hands it to the static injectMPresenter, which
 * assigns it to the activity's mPresenter field.
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.presenter.ProfilePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AboutBlogMdActivityMembersInjector implements MembersInjector<AboutBlogMdActivity> {
  private final Provider<ProfilePresenter> mPresenterProvider;

  public AboutBlogMdActivityMembersInjector(Provider<ProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AboutBlogMdActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.AboutBlogMdActivity.mPresenter")
  public static void injectMPresenter(AboutBlogMdActivity instance, ProfilePresenter mPresenter) {
    // A direct field write, which compiles because mPresenter is visible inside this package.
    instance.mPresenter = mPresenter;
  }
}
