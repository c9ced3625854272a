package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.presenter.ProfilePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets mPresenter on AboutBlogMdActivity directly, so that field cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class AboutBlogMdActivityMembersInjector implements MembersInjector<AboutBlogMdActivity> {
  @InjectedFieldSignature("com.fenmetor.livia.view.activity.AboutBlogMdActivity.mPresenter")
  public static void injectMPresenter(AboutBlogMdActivity instance, ProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
