/*
 * Lets Dagger fill the presenter field of an AboutBlogActivity: injectMembers takes one
 * LocalePresenter from the held provider and passes it to the static injectMPresenter, which
 * writes it straight into the activity's mPresenter field.
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.presenter.LocalePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AboutBlogActivityMembersInjector implements MembersInjector<AboutBlogActivity> {
  private final Provider<LocalePresenter> mPresenterProvider;

  public AboutBlogActivityMembersInjector(Provider<LocalePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AboutBlogActivity instance) {
    // Each call asks the provider again, so whether two activities share a presenter depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.AboutBlogActivity.mPresenter")
  public static void injectMPresenter(AboutBlogActivity instance, LocalePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
