/*
 * Dagger members injector for InviteFriendsPresenter: it holds a provider of AppPreferences, and
 * on injectMembers it takes one value from that provider and writes it into the presenter's
 * mUserManager field.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.AppPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteFriendsPresenterMembersInjector implements MembersInjector<InviteFriendsPresenter> {
  private final Provider<AppPreferences> mUserManagerProvider;

  public InviteFriendsPresenterMembersInjector(Provider<AppPreferences> mUserManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(InviteFriendsPresenter instance) {
    // get() is called on every injection, so whether presenters share one AppPreferences depends
    // on how the provider is bound.
    injectUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.InviteFriendsPresenter.mUserManager")
  public static void injectUserManager(InviteFriendsPresenter instance, AppPreferences mUserManager) {
    // A direct field write from another class, so mUserManager cannot be private and must be
    // visible within this package.
    instance.mUserManager = mUserManager;
  }
}
