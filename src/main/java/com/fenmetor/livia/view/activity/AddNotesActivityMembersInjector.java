/*
 * Lets Dagger fill the presenter field of an AddNotesActivity: injectMembers takes one
 * AppNotesPresenter from the held provider and passes it to the static injectMPresenter, which
 * writes it into the activity's mPresenter field.
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.presenter.AppNotesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddNotesActivityMembersInjector implements MembersInjector<AddNotesActivity> {
  private final Provider<AppNotesPresenter> mPresenterProvider;

  public AddNotesActivityMembersInjector(Provider<AppNotesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddNotesActivity instance) {
    // A fresh get() happens on every injection, and the provider's scope decides whether the same
    // presenter comes back.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.AddNotesActivity.mPresenter")
  public static void injectMPresenter(AddNotesActivity instance, AppNotesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
